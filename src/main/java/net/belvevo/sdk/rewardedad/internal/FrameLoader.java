/*
 * Fetches one rewarded-ad JSON response for a frame on a private background thread and reports the
 * outcome on the UI looper through Callback. Params is a typed query builder. Every Key belongs to
 * one value-type set that the put overloads check, values are URL-encoded when stored, and
 * buildQueryParams verifies the required keys before joining everything with "&". load() passes
 * the build-time endpoint to load(String), which builds Params from the resolved values on the
 * caller's thread. load(URL) then posts the HTTP GET to ioHandler. Network, HTTP status and JSON
 * failures are mapped to BelvevoRewardedAdException subtypes, and a parsed response goes to
 * ResponseParser, whose result is posted to uiHandler. The io thread is quit in a finally block
 * after the first request, so each instance serves one load.
 */
package net.belvevo.sdk.rewardedad.internal;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.belvevo.exception.HttpStatusException;
import net.belvevo.internal.network.HttpClient;
import net.belvevo.sdk.rewardedad.BuildConfig;
import net.belvevo.sdk.rewardedad.BelvevoRewardedAdException;
import net.belvevo.sdk.rewardedad.internal.entity.RewardedAd;
import net.belvevo.sdk.rewardedad.internal.logger.ConsoleLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 広告フレームローダ.
 */
public class FrameLoader {
    private static final String TAG = "FrameLoader";

    /**
     * UI スレッドで配信完了の通知を受け取るインターフェース.
     */
    public interface Callback {
        /**
         * 広告の取得が完了したことを通知する.
         * @param context 広告を表示する Activity
         * @param readyAd 広告の表示準備が可能な状態の広告
         */
        void onLoadSucceeded(@NonNull final Context context,
                             @NonNull final RewardedAd.InStock readyAd);

        /**
         * 広告の取得が失敗したことを通知する.
         * @param e Sdk 例外
         */
        void onLoadFailed(@NonNull final BelvevoRewardedAdException e);
    }

    /**
     * Join strings into single string by insert delimiter for each string.
     * @param delim delimiter
     * @param strings {@link Iterable} that contains strings
     * @return joined string
     */
    private static String join(final String delim, final Iterable<String> strings) {
        // Puts the delimiter only between elements. An empty iterable gives "", and ["a=1", "b=2"]
        // with "&" gives "a=1&b=2".
        final StringBuilder builder = new StringBuilder();
        int idx = 0;
        for (final String str : strings) {
            // idx++ > 0 is false only for the first element, so no delimiter is added in front of
            // it.
            if (idx++ > 0) {
                builder.append(delim);
            }
            builder.append(str);
        }
        return builder.toString();
    }

