/*
 * Mutable compression settings that config lambdas change in place. The defaults set no size
 * limit, quality 80 and JPEG output.
 */
package app.util;

import android.graphics.Bitmap;

import java.util.LinkedList;

public final class CompressConfig {
	/**
	 * 压缩的最大宽度。
	 */
	public int maxWidth = Integer.MAX_VALUE;
	/**
	 * 压缩的最大高度。
	 */
	public int maxHeight = Integer.MAX_VALUE;
	/**
	 * 位图过滤器。
	 */
	public LinkedList<BitmapFilter> filters = new LinkedList<>();
	/**
	 * 压缩质量。
	 */
	public int quality = 80;
	/**
	 * 压缩格式。
	 */
	public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
}
