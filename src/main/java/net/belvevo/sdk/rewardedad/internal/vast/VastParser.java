/*
 * Turns a VAST ad response into a VastAd and reports the outcome to a Listener. The XML comes
 * either from a URL (parseURL) or from a string (parseVast). parseDocument is the hub: it reads
 * the root's Ad element and splits into parseWrapper or parseInLine, which fill a per-document
 * VastIntermediate with parseCreatives' results. It then merges that into the intermediate carried
 * from earlier documents. A Wrapper's VASTAdTagURI is fetched through parseRecursively, which
 * feeds the next document back into parseDocument, bounded by wrapperCount. The chain ends in
 * validate, and every outcome is posted to the main looper, so the listener should be set before
 * parsing starts.
 */
package net.belvevo.sdk.rewardedad.internal.vast;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import net.belvevo.sdk.rewardedad.internal.logger.ConsoleLogger;
import net.belvevo.sdk.rewardedad.internal.logger.ILogger;
import net.belvevo.sdk.rewardedad.internal.vast.models.VastCompanionAd;
import net.belvevo.sdk.rewardedad.internal.vast.models.VastCreative;
import net.belvevo.sdk.rewardedad.internal.vast.models.VastLinear;
import net.belvevo.sdk.rewardedad.internal.vast.models.VastNonLinearAd;
import net.belvevo.sdk.rewardedad.internal.vast.models.VastViewableImpression;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlPullParserException;

public class VastParser {
    /**
     * Both callbacks run on the main thread. The failure callback receives a null VastAd when the
     * first document could not be fetched or could not be parsed from the string.
     */
    public interface Listener {
        void vastParserFailedToParse(VastAd vastAd, ErrorContainer error);

        void vastParserParsedSuccessfully(VastAd vastAd);
    }

    private static final String TAG = "VastParser";

    /**
     * Versions are accepted inclusively from 2.0 to 4.0, so "3.0" passes while "1.0" and "4.1" are
     * rejected.
     */
    private static final float MIN_SUPPORT_VERSION = 2.0f;
    private static final float MAX_SUPPORT_VERSION = 4.0f;
    /**
     * Because this equals the maximum accepted version, the universalAdId requirement in
     * parseCreatives applies only to documents whose version is exactly 4.0.
     */
    private static final float HAS_UNIVERSAL_AD_ID_VERSION = MAX_SUPPORT_VERSION;
    /**
     * parseRecursively refuses a fetch once wrapperCount equals this. Each fetched wrapper target
     * adds one, so at most five wrapper targets are loaded, and a sixth would be refused.
     */
    private static final int VAST_WRAPPER_LIMIT = 5;

    /**
     * Counts wrapper documents fetched for the current request; parseURL and parseVast reset it,
     * and only the wrapper fetch callback increments it.
     */
    private int wrapperCount = 0;
    /**
     * prod() is used for warnings and the full document dump, and devel() for branch tracing.
     */
    private final ConsoleLogger logger;
    /**
     * The posted runnables read this field when they run, not when they are posted. A listener set
     * or cleared in between therefore decides who receives the result, and null drops it.
     */
    private Listener mListener;

    public VastParser(ConsoleLogger logger) {
        this.logger = logger;
    }

    /**
     * Serializes the DOM with indentation only for the log line in parseDocument. The
     * indent-amount key is an Apache XSLT output property, and a TransformerException makes it
     * return null instead of throwing.
     */
    private static String documentToString(Document doc) {
        DOMSource domSource = new DOMSource(doc);
        StringWriter writer = new StringWriter();
        StreamResult result = new StreamResult(writer);
        TransformerFactory tf = TransformerFactory.newInstance();
        String xmlString = null;
        try {
            Transformer transformer = tf.newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            transformer.transform(domSource, result);
            xmlString = writer.toString();
        } catch (TransformerException ignored) {
        }
        return xmlString;
    }

