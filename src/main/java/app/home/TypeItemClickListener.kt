/*
 * Handles a tap in the category grid by selecting that position, redrawing the grid, showing the
 * name on the tab and closing the menu. It then stores the category on the fragment before
 * refreshing the product list.
 */
package app.home

import android.view.View
import android.widget.AdapterView
import app.model.CategoryNode
import com.lorrotia.mall.adapter.DropdownGridAdapter

internal class TypeItemClickListener(private val owner: GoodsFragment) : AdapterView.OnItemClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (owner.listGoodsType.adapter as DropdownGridAdapter<CategoryNode>).run {
            selectedPosition = position
            notifyDataSetChanged()
            owner.binding.dropMenu.setTabMenuText(owner.typeAdapter.selectItem.name)
            owner.binding.dropMenu.closeMenu()

            owner.selectedType = selectItem
            owner.pagingHelper.refresh()
        }

    }

}
