package jp.syrebex.and.utillity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MyFormatter {

	/**
	 * yyyyMMddHHmmss, which RecordsAdapter cuts back into parts. A new instance each call, as
	 * SimpleDateFormat is not thread-safe; Locale.US keeps the digits ASCII.
	 */
	public static SimpleDateFormat getSimpleDateFormat14() {
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
	}
}