    /**
     * The first creative in list order without an error becomes the base, and each later valid
     * creative is merged into that same object, so the base is mutated. The result is null when
     * the list is empty or every creative is errored, which validate turns into VAST_ERROR_NO_AD.
     */
    private VastCreative mergeCreatives(List<VastCreative> creatives) {
        VastCreative retCreative = null;
        for (VastCreative creative : creatives) {
            if (creative.errorCode.isError) {
                continue;
            }

            if (retCreative == null) {
                retCreative = creative;
            } else {
                retCreative.merge(creative);
            }
        }

        return retCreative;
    }

    /**
     * The ad's error code is set at once on the calling thread, while the listener call is posted
     * to the main looper so it always runs there.
     */
    private void notifyErrorOnMainThread(final VastAd vastAd, ErrorContainer.Code errorCode) {
        if (vastAd != null) {
            vastAd.errorCode = errorCode;
        }

        final ErrorContainer errorContainer = new ErrorContainer(errorCode);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.vastParserFailedToParse(vastAd, errorContainer);
                }
            }
        });
    }

    /**
     * Looks only at direct children of Ad; a repeated InLine or Wrapper keeps the last one seen.
     * Errors are only recorded on the intermediate, and parseDocument reports them after merging.
     */
    private void parseAd(Element adElm, VastIntermediate intermediate) {
        Node inLine = null;
        Node wrapper = null;

        NodeList nodeList = adElm.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            String nodeName = node.getNodeName();
            switch (nodeName) {
                case "InLine": {
                    inLine = node;
                    break;
                }
                case "Wrapper": {
                    wrapper = node;
                    break;
                }
            }
        }

        // && binds tighter than ||, so this is true when both elements exist or when neither does.
        if (inLine != null && wrapper != null || inLine == null && wrapper == null) {
            logger.prod().w(TAG, "Invalid Schema: Either InLine or Wrapper is required, two are not permitted.");
            intermediate.errorCode = ErrorContainer.Code.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
            return;
        }

        ILogger devLog = logger.devel();
        if (wrapper != null) {
            devLog.d(TAG, "process Wrapper");
            parseWrapper((Element) wrapper, intermediate);
        } else {
            devLog.d(TAG, "process InLine");
            parseInLine((Element) inLine, intermediate);
        }
    }

    /**
     * Runs once for the first document and once for each fetched wrapper target. A fresh
     * intermediate collects this document's data and is then merged with the one accumulated so
     * far, which is empty on the first call. The outcome is reported here or passed on to
     * parseRecursively.
     */
    private void parseDocument(Document doc, VastIntermediate intermediate) {
        logger.prod().d(TAG, documentToString(doc));

        VastIntermediate currentIntermediate = new VastIntermediate();
        Node adNode = null;

        Element docElm = doc.getDocumentElement();
        NodeList nodeList = docElm.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            String nodeName = node.getNodeName();
            // Text is computed for every child, but only root-level Error elements use it; they go
            // to noAdErrors.
            String text = node.getTextContent();
            switch (nodeName) {
                case "Ad": {
                    // If several Ad elements are present, the last one overwrites the earlier
                    // ones.
                    adNode = node;
                    break;
                }
                case "Error": {
                    currentIntermediate.noAdErrors.add(text);
                    break;
                }
            }
        }

        if (adNode == null) {
            logger.devel().w(TAG, "no Ad");
            // The code depends on depth: with wrapperCount 0 the first response had no ad, so
            // NO_AD is used. With wrapperCount 2 the second wrapper target was empty, so the
            // after-wrapper code is used.
            currentIntermediate.errorCode =
                wrapperCount == 0 ? ErrorContainer.Code.VAST_ERROR_NO_AD :
                    ErrorContainer.Code.VAST_ERROR_NO_RESPONSE_AFTER_ONE_OR_MORE_WRAPPER;
            notifyErrorOnMainThread(currentIntermediate.convertToVastAdOnError(), currentIntermediate.errorCode);
            return;
        }

        // The version is checked only after an Ad is found, so a document with no Ad reports a
        // no-ad error even if its version is bad. A missing attribute gives an empty string, which
        // is treated like any other value that yields null.
        String verStr = docElm.getAttribute("version");
        Float version = Utils.tryParseFloat(verStr);
        if (version == null || version < MIN_SUPPORT_VERSION || version > MAX_SUPPORT_VERSION) {
            logger.prod().w(TAG, "Unsupported VAST version: " + (version == null ? "empty" : version));
            notifyErrorOnMainThread(currentIntermediate.convertToVastAdOnError(), ErrorContainer.Code.VAST_ERROR_UNSUPPORTED_VERSION);
            return;
        }
        // This must be set before parseAd, because parseCreatives reads intermediate.version to
        // decide the universalAdId rule.
        currentIntermediate.version = version;

        parseAd((Element) adNode, currentIntermediate);

        // Schema errors that parseAd recorded on currentIntermediate are seen here, through the
        // merged result's errorCode.
        VastIntermediate mergedIntermediate = currentIntermediate.merge(intermediate);
        if (mergedIntermediate.errorCode.isError) {
            notifyErrorOnMainThread(mergedIntermediate.convertToVastAdOnError(), mergedIntermediate.errorCode);
            return;
        }

        // A wrapper URI on the merged result means the chain continues. Without one, the
        // accumulated creatives are validated and either success or an error is posted.
        String wrapperUri = mergedIntermediate.wrapperUri;
        if (wrapperUri != null) {
            parseRecursively(wrapperUri, mergedIntermediate);
        } else {
            final VastAd vastAd = validate(mergedIntermediate);
            if (vastAd.errorCode.isError) {
                notifyErrorOnMainThread(vastAd, vastAd.errorCode);
            } else {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.vastParserParsedSuccessfully(vastAd);
                        }
                    }
                });
            }
        }
    }

    /**
     * Collects Error and Impression texts, keeps the last ViewableImpression, and allows at most
     * one Extensions and one Creatives child. On a duplicate it returns early, leaving anything
     * collected so far on the intermediate. Unlike a wrapper, an inline ad must have Creatives.
     */
    private void parseInLine(Element inLineElm, VastIntermediate intermediate) {
        Node creativesNode = null;
        Node extensionsNode = null;

        NodeList nodeList = inLineElm.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            String nodeName = node.getNodeName();
            String text = node.getTextContent();
            switch (nodeName) {
                case "Error": {
                    intermediate.errors.add(text);
                    break;
                }
                case "Impression": {
                    intermediate.impressions.add(text);
                    break;
                }
                case "ViewableImpression": {
                    intermediate.viewableImpression = new VastViewableImpression((Element) node);
                    break;
                }
                case "Extensions": {
                    if (extensionsNode == null) {
                        extensionsNode = node;
                    } else {
                        logger.prod().w(TAG, "Invalid Schema: many Extensions");
                        intermediate.errorCode = ErrorContainer.Code.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                        return;
                    }
                    break;
                }
                case "Creatives": {
                    if (creativesNode == null) {
                        creativesNode = node;
                    } else {
                        logger.prod().w(TAG, "Invalid Schema: many Creatives");
                        intermediate.errorCode = ErrorContainer.Code.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                        return;
                    }
                    break;
                }
            }
        }

        if (extensionsNode != null) {
            // getElementsByTagName matches Extension elements at any depth below Extensions, not
            // only direct children.
            intermediate.extensions = ((Element) extensionsNode).getElementsByTagName("Extension");
        }

        if (creativesNode == null) {
            logger.prod().w(TAG, "Invalid Schema: no Creatives");
            intermediate.errorCode = ErrorContainer.Code.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
            return;
        }

        NodeList creativeNodeList = ((Element) creativesNode).getElementsByTagName("Creative");
        // false selects full linear validation: media files, supported media and ClickThrough are
        // required.
        List<VastCreative> creatives = parseCreatives(intermediate.version, creativeNodeList, false);

        // This is empty only when no Creative element exists, because parseCreatives adds each
        // creative before checking it. Creatives marked with errors still arrive here and are
        // filtered later by mergeCreatives.
        if (creatives.isEmpty()) {
            logger.prod().w(TAG, "Invalid Schema: no Creative");
            intermediate.errorCode = ErrorContainer.Code.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
            return;
        }
        intermediate.creatives.addAll(creatives);
    }

    private void parseRecursively(String uri, final VastIntermediate intermediate) {
        // wrapperCount only grows by one per fetch and resets to 0, so equality is reached exactly
        // at the limit.
        if (this.wrapperCount == VAST_WRAPPER_LIMIT) {
            logger.prod().w(TAG, "Wrapper limit reached");
            intermediate.errorCode = ErrorContainer.Code.VAST_ERROR_WRAPPER_LIMIT_REACHED;
            notifyErrorOnMainThread(
                    intermediate.convertToVastAdOnError(),
                    ErrorContainer.Code.VAST_ERROR_WRAPPER_LIMIT_REACHED);
            return;
        }

        class ParseURLCallback implements XMLParser.ParseURLCallback {

            @Override
            public void failedToParse(int type, Throwable e) {
                // The general wrapper error is the default; type 1 maps to a timeout and type 2 to
                // a schema validation error.
                intermediate.errorCode = ErrorContainer.Code.VAST_ERROR_GENERAL_WRAPPER_ERROR;
                switch (type) {
                    case 1:
                        intermediate.errorCode = ErrorContainer.Code.VAST_ERROR_WRAPPER_TIMEOUT;
                        break;
                    case 2:
                        intermediate.errorCode = ErrorContainer.Code.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                        break;
                }
                logger.prod().w(TAG, String.format(Locale.ROOT, "Wrapper error: %d, %s", type, e));
                notifyErrorOnMainThread(intermediate.convertToVastAdOnError(), intermediate.errorCode);
            }

            @Override
            public void parsedSuccessfully(Document doc) {
                // Incremented before parsing so that a target with no Ad reports the after-wrapper
                // code, and so that the next limit check sees the new depth.
                wrapperCount++;
                parseDocument(doc, intermediate);
            }
        }
        new XMLParser().parseURL(uri, new ParseURLCallback());

    }

    /**
     * Mirrors parseInLine with two differences: VASTAdTagURI is required and Creatives is
     * optional. Its creatives are also parsed with isWrapper true, so linear content is stored
     * without validation.
     */
    private void parseWrapper(Element wrapperElm, VastIntermediate intermediate) {
        Node creativesNode = null;
        Node extensionsNode = null;
        Node vastAdTagUriNode = null;

        NodeList nodeList = wrapperElm.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            String nodeName = node.getNodeName();
            String text = node.getTextContent();
            switch (nodeName) {
                case "Error": {
                    intermediate.errors.add(text);
                    break;
                }
                case "Impression": {
                    intermediate.impressions.add(text);
                    break;
                }
                case "ViewableImpression": {
                    intermediate.viewableImpression = new VastViewableImpression((Element) node);
                    break;
                }
                case "VASTAdTagURI": {
                    vastAdTagUriNode = node;
                    break;
                }
                case "Extensions": {
                    if (extensionsNode == null) {
                        extensionsNode = node;
                    } else {
                        logger.prod().w(TAG, "Invalid Schema: many Extensions");
                        intermediate.errorCode = ErrorContainer.Code.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                        return;
                    }
                    break;
                }
                case "Creatives": {
                    if (creativesNode == null) {
                        creativesNode = node;
                    } else {
                        logger.prod().w(TAG, "Invalid Schema: many Creatives");
                        intermediate.errorCode = ErrorContainer.Code.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                        return;
                    }
                    break;
                }
            }
        }

        if (vastAdTagUriNode == null) {
            logger.prod().w(TAG, "Invalid Schema: no VASTAdTagURI");
            intermediate.errorCode = ErrorContainer.Code.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
            return;
        }
        // getTextContent returns the raw text, so whitespace around the URI in the XML is passed
        // to the fetch unchanged.
        intermediate.wrapperUri = vastAdTagUriNode.getTextContent();

        if (extensionsNode != null) {
            intermediate.extensions = ((Element) extensionsNode).getElementsByTagName("Extension");
        }

        // A wrapper may carry only tracking data; its creatives can come from later documents in
        // the chain.
        if (creativesNode == null) {
            logger.prod().d(TAG, "no Creatives, but OK");
            return;
        }

        NodeList creativeNodeList = ((Element) creativesNode).getElementsByTagName("Creative");
        List<VastCreative> creatives = parseCreatives(intermediate.version, creativeNodeList, true);

        if (creatives.isEmpty()) {
            logger.prod().w(TAG, "Invalid Schema: no Creative");
            intermediate.errorCode = ErrorContainer.Code.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
            return;
        }
        intermediate.creatives.addAll(creatives);
    }

    /**
     * Merges the accumulated creatives into one. If none is usable, it sets NO_AD on the
     * intermediate and returns an error ad, which parseDocument detects through vastAd.errorCode.
     */
    private VastAd validate(VastIntermediate intermediate) {
        VastAd vastAd;
        VastCreative creative = mergeCreatives(intermediate.creatives);
        if (creative != null) {
            vastAd = intermediate.convertToVastAd(creative);
        } else {
            intermediate.errorCode = ErrorContainer.Code.VAST_ERROR_NO_AD;
            vastAd = intermediate.convertToVastAdOnError();
        }
        return vastAd;
    }

    public Listener getListener() {
        return mListener;
    }

    /**
     * Builds one VastCreative per Creative element and appends it before validating, so the
     * returned list always reflects the creatives processed so far. A missing universalAdId breaks
     * out of the loop, and the other failures return at once. Either way, later Creative elements
     * are never processed, and the last entry carries the error code.
     */
    List<VastCreative> parseCreatives(float version, NodeList creativeNodeList, boolean isWrapper) {
        List<VastCreative> creatives = new ArrayList<>();

        if (creativeNodeList.getLength() == 0) {
            return creatives;
        }

        for (int index = 0; index < creativeNodeList.getLength(); index++) {
            VastCreative vc = new VastCreative((Element) creativeNodeList.item(index));
            creatives.add(vc);

            // For example, a 4.0 document whose first creative lacks universalAdId returns a
            // one-entry list with that creative marked invalid, while a 3.0 document skips this
            // check.
            if (version >= HAS_UNIVERSAL_AD_ID_VERSION && vc.universalAdId == null) {
                vc.errorCode = ErrorContainer.Code.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                break;
            }

            Node linearNode = null;
            Node nonLinearNode = null;
            Node companionNode = null;

            NodeList nodeList = creativeNodeList.item(index).getChildNodes();
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                String nodeName = node.getNodeName();
                switch (nodeName) {
                    case "Linear": {
                        if (linearNode == null) {
                            linearNode = node;
                        } else {
                            vc.errorCode = ErrorContainer.Code.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                            return creatives;
                        }
                        break;
                    }
                    case "NonLinearAds": {
                        if (nonLinearNode == null) {
                            nonLinearNode = node;
                        } else {
                            vc.errorCode = ErrorContainer.Code.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                            return creatives;
                        }
                        break;
                    }
                    case "CompanionAds": {
                        if (companionNode == null) {
                            companionNode = node;
                        } else {
                            vc.errorCode = ErrorContainer.Code.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                            return creatives;
                        }
                        break;
                    }
                }
            }

            // The vc.linear == null test keeps a Linear that was already set on the creative.
            if (linearNode != null && vc.linear == null) {
                VastLinear linear = new VastLinear((Element) linearNode);
                if (isWrapper) {
                    vc.linear = linear;
                    // continue also skips NonLinearAds and CompanionAds for this creative, so
                    // wrapper creatives keep only their linear part.
                    continue;
                }

                // An undetermined duration is only logged; it does not reject the creative.
                if (!linear.isDurationDetermined()) {
                    logger.prod().w(TAG, "Invalid Schema: Duration is not determined");
                }

                // The checks run in a fixed order: no MediaFile at all is a schema error, media
                // files that are all unsupported give the media-file error, and a missing
                // ClickThrough is a schema error.
                if (linear.hasMediaFiles == false) {
                    logger.prod().w(TAG, "Invalid Schema: no MediaFile");
                    vc.errorCode = ErrorContainer.Code.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                    return creatives;
                }

                if (linear.progressiveMediaFiles.isEmpty() && linear.streamingMediaFiles.isEmpty()) {
                    logger.prod().w(TAG, "Failed to find supported media file");
                    vc.errorCode = ErrorContainer.Code.VAST_ERROR_FAILED_TO_FIND_SUPPORTED_MEDIA_FILE;
                    return creatives;
                }

                if (linear.clickThroughUri == null) {
                    logger.prod().w(TAG, "Invalid Schema: no ClickThrough");
                    vc.errorCode = ErrorContainer.Code.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                    return creatives;
                }
                vc.linear = linear;
            }

            // hasChildNodes also counts whitespace text nodes, so a blank NonLinearAds element can
            // enter the loop and simply add nothing.
            if (nonLinearNode != null && nonLinearNode.hasChildNodes()) {
                NodeList nonLinearNodeList = ((Element) nonLinearNode).getElementsByTagName("NonLinear");
                for (int i = 0; i < nonLinearNodeList.getLength(); i++) {
                    vc.nonLinearAds.add(new VastNonLinearAd((Element) nonLinearNodeList.item(i)));
                }
            }

            if (companionNode != null) {
                NodeList companionNodeList = ((Element) companionNode).getElementsByTagName("Companion");
                // Unlike NonLinearAds, a CompanionAds element with no Companion descendant
                // invalidates the creative.
                if (companionNodeList.getLength() != 0) {
                    for (int i = 0; i < companionNodeList.getLength(); i++) {
                        vc.companionAds.add(new VastCompanionAd((Element) companionNodeList.item(i)));
                    }
                } else {
                    logger.prod().w(TAG, "Invalid Schema: no Companion, although CompanionAds exists");
                    vc.errorCode = ErrorContainer.Code.VAST_ERROR_SCHEMA_VALIDATION_ERROR;
                    return creatives;
                }
            }
        }

        return creatives;
    }

    /**
     * A fetch failure reports the could-not-get error with a null ad. On success the document
     * starts a new chain with an empty accumulated intermediate.
     */
    public void parseURL(String urlStr) {
        wrapperCount = 0;
        class ParseURLCallback implements XMLParser.ParseURLCallback {

            @Override
            public void failedToParse(int type, Throwable e) {
                logger.prod().w(TAG, String.format(Locale.getDefault(), "AdServer error: %d, %s", type, e));
                notifyErrorOnMainThread(null, ErrorContainer.Code.VAST_ERROR_COULD_NOT_GET_VAST_FROM_AD_SERVER);
            }

            @Override
            public void parsedSuccessfully(Document doc) {
                parseDocument(doc, new VastIntermediate());
            }
        }
        new XMLParser().parseURL(urlStr, new ParseURLCallback());
    }

    /**
     * The string is parsed on the calling thread. Any parse exception is logged and reported as an
     * XML parsing error with a null ad. Otherwise the document is processed just like a fetched
     * one, including any wrapper fetches.
     */
    public void parseVast(String vastStr) {
        wrapperCount = 0;
        XMLParser parser = new XMLParser();
        Document doc;
        try {
            doc = parser.parse(vastStr);
        } catch (IOException | XmlPullParserException | ParserConfigurationException e) {
            logger.prod().w(TAG, e.toString());
            notifyErrorOnMainThread(null, ErrorContainer.Code.VAST_ERROR_XML_PARSING_ERROR);
            return;
        }
        parseDocument(doc, new VastIntermediate());
    }

    /**
     * Because delivery reads the field at run time, replacing the listener also redirects results
     * that are already posted but not yet delivered.
     */
    public void setListener(Listener listener) {
        this.mListener = listener;
    }
}
