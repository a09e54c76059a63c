/*
 * Top-level UI helpers, exposed to Java callers as ContextUtils: font-scale checks, Material
 * reveal, elevation and alpha helpers, theme attribute readers with fallbacks, image downscaling
 * and compression, toasts, and a coroutine wrapper for network calls. Most functions are
 * independent and hold no state. The theme readers all go through resolveThemeAttr, and the
 * drawable and colour readers try AppCompatResources before the raw TypedArray. Network work
 * starts in fetch or post, which launch in the owner's lifecycleScope and call
 * networkWidthLoading. That function shows the loading dialog, runs the block through network for
 * error handling, pads the dialog time, and then dismisses it.
 */
@file:JvmName("ContextUtils")

package app.ui.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewParent
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.di.ApiException
import app.dialog.TipMessageDialog
import app.util.CompressConfig
import app.util.JsonLogger
import com.google.android.material.circularreveal.CircularRevealWidget
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.lorrotia.mall.R
import com.lorrotia.mall.application.NtApplication
import com.lorrotia.mall.ext.LoadingDialogGetter
import com.umeng.umcrash.UMCrash
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import retrofit2.HttpException
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.hypot

/**
 * True when the user's font scale is at least 1.3, so a scale of exactly 1.3 counts as large.
 */
fun isLargeFontScale(context: Context): Boolean {
    return context.resources.configuration.fontScale >= 1.3f
}

/**
 * Same check with a threshold of 2.0, so every extra-large scale is also large.
 */
fun isExtraLargeFontScale(context: Context): Boolean {
    return context.resources.configuration.fontScale >= 2.0f
}

/**
 * Returns two animators played together: one moves the widget's reveal info toward the new centre
 * and radius, and the other clips the view natively to the target radius. The target must also be
 * a View and must already carry reveal info; otherwise the cast or the throw below fails.
 */
fun createCircularRevealAnimator(target: CircularRevealWidget, cX : Float, cY: Float, radius : Float): Animator {
    val revealAnimator: Animator =
        ObjectAnimator.ofObject(
            target,
            CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
            CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
            CircularRevealWidget.RevealInfo(
                cX,
                cY,
                radius
            )
        )
    // The native reveal starts from the current reveal radius, so repeated calls continue from
    // wherever the previous reveal ended.
    val viewRevealAnimator: Animator =
        target.revealInfo?.let {
            ViewAnimationUtils.createCircularReveal(
                target as View,
                cX.toInt(), cY.toInt(),
                it.radius,
                radius
            )
        } ?: throw IllegalStateException("Caller must set a non-null RevealInfo before calling this.")
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(revealAnimator,viewRevealAnimator)
    return animatorSet
}

/**
 * Adds a do-nothing animator whose duration is the longest start delay plus duration among the
 * animators, so the set runs at least that long. For example, animators with (delay 100, duration
 * 200) and (delay 0, duration 250) give 300 ms. The caller's list is changed: the noop is inserted
 * at index 0.
 */
fun playTogetherWithMaxDuration(animatorSet : AnimatorSet, animators : MutableList<Animator>) {
    val duration =
        animators.fold(0L) { previous, current ->
            kotlin.math.max(
                previous,
                current.startDelay + current.duration
            )
        }
    val noopAnimator = ValueAnimator.ofInt(0, 0)
    noopAnimator.duration = duration
    animators.add(0, noopAnimator)
    animatorSet.playTogether(animators)
}

fun isRtl(view : View): Boolean {
    return view.layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL
}

/**
 * Acts only when the drawable's elevation overlay is on. It sums the elevation of every View
 * ancestor up to the first parent that is not a View. It stores the total only when it differs
 * from the current value, so an unchanged total is not written again.
 */
fun updateElevation(view: View, shapeDrawable: MaterialShapeDrawable) {
    if (shapeDrawable.isElevationOverlayEnabled) {
        var accumulatedElevation = 0f
        var parentView: ViewParent? = view.parent
        while (parentView is View) {
            accumulatedElevation += ViewCompat.getElevation(parentView)
            parentView = parentView.parent
        }
        if (shapeDrawable.parentAbsoluteElevation != accumulatedElevation) {
            shapeDrawable.parentAbsoluteElevation = accumulatedElevation
        }
    }
}

/**
 * Converts alpha from 0..1 to 0..255 by truncation, so 0.5 gives 127. A null background, or one
 * that is not a MaterialShapeDrawable, is left untouched.
 */
fun setBackgroundAlpha(view: View, alpha: Float) {
    val background: Drawable? = view.background
    if (background is MaterialShapeDrawable) {
        val previousAlpha: Int = background.alpha
        val newAlpha = (alpha * 255).toInt()
        if (previousAlpha != newAlpha) {
            background.alpha = newAlpha
        }
    }
}

