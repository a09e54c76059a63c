/*
 * Used as a (View, Int) click callback. It reads the visible range from the list's
 * LinearLayoutManager, scrolls the list, and then selects the tapped position on the home
 * fragment.
 */
package app.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 类型列表中点击后，滚动列表使点击项大致居中，并选中对应分类。
 */
class GoodsTypeScrollAction(private val homeFragment: HomeFragment) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        val binding = homeFragment.binding
        val listGoodsType = binding.listGoodsType
        val layoutManager = listGoodsType.layoutManager as LinearLayoutManager
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // Subtracting half the visible span brings the tapped item near the middle: with items 4
        // to 12 visible, tapping 10 scrolls item 6 to the top.
        val target = position - (last - first) / 2
        val adapter = listGoodsType.adapter!!
        // Clamping stops taps near the start from giving a negative position.
        val validTarget = target.coerceIn(0, adapter.itemCount)
        layoutManager.scrollToPositionWithOffset(validTarget, 0)
        homeFragment.selectCategory(position)
    }
}
