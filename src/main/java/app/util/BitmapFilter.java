/*
 * One step that maps a source bitmap to a result bitmap.
 */
package app.util;

import android.graphics.Bitmap;

/**
 * 位图过滤器。
 */
public interface BitmapFilter {
	Bitmap apply(Bitmap src);
}
