/*
 * Handles a tap in the category grid by selecting that position, redrawing the grid, showing the
 * name on the tab and closing the menu. It then stores the sub-category on the fragment before
 * refreshing the product list.
 */
package app.home

import android.view.View
import android.widget.AdapterView
import app.model.CategoryNode
import app.shop.adapter.TextAdapter

internal class TypeItemClickListener(private val owner: GoodsFragment) : AdapterView.OnItemClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (owner.listGoodsType.adapter as TextAdapter).run {
            selectedIndex = position
            notifyDataSetChanged()
            owner.binding.dropMenu.setTabMenuText(owner.typeAdapter.selectedItem.name)
            owner.binding.dropMenu.closeMenu()

            owner.secondarySelection = selectedItem
            owner.pagingHelper.refresh()
        }

    }

}