    /**
     * 広告取得呼び出しに必要なリクエストパラメータ.
     */
    public static class Params {
        /**
         * 広告取得呼び出しに必要なリクエストパラメータ.
         * <ul>
         * <li><b>Required Info</b></li>
         *   <ul>
         *     <li>{@link #FRAME_ID}</li>
         *     <li>{@link #SDK_VERSION}</li>
         *     <li>{@link #APP_VERSION}</li>
         *     <li>{@link #APP_ID}</li>
         *     <li>{@link #HORIZONTAL_SIZE_IN_PORTRAIT_PX}</li>
         *     <li>{@link #VERTICAL_SIZE_IN_PORTRAIT_PX}</li>
         *     <li>{@link #PLAYER_WIDTH_IN_CURRENT_ORIENTATION_DP}</li>
         *     <li>{@link #PLAYER_HEIGHT_IN_CURRENT_ORIENTATION_DP}</li>
         *     <li>{@link #OPENRTB_FRAMEWORKS}</li>
         *     <li>{@link #MIMES}</li>
         *     <li>{@link #RTB_PROTOCOLS}</li>
         *     <li>{@link #USER_AGENT}</li>
         *     <li>{@link #LANG}</li>
         *   </ul>
         * <li><b>Optional Info</b></li>
         *   <ul>
         *     <li>{@link #MODEL}</li>
         *     <li>{@link #ADID}</li>
         *     <li>{@link #LAT}</li>
         *     <li>{@link #NETWORK_TYPE}</li>
         *     <li>{@link #PLATFORM}</li>
         *     <li>{@link #PLATFORM_VERSION}</li>
         *     <li>{@link #BRIDGE_VERSION}</li>
         *     <li>{@link #OS_VERSION}</li>
         *     <li>{@link #BELVEVO_MRAIDJS_VERSION}</li>
         *   </ul>
         * </ul>
         */
        public enum Key {
            /** アプリを識別するためのID. */
            FRAME_ID("frameid", true),      // String
            /** SDKのバージョン. */
            SDK_VERSION("sver", true),       // String
            /** アプリのバージョン. */
            APP_VERSION("aver", true),       // String
            /** プロダクトのAppID. */
            APP_ID("aid", true),       // String
            /** 標準ブラウザの横幅(単位は px). */
            HORIZONTAL_SIZE_IN_PORTRAIT_PX("wr", true),        // Integer
            /** 標準ブラウザの縦幅(単位は px). */
            VERTICAL_SIZE_IN_PORTRAIT_PX("hr", true),        // Integer
            /** 広告表示領域の幅(単位は dp). */
            PLAYER_WIDTH_IN_CURRENT_ORIENTATION_DP("wdp", true),        // Float
            /** 広告表示領域の高さ(単位は dp). */
            PLAYER_HEIGHT_IN_CURRENT_ORIENTATION_DP("hdp", true),        // Float
            /**
             * 処理できるVideo VPAID のAPI Framework.<br>
             * 1: VPAID 1.0, 2: VPAID 2.0,
             * 3: MRAID-1, 4: ORMMA, 5: MRAID-2
             */
            OPENRTB_FRAMEWORKS("afws%5B%5D", true),     // Integer set
            /** 対応している動画のMIMEタイプ(例: "video/mp4"). */
            MIMES("mimes%5B%5D", true),             // String set
            /**
             * 1: VAST_1_0, 2: VAST_2_0, 3: VAST_3_0, 4: VAST_1_0_Wrapper, 5: VAST_2_0_Wrapper,
             * 6: VAST_3_0_Wrapper, 7: VAST_4_0, 8: VAST_4_0_Wrapper
             */
            RTB_PROTOCOLS("ps%5B%5D", true),        // Integer set
            /** "navigator.userAgent"で取得できるユーザーエージェント. */
            USER_AGENT("ua", true),   // String
            /** ユーザーの利用しているデバイスのモデルの型番. */
            MODEL("model", false),     // String
            /** 利用している言語(例: "ja"). */
            LANG("lang", true),     // String
            /** ユーザーの Android Advertising ID. */
            ADID("ida", false),    // String
            /** ユーザーが制限付き広告トラッキングを有効しているか。値が1の時にトラッキングを制限するという意味. */
            LAT("lat", false),      // Integer
            /** ユーザーの利用しているネットワークタイプ (2G / 3G / 4G /WIFI). */
            NETWORK_TYPE("nt", false),    // String
            /** プラットフォームの情報(ブラウジング中はBROWSER、アプリ実行される場合はAPP). */
            PLATFORM("pt", false),    // String
            /** プラットフォームバージョン. */
            PLATFORM_VERSION("pver", false),    // String
            /** SDKブリッジ向けのブリッジバージョン. */
            BRIDGE_VERSION("bver", false),    // String
            /** OS バージョン(例: "11.0.0"). */
            OS_VERSION("over", false),    // String
            /** BelvevoRewardedAd 上で動作するMRAIDのバージョン.<br>
             * 1: MRAID1.0, 2: MRAID2.0, 3: MRAID3.0 */
            BELVEVO_MRAIDJS_VERSION("zmver", false),    // Integer
            ;

            /** キー文字列. */
            public final String keyName;
            /** 必須フラグ. */
            public final boolean required;

            /**
             * keyName is written into the query as it is, without encode(), so it must already be
             * in URL-encoded form, as the set keys' names are.
             */
            Key(final String key, final boolean required) {
                this.keyName = key;
                this.required = required;
            }
        }

