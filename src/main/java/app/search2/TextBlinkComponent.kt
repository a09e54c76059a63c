/*
 * Rotates the strings in items on textView while the fragment is resumed. onResume clears paused
 * and launches the rotation coroutine, and onPause sets paused and cancels and drops the timer.
 * The next resume can then start a fresh timer. colorListener copies an animator's current value
 * into the text color.
 */
package app.search2

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lorrotia.mall.component.Component
import kotlinx.coroutines.CoroutineScope
import java.util.Timer

class TextBlinkComponent(val fragment: Fragment) :
    Component(fragment) {

    @JvmField var textView: TextView? = null
    @JvmField val items = mutableListOf<String>()
    var paused = false
    @JvmField var timer: Timer? = null
    @JvmField var index = -1
    @JvmField val handler = Handler(Looper.getMainLooper())

    override fun onResume() {
        paused = false
        // Starts only with a view and at least one item, and the timer check stops a repeated
        // resume from launching a second rotation.
        if (textView != null && items.isNotEmpty() && timer == null) {
            fragment.lifecycleScope.launchWhenResumed(rollHotKeyword())
        }
    }

    override fun onPause() {
        paused = true
        timer?.cancel()
        timer = null
    }

    /** The rotation as a coroutine block: a timer that shows the next item every 5 s. */
    @Suppress("UNCHECKED_CAST")
    fun rollHotKeyword() = HotKeywordRollCoroutine(this, null) as suspend CoroutineScope.() -> Unit

    /**
     * Assumes the animator produces Int color values; any other value type fails the cast.
     */
    @JvmField val colorListener: (ValueAnimator) -> Unit = {
        textView?.setTextColor(it.animatedValue as Int)
    }

}
