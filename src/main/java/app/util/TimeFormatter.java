/*
 * Formats a duration in milliseconds as mm:ss below one hour and as hh:mm:ss from one hour up.
 */
package app.util;

public final class TimeFormatter {

	public static final String formatDuration(long durationMillis) {
		// Example: 65,000 ms gives 01:05. 3,725,000 ms is 1 h 2 min 5 s and gives 01:02:05.
		if (durationMillis < 3600_000) {
			long m = durationMillis / 60_000;
			long s = (durationMillis % 60_000) / 1_000;
			return String.format("%02d:%02d", new Object[] { m, s });
		} else {
			long h = durationMillis / 3_600_000;
			long m = (durationMillis % 3_600_000) / 60_000;
			long s = (durationMillis % 60_000) / 1_000;
			return String.format("%02d:%02d:%02d", new Object[] { h, m, s });
		}
	}
}