        /**
         * Type tables for the put overloads. Each Key appears in exactly one of these five sets,
         * so each key can be set through exactly one put method. Any other method fails with
         * IllegalArgumentException.
         */
        private static final Set<Key> SINGLE_STRING_KEYS = new HashSet<Key>() {{
            Collections.addAll(this,
                    Key.FRAME_ID,
                    Key.SDK_VERSION,
                    Key.APP_VERSION,
                    Key.APP_ID,
                    Key.USER_AGENT,
                    Key.MODEL,
                    Key.LANG,
                    Key.NETWORK_TYPE,
                    Key.ADID,
                    Key.PLATFORM,
                    Key.PLATFORM_VERSION,
                    Key.BRIDGE_VERSION,
                    Key.OS_VERSION);
        }};
        private static final Set<Key> SINGLE_INTEGER_KEYS = new HashSet<Key>() {{
            Collections.addAll(this,
                    Key.HORIZONTAL_SIZE_IN_PORTRAIT_PX,
                    Key.VERTICAL_SIZE_IN_PORTRAIT_PX,
                    Key.LAT,
                    Key.BELVEVO_MRAIDJS_VERSION);
        }};
        private static final Set<Key> SINGLE_FLOAT_KEYS = new HashSet<Key>() {{
            Collections.addAll(this,
                    Key.PLAYER_WIDTH_IN_CURRENT_ORIENTATION_DP,
                    Key.PLAYER_HEIGHT_IN_CURRENT_ORIENTATION_DP);
        }};
        private static final Set<Key> SET_STRING_KEYS = new HashSet<Key>() {{
            Collections.addAll(this,
                    Key.MIMES);
        }};
        private static final Set<Key> SET_INTEGER_KEYS = new HashSet<Key>() {{
            Collections.addAll(this,
                    Key.OPENRTB_FRAMEWORKS,
                    Key.RTB_PROTOCOLS);
        }};

        /**
         * pairStore holds one encoded value per single-valued key, and setStore holds encoded
         * values in insertion order for set keys. Both are HashMaps, so the order of parameters
         * across keys in the query is not fixed.
         */
        private final Map<Key, String> pairStore = new HashMap<>();
        private final Map<Key, Set<String>> setStore = new HashMap<>();

        /**
         * 指定のキーが指定のタイプなペアであるかをチェックしてアサートする.
         * @param targetSet キーのタイプ集合
         * @param specifiedKey 設定しようとしているキー
         */
        private void assertValidKey(@NonNull final Set<Key> targetSet,
                                    @NonNull final Key specifiedKey) {
            // For example, passing Key.LAT through the String overload fails with "Type mismatch:
            // lat.", because LAT is only in SINGLE_INTEGER_KEYS.
            if (!targetSet.contains(specifiedKey)) {
                throw new IllegalArgumentException(
                        String.format(
                                Locale.ROOT,
                                "Type mismatch: %s.",
                                specifiedKey.keyName));
            }
        }

        /**
         * デフォルト文字セットで URL エンコードする.
         * @param src 変換対象の文字列
         * @return エンコードされた文字列
         */
        @NonNull
        private static String encode(@NonNull final String src) {
            try {
                // Encodes with the platform default charset, so the bytes behind non-ASCII text
                // depend on that setting. For example, "video/mp4" becomes "video%2Fmp4" and
                // spaces become "+".
                return URLEncoder.encode(src, Charset.defaultCharset().name());
            } catch (final UnsupportedEncodingException e) {
                // デフォルト文字セットはサポートされているのでここに来ることは無いはず
                throw new IllegalStateException(e);
            }
        }

        /**
         * クエリパラメータを組み立て.
         * @return クエリパラメータ
         */
        public String buildQueryParams() {
            // A required key counts as defined if it is in either store. Because a null put
            // removes the entry, passing null for a required key fails here, for example with
            // "Required key `frameid` is not defined."
            for (final Key requiredKey : Key.values()) {
                if (requiredKey.required
                        && !pairStore.containsKey(requiredKey)
                        && !setStore.containsKey(requiredKey)) {
                    throw new IllegalStateException(
                            String.format(
                                    Locale.ROOT,
                                    "Required key `%s` is not defined.",
                                    requiredKey.keyName));
                }
            }
            // Single pairs come first and set entries after them. Each set element becomes its own
            // key=value, so RTB_PROTOCOLS {2, 3} adds "ps%5B%5D=2" and "ps%5B%5D=3". An empty set
            // passes the required check but adds nothing to the query.
            final List<String> queries = new LinkedList<>();
            for (final Key pairKey : pairStore.keySet()) {
                queries.add(
                        String.format(
                                Locale.ROOT,
                                "%s=%s",
                                pairKey.keyName,
                                pairStore.get(pairKey)));
            }
            for (final Key setKey : setStore.keySet()) {
                for (final String v : setStore.get(setKey)) {
                    queries.add(
                            String.format(
                                    Locale.ROOT,
                                    "%s=%s",
                                    setKey.keyName,
                                    v));
                }
            }
            return FrameLoader.join("&", queries);
        }