/**
 * Shape 1 selects cut corners; every other value, including 0 and negatives, falls back to rounded
 * corners.
 */
fun createShapeProvider(shape : Int) : CornerTreatment {
    return when (shape) {
        1 -> CutCornerTreatment()
        else -> RoundedCornerTreatment()
    }
}

/** Linearly interpolates between min and max by ratio.  */
fun lerp(min: Float, max: Float, ratio: Float): Float {
    // Ratio is not clamped: 0 gives min, 1 gives max, 0.25 between 0 and 100 gives 25, and ratios
    // outside 0..1 extrapolate.
    return (1 - ratio) * min + ratio * max
}

/** Create blend color from background  */
fun applyAlpha(backgroundColor: Int, overlayColor: Int, alpha : Float): Int {
    // Scales the overlay's own alpha by the factor before compositing it over the background. For
    // example, an opaque overlay with factor 0.5 gets alpha round(127.5) = 128.
    val somewhatTransparentOverlayColor =
        ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * alpha))
    return ColorUtils.compositeColors(somewhatTransparentOverlayColor, backgroundColor)
}

/** returns the euclidean distance between two points  */
fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
    return hypot(x2 - x1, y2 - y1)
}

/**
 * Does nothing when the fragment has no view yet or its layout has no viewEmpty child.
 */
fun showEmptyView(fragment: Fragment) {
    fragment.view?.findViewById<View>(R.id.viewEmpty)?.visibility = View.VISIBLE
}

/**
 * Activity variant: the lookup searches the activity's views and silently ignores a missing
 * viewEmpty.
 */
fun hideEmptyView(activity: Activity) {
    activity.findViewById<View>(R.id.viewEmpty)?.visibility = View.GONE
}

fun hideEmptyView(fragment: Fragment) {
    fragment.view?.findViewById<View>(R.id.viewEmpty)?.visibility = View.GONE
}

/**
 * Style numbers follow java.text.DateFormat's FULL=0, LONG=1, MEDIUM=2, SHORT=3 order, and
 * anything else throws. Patterns are fixed to Locale.US, so month and day names stay English
 * whatever the device locale.
 */
fun createDateTimeFormat(dateStyle: Int, timeStyle: Int): DateFormat {
    val datePattern: String
    datePattern = when (dateStyle) {
        0 -> {
            "EEEE, MMMM d, yyyy"
        }
        1 -> {
            "MMMM d, yyyy"
        }
        2 -> {
            "MMM d, yyyy"
        }
        3 -> {
            "M/d/yy"
        }
        else -> {
            throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
        }
    }
    val timePattern: String
    timePattern = when (timeStyle) {
        // Full and long time styles share one pattern, which includes the time zone.
        0, 1 -> {
            "h:mm:ss a z"
        }
        2 -> {
            "h:mm:ss a"
        }
        3 -> {
            "h:mm a"
        }
        else -> {
            throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
        }
    }
    // For example, date style 2 and time style 3 give the pattern MMM d, yyyy h:mm a.
    val pattern = "$datePattern $timePattern"
    return SimpleDateFormat(pattern, Locale.US)
}

/**
 * Prefers loading the referenced resource through AppCompatResources. It falls back to the
 * TypedArray's own getDrawable when the attribute is unset, when it holds an inline value with no
 * resource id, or when AppCompatResources returns null.
 */
fun getDrawable(context: Context, attributes: TypedArray, index: Int): Drawable? {
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val drawable =
                AppCompatResources.getDrawable(context, resourceId)
            if (drawable != null) {
                return drawable
            }
        }
    }
    return attributes.getDrawable(index)
}

/**
 * Same fallback order as getDrawable, applied to colour state lists.
 */
fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val value = AppCompatResources.getColorStateList(
                context,
                resourceId
            )
            value?.let { return it }
        }
    }
    return attributes.getColorStateList(index)
}

/**
 * Identical logic, applied to a TintTypedArray.
 */
fun getColorStateList(context: Context, attributes: TintTypedArray, index: Int): ColorStateList? {
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val value = AppCompatResources.getColorStateList(
                context,
                resourceId
            )
            value?.let { return it }
        }
    }
    return attributes.getColorStateList(index)
}

/**
 * Resolves the theme attribute and returns its raw data word. An unresolved attribute throws
 * IllegalArgumentException, whose message names the caller-supplied component and the attribute's
 * resource name.
 */
fun getThemeDataOrThrow(context: Context, attribute: Int, name: String?): Int {
    val value = resolveThemeAttr(context, attribute)
    if (value == null) {
        throw java.lang.IllegalArgumentException(
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                name,
                context.resources.getResourceName(attribute)
            )
        )
    }
    return value.data
}

