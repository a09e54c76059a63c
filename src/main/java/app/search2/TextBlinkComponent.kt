package app.search2

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lorrotia.mall.component.Component
import java.util.Timer

class TextBlinkComponent(val fragment: Fragment) :
    Component(fragment) {

    var textView: TextView? = null
    val items = mutableListOf<String>()
    var paused = false
    var timer: Timer? = null
    var index = -1
    val handler = Handler(Looper.getMainLooper())

    override fun onResume() {
        paused = false
        // Starts rolling only with a view, at least one item and no running timer, so resuming
        // never stacks a second timer.
        if (textView != null && items.isNotEmpty() && timer == null) {
            fragment.lifecycleScope.launchWhenResumed(HotKeywordRollCoroutine(this))
        }
    }

    /**
     * Cancelling and clearing the timer lets the next onResume start a new one.
     */
    override fun onPause() {
        paused = true
        timer?.cancel()
        timer = null
    }

    /**
     * Each animated value is applied as the text colour.
     */
    val colorListener: (ValueAnimator) -> Unit = {
        textView?.setTextColor(it.animatedValue as Int)
    }

}