        /**
         * Float型の値を設定.
         * @param key キー
         * @param value 値
         * @return 自身
         */
        public Params put(@NonNull final Key key, @Nullable final Float value) {
            // Values go through String.valueOf, so 360.0f is sent as "360.0". A null value clears
            // any earlier value for the key.
            assertValidKey(SINGLE_FLOAT_KEYS, key);
            if (value != null) {
                pairStore.put(key, encode(String.valueOf(value)));
            } else {
                pairStore.remove(key);
            }
            return this;
        }

        /**
         * Integer型の値を設定.
         * @param key キー
         * @param value 値
         * @return 自身
         */
        public Params put(@NonNull final Key key, @Nullable final Integer value) {
            // Same contract as the Float overload: the decimal text is encoded and stored, and
            // null removes the key.
            assertValidKey(SINGLE_INTEGER_KEYS, key);
            if (value != null) {
                pairStore.put(key, encode(String.valueOf(value)));
            } else {
                pairStore.remove(key);
            }
            return this;
        }

        /**
         * String型の値を設定.
         * @param key キー
         * @param value 値
         * @return 自身
         */
        public Params put(@NonNull final Key key, @Nullable final String value) {
            // The string is URL-encoded here, so callers pass raw text. Null removes the key so it
            // is left out of the query.
            assertValidKey(SINGLE_STRING_KEYS, key);
            if (value != null) {
                pairStore.put(key, encode(value));
            } else {
                pairStore.remove(key);
            }
            return this;
        }

        /**
         * Integer 集合型の値を設定.
         * @param key キー
         * @param values 値
         * @return 自身
         */
        public Params putIntegerSet(@NonNull final Key key, @Nullable final Set<Integer> values) {
            assertValidKey(SET_INTEGER_KEYS, key);
            if (values != null) {
                // A new LinkedHashSet keeps the caller's iteration order and holds the encoded
                // copies. Later changes to the caller's set do not affect the stored values, and
                // values that encode to the same text collapse into one.
                final Set<String> vals = new LinkedHashSet<>();
                for (final Integer v : values) {
                    vals.add(encode(String.valueOf(v)));
                }
                setStore.put(key, vals);
            } else {
                setStore.remove(key);
            }
            return this;
        }

        /**
         * String 集合型の値を設定.
         * @param key キー
         * @param values 値
         * @return 自身
         */
        public Params putStringSet(@NonNull final Key key, @Nullable final Set<String> values) {
            // Same copy-and-encode step as putIntegerSet, with each string URL-encoded on its own.
            assertValidKey(SET_STRING_KEYS, key);
            if (values != null) {
                final Set<String> vals = new LinkedHashSet<>();
                for (final String v : values) {
                    vals.add(encode(v));
                }
                setStore.put(key, vals);
            } else {
                setStore.remove(key);
            }
            return this;
        }
    }

    @NonNull
    private final String frameId;

    /**
     * Used for the io thread's name and passed to NoAdsTracker when the response contains no ad.
     */
    @NonNull
    private final UUID sessionId;

    @NonNull
    private final Context context;

    @NonNull
    private final String ioThreadTag;

    @NonNull
    private final Callback callback;

    @NonNull
    private final ParamsResolver.Resolved resolved;

    @NonNull
    private final ConsoleLogger logger;

    /**
     * Owned by this loader, started in the constructor and quit after the first request finishes.
     */
    @NonNull
    private final HandlerThread ioThread;

    /**
     * Every Callback invocation is posted through this handler, so listeners always run on the
     * looper given as uiThreadLooper.
     */
    @NonNull
    private final Handler uiHandler;

    @NonNull
    private final Handler ioHandler;