/**
 * Uses the view's runtime class canonical name as the component name. For anonymous or local
 * classes that name is null and appears as null in the message.
 */
fun View.getViewThemeAttr(attribute: Int): Int {
    return getThemeDataOrThrow(
        context,
        attribute,
        this.javaClass.canonicalName
    )
}

/**
 * resolveRefs is true, so a reference chain is followed to its final value. Returns null, rather
 * than a partly filled TypedValue, when the theme lacks the attribute.
 */
fun resolveThemeAttr(context: Context, attrRes: Int): TypedValue? {
    val resolvedAttribute = TypedValue()
    val resolved = context.theme.resolveAttribute(attrRes, resolvedAttribute, true)
    return if (resolved) resolvedAttribute else null
}

/**
 * Falls back to the default both when the attribute is missing and when it resolves to a
 * non-boolean type; any non-zero data counts as true.
 */
fun getThemeBoolean(
    context: Context,
    attribute: Int,
    defaultValue: Boolean
): Boolean {
    val attributeData =
        resolveThemeAttr(context, attribute)
    return if (attributeData != null && attributeData.type == TypedValue.TYPE_INT_BOOLEAN) {
        attributeData.data != 0
    } else defaultValue
}

/**
 * Unlike getThemeBoolean, any resolved type is accepted and its raw data returned unchecked.
 */
fun getThemeDataOrDefault(context: Context, attribute: Int, defaultValue : Int): Int {
    val attributeData =
        resolveThemeAttr(context, attribute)
    return attributeData?.data ?: defaultValue
}

/** Maps a tintMode attribute value to its blend mode. */
fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? {
    // Keys are integer values of the tintMode attribute enum. Any other value yields defaultMode,
    // which may be null.
    return when (value) {
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        14 -> PorterDuff.Mode.MULTIPLY
        15 -> PorterDuff.Mode.SCREEN
        16 -> PorterDuff.Mode.ADD
        else -> defaultMode
    }
}

/**
 * Returns null unless both tint and mode are present. Otherwise it picks the tint's colour for the
 * drawable's current state, defaulting to transparent 0 when no state matches.
 */
fun createTintFilter(drawable: Drawable, tint: ColorStateList?, tintMode: PorterDuff.Mode?): PorterDuffColorFilter? {
    if (tint == null || tintMode == null) {
        return null
    }
    val color = tint.getColorForState(drawable.state, 0)
    return PorterDuffColorFilter(color, tintMode)
}

/**
 * Throws an IllegalArgumentException with no message when the condition is false.
 */
fun checkArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

/**
 * Reads the image twice. The first pass uses inJustDecodeBounds to learn its size without
 * allocating pixels. The second is a real decode with a sample size, after which the configured
 * filters run in order and the result is compressed into a byte array. Content URIs open through
 * the ContentResolver; any other scheme is treated as a file path, which must be non-null. Returns
 * null when the bitmap cannot be decoded.
 */
fun compressImage(context: Context, uri: Uri, config: (CompressConfig) -> Unit): ByteArray? {
    val compressConfig = CompressConfig()
    config.invoke(compressConfig)
    val maxW: Int = compressConfig.maxWidth
    val maxH: Int = compressConfig.maxHeight
    val opts = BitmapFactory.Options()
    opts.inJustDecodeBounds = true
    opts.inSampleSize = 1;
    var inputStream : InputStream? = null
    inputStream = if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
        val resolver: ContentResolver = context.contentResolver
        resolver.openInputStream(uri)
    } else {
        val path = uri.path!!
        val file: File = File(path)
        FileInputStream(file)
    }
    BitmapFactory.decodeStream(inputStream, null, opts)
    inputStream?.close()
    val srcWidth: Int = opts.outWidth
    val srcHeight: Int = opts.outHeight
    var widthSampleSize = 1
    var ow = srcWidth
    // Doubles the factor until the width fits, then steps back once, so the decoded width may
    // exceed maxW. For example, width 4000 with maxW 1000 reaches factor 4, then shifts to 2,
    // giving 2000. A width already within bounds ends at 0, which BitmapFactory treats as 1.
    while (ow > maxW) {
        widthSampleSize = widthSampleSize shl 1
        ow = srcWidth / widthSampleSize
    }
    widthSampleSize = widthSampleSize shr 1
    var heightSampleSize = 1
    var oh = srcHeight
    // Height uses the same doubling and one-step back-off against maxH.
    while (oh > maxH) {
        heightSampleSize = heightSampleSize shl 1
        oh = srcHeight / heightSampleSize
    }
    heightSampleSize = heightSampleSize shr 1
    JsonLogger.logFormatted("压缩图片", "压缩尺寸:w-{},h-{}", widthSampleSize, heightSampleSize)
    // The larger of the two factors wins, so the dimension that overshoots its limit most drives
    // the downscale.
    opts.inJustDecodeBounds = false
    // 设置采样率
    opts.inSampleSize = maxOf(widthSampleSize, heightSampleSize)
    // The bounds pass consumed the first stream, so the real decode opens a fresh stream the same
    // way.
    var bis: InputStream? = null
    // 缩放图片
    bis = if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
        val resolver: ContentResolver = context.contentResolver
        resolver.openInputStream(uri)
    } else {
        val path = uri.path!!
        val file = File(path)
        FileInputStream(file)
    }
    var bitmap = BitmapFactory.decodeStream(bis,null,opts)
    bis?.close()
    if (bitmap == null) return null
    // Each filter receives the previous filter's output bitmap.
    compressConfig.filters.forEach {
        bitmap = it.apply(bitmap!!)
    }
    val quality = compressConfig.quality
    val format = compressConfig.format
    val baos = ByteArrayOutputStream()
    // Quality and format come from the config. The bitmap is recycled right after compressing, so
    // it must not be used afterwards.
    bitmap?.compress(format, quality, baos)
    bitmap?.recycle()
    val data = baos.toByteArray()
    baos.close()
    return data
}

