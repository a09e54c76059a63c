/*
 * Logs a message at info level, tagged with the source object's class name. Each {} in the format
 * is replaced by the next argument rendered as JSON.
 */
package app.util;

import android.util.Log;

import com.google.gson.Gson;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JsonLogger {
	public static void logFormatted(Object source, String format, Object... args) {
		String tag = source.getClass().getName();
		Pattern pattern = Pattern.compile("(\\{\\})");
		Matcher matcher = pattern.matcher(format);
		int start = 0;
		int end;
		int i = 0;
		StringBuilder builder = new StringBuilder();
		while (matcher.find(start)) {
			end = matcher.start();
			builder.append(format, start, end);
			String arg;
			// Missing or null arguments print as null, and arguments beyond the last placeholder
			// are dropped. Example: format a{}b with argument 1 gives a1b.
			if (args.length > i && args[i] != null) {
				arg = gson.toJson(args[i]);
			} else {
				arg = "null";
			}
			start = matcher.end();
			builder.append(arg);
			i++;
		}
		// Appends the text after the last placeholder, or the whole format when it has none.
		builder.append(format, start, format.length());
		Log.i(tag, builder.toString());
	}

	public static final Gson gson = new Gson();
}