    /**
     * コンストラクタ.
     * @param context 広告をトリガされたコンテキスト
     * @param frameId 広告枠ID
     * @param sessionId セッションID
     * @param params 広告リクエストパラメータ
     * @param uiThreadLooper UI スレッドのループ
     * @param logger コンソールロガー
     * @param callback 広告フレーム呼出コールバック
     */
    public FrameLoader(@NonNull final Context context,
                       @NonNull final String frameId,
                       @NonNull final UUID sessionId,
                       @NonNull final ParamsResolver.Resolved params,
                       @NonNull final Looper uiThreadLooper,
                       @NonNull final ConsoleLogger logger,
                       @NonNull final Callback callback) {
        this.frameId = frameId;
        this.sessionId = sessionId;
        this.context = context;
        this.logger = logger;
        this.callback = callback;
        this.resolved = params;
        this.ioThreadTag = String.format(
                Locale.ROOT,
                "BelvevoRewardedAd_FrameLoader_%s",
                sessionId.toString());
        // Each loader owns its own thread, named after the session, e.g.
        // BelvevoRewardedAd_FrameLoader_ followed by the UUID string.
        this.ioThread = new HandlerThread(ioThreadTag);

        logger.devel().d(TAG, String.format(Locale.ROOT, "ioThreadTag: %s", ioThreadTag));

        // The thread must be started before getLooper(), or getLooper() returns null and the
        // Handler cannot be built.
        ioThread.start();
        this.ioHandler = new Handler(ioThread.getLooper());
        this.uiHandler = new Handler(uiThreadLooper);
    }

    /**
     * 広告の取得を行う.
     * @param endpoint 動画広告サーバのエンドポイント
     */
    private void load(@NonNull final String endpoint) {
        // Runs on the caller's thread. Null getter results simply leave optional keys out, but
        // null for a required key makes buildQueryParams throw IllegalStateException here, before
        // anything is posted to the io thread.
        final Params params = new Params()
                .put(Params.Key.FRAME_ID, frameId)
                .put(Params.Key.SDK_VERSION, resolved.getSdkVersion())
                .put(Params.Key.APP_VERSION, resolved.getAppVersion())
                .put(Params.Key.APP_ID, resolved.getAppId())
                .put(Params.Key.HORIZONTAL_SIZE_IN_PORTRAIT_PX, resolved.getDisplayPortraitWidthInPx())
                .put(Params.Key.VERTICAL_SIZE_IN_PORTRAIT_PX, resolved.getDisplayPortraitHeightInPx())
                .put(Params.Key.PLAYER_WIDTH_IN_CURRENT_ORIENTATION_DP, resolved.getAppAreaWidthInDp())
                .put(Params.Key.PLAYER_HEIGHT_IN_CURRENT_ORIENTATION_DP, resolved.getAppAreaHeightInDp())
                .putIntegerSet(Params.Key.OPENRTB_FRAMEWORKS, resolved.getRtbFrameworks())
                .putStringSet(Params.Key.MIMES, resolved.getSupportedMimes())
                .putIntegerSet(Params.Key.RTB_PROTOCOLS, resolved.getSupportedRtbProtocols())
                .put(Params.Key.USER_AGENT, resolved.getUserAgent())
                .put(Params.Key.MODEL, resolved.getModel())
                .put(Params.Key.LANG, resolved.getLangTag())
                .put(Params.Key.ADID, resolved.getAdId())
                .put(Params.Key.LAT, resolved.getLmt())
                .put(Params.Key.NETWORK_TYPE, resolved.getNetworkType())
                .put(Params.Key.OS_VERSION, resolved.getOsVersion())
                .put(Params.Key.BELVEVO_MRAIDJS_VERSION, resolved.getBelvevoMraidJsVersion());

        // URLにクエリパラメータを付加
        final URL url;
        try {
            // The URL is the endpoint followed by "?" and the encoded query, for example
            // "<endpoint>?frameid=abc&...".
            url = new URL(String.format(Locale.ROOT, "%s?%s", endpoint, params.buildQueryParams()));
        } catch (final MalformedURLException e) {
            // A malformed endpoint is rethrown unchecked to the caller of load(). Callback is not
            // notified in this case.
            throw new IllegalArgumentException(e);
        }

        load(url);
    }