/**
 * Shows a short toast unless another duration is passed.
 */
fun showToast(context: Context, msg: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, msg, duration).show()
}

fun showToast(context: Context, @StringRes resId :Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, resId, duration).show()
}

/**
 * Lets the caller fill a TipMessageDialog.Builder, then constructs the dialog from only the
 * builder's context, title and buttons.
 */
fun createConfiguredWidget(context: Context, builder : (TipMessageDialog.Builder) -> Unit) : TipMessageDialog {
    val dialogBuilder = TipMessageDialog.Builder(context)
    builder.invoke(dialogBuilder)
    return TipMessageDialog(
        dialogBuilder.context,
        dialogBuilder.title,
        dialogBuilder.buttons
    )
}

/**
 * Runs the block in a child coroutineScope, so it waits for every launched child, and turns
 * failures into user feedback instead of rethrowing. An ApiException shows its message or a reload
 * hint. HTTP 401 is only logged as a custom crash report. Other HTTP codes and other exceptions
 * show the reload hint.
 */
suspend fun network(block: suspend CoroutineScope.() -> Unit) {
    try {
        coroutineScope(block)
    } catch (e: ApiException) {
        showToast(
            NtApplication.getInstance(),
            e.message ?: NtApplication.getInstance().getString(R.string.toast_reload)
        )
    } catch (e: HttpException) {
        if (e.code() == 401) {
            UMCrash.generateCustomLog(e, "NetException")
        } else {
            showToast(NtApplication.getInstance(), R.string.toast_reload)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        showToast(NtApplication.getInstance(), R.string.toast_reload)
        UMCrash.generateCustomLog(e, "NetException")
    }
}

/**
 * Shows the owner's loading dialog with the given message, if there is a dialog. When there is
 * none, only the request and the padding delay run.
 */
suspend fun networkWidthLoading(
    owner: LifecycleOwner,
    @StringRes tipRes: Int,
    minShowMillis: Int,
    block: suspend CoroutineScope.() -> Unit
) {
    val dialog = LoadingDialogGetter.getDialog(owner)
    if (dialog != null) {
        dialog.setMessage(dialog.context.resources.getString(tipRes))
    }
    dialog?.show()
    // the loading dialog stays visible for at least minShowMillis
    val endTime = minShowMillis + System.currentTimeMillis()
    // network catches its own exceptions, so the code below still runs when the request fails;
    // a cancellation still dismisses the dialog.
    try {
        network(block)
        // For example, with minShowMillis 300 and a request finishing after 120 ms, the delay is
        // 180 ms; a 400 ms request adds no delay.
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis < endTime) {
            delay(endTime - currentTimeMillis)
        }
    } finally {
        dialog?.dismiss()
    }
}

/**
 * Launches the request in the owner's lifecycleScope once the owner reaches CREATED, with the
 * loading tip and a 300 ms minimum dialog time. The scope cancels the work when the owner is
 * destroyed.
 */
fun LifecycleOwner.fetch(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launchWhenCreated {
        networkWidthLoading(this@fetch, R.string.dialog_loading_tip, 300, block)
    }
}

/**
 * Same as fetch, but with the posting tip and a 100 ms minimum.
 */
fun LifecycleOwner.post(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launchWhenCreated {
        networkWidthLoading(this@post, R.string.dialog_post_tip, 100, block)
    }
}
