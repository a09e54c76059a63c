/*
 * Holds one process-wide mutable string, which is null until assigned.
 */
package app.util;

public final class StringCache {
	public static String cachedValue;
}