    /**
     * 広告の取得を行う.
     * @param query クエリパラメータ付きのリクエスト URL
     */
    private void load(@NonNull final URL query) {
        // The blocking HTTP call and the JSON parsing run on the io thread, off the caller's
        // thread.
        ioHandler.post(new Runnable() {
            @Override
            public void run() {
                logger.prod().d(TAG, String.format(Locale.ROOT, "Load: `%s`.", query));
                final JSONObject ad;
                try {
                    // SocketTimeoutException is caught before IOException because it is a
                    // subclass. Timeouts map to Timedout, other I/O failures map to Offline, and a
                    // body that is not a JSON object maps to LoadFailed.
                    ad = new JSONObject(HttpClient.get(query, HttpClient.ThroughType.ALL_2XX));
                } catch (final SocketTimeoutException e) {
                    notifyError(new BelvevoRewardedAdException.Timedout(e));
                    return;
                } catch (final IOException e) {
                    notifyError(new BelvevoRewardedAdException.Offline(e));
                    return;
                } catch (final JSONException e) {
                    notifyError(new BelvevoRewardedAdException.LoadFailed(e));
                    return;
                } catch (final HttpStatusException e) {
                    // ステータスコードに応じて例外を通知
                    final BelvevoRewardedAdException sdkException;
                    // A 400 status is reported as an Other error for an invalid frame id, and a
                    // 406 as an Other error for an unsupported OS flavor. Any other status is
                    // wrapped in Unknown.
                    switch (e.code) {
                        case HttpURLConnection.HTTP_BAD_REQUEST:        // 400
                            sdkException = new BelvevoRewardedAdException.Other(
                                    "Invalid frame_id.");
                            break;
                        case HttpURLConnection.HTTP_NOT_ACCEPTABLE:     // 406
                            sdkException = new BelvevoRewardedAdException.Other(
                                    "Unsupported OS flavor.");
                            break;
                        default:
                            // その他未知のエラー
                            sdkException = new BelvevoRewardedAdException.Unknown(e);
                            break;
                    }
                    notifyError(sdkException);
                    return;
                } finally {
                    // Runs on every path, including the early error returns, so the io looper is
                    // told to quit after this first request. quit() lets the current task finish,
                    // so the parsing below still runs. Its result is logged.
                    logger.prod().d(TAG, String.format(Locale.ROOT, "ioThread#quit: %b", ioThread.quit()));
                }

                logger.devel().d(TAG, String.format(Locale.ROOT, "Ad received: %s", ad));

                // ResponseParser turns the JSON into either a RewardedAd or an exception, and the
                // callback below sends that outcome on to this loader's Callback.
                final ResponseParser rp = new ResponseParser(
                        ad, logger, new ResponseParser.Callback() {
                    @Override
                    public void onCompleted(@Nullable final RewardedAd ad,
                                            @Nullable final BelvevoRewardedAdException exception) {
                        // A reported exception wins over any ad value, and it is forwarded as the
                        // load failure.
                        if (exception != null) {
                            notifyError(exception);
                        } else if (ad instanceof RewardedAd.NoAd) {
                            // A no-ad response is first reported through NoAdsTracker and then
                            // surfaced to the listener as a NoAds failure.
                            new NoAdsTracker(context, sessionId, (RewardedAd.NoAd) ad, logger).send();
                            notifyError(new BelvevoRewardedAdException.NoAds());
                        } else if (ad instanceof RewardedAd.InStock) {
                            // Success is posted to the UI looper, so onLoadSucceeded runs there
                            // whatever thread the parser calls back on.
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onLoadSucceeded(context, (RewardedAd.InStock) ad);
                                }
                            });
                        } else {
                            // Reached when there is no exception and the ad is neither NoAd nor
                            // InStock, including a null ad. The exception is thrown on the
                            // parser's calling thread and is not passed to Callback.
                            throw new IllegalStateException("Anomaly pattern detected!");
                        }
                    }
                });
                rp.parse();
            }
        });
    }

    /**
     * Callback をエラーで呼び出し.
     * @param e 例外
     */
    private void notifyError(@NonNull final BelvevoRewardedAdException e) {
        // Posting keeps onLoadFailed on the UI looper, both for io-thread errors and for errors
        // reported from the parser callback.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onLoadFailed(e);
            }
        });
    }

    /**
     * 広告取得リクエスト呼び出し.
     */
    public void load() {
        // Public entry point. It always uses the endpoint fixed in BuildConfig.
        load(BuildConfig.REWARDED_AD_ENDPOINT);
    }
}
