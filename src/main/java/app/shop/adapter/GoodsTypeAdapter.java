/*
 * Shows product categories as a RecyclerView list in which the row at selectedPosition is drawn
 * highlighted. Each bind sets the name, attaches a SelectClickListener that receives both the
 * holder and this adapter, and restyles the row through updateSelection.
 */
package app.shop.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CategoryNode;
import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.ViewGoodsTypeItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * @Description: 商品种类适配器
 */
public final class GoodsTypeAdapter extends RecyclerView.Adapter<GoodsTypeAdapter.ViewHolder>{
    public final List<CategoryNode> goodsTypes;

    /**
     * Index of the highlighted row; it starts at 0, so the first category is highlighted until it
     * changes. Only rows rebound after a change pick up the new value, so the old and the new
     * position both need redrawing.
     */
    public int selectedPosition;

    public Function2<? super View, ? super Integer, Unit> onItemClickListener;

    public GoodsTypeAdapter(final List<CategoryNode> goodsTypeList) {
        super();
        this.goodsTypes = goodsTypeList;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View viewItem = View.inflate(
                parent.getContext(),
                R.layout.view_goods_type_item,
                null
        );

        viewItem.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        ));

        return new ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(
            GoodsTypeAdapter.ViewHolder holder,
            final int position
    ) {
        final CategoryNode goodsTypeItem = this.goodsTypes.get(position);

        holder.binding.txtGoodsTypeName.setText(goodsTypeItem.getName());

        holder.binding.getRoot().setOnClickListener(new SelectClickListener(
                holder, this
        ));

        // Called on every bind, not only on selection, because a recycled holder still carries the
        // style of the row it showed before.
        holder.updateSelection(position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return this.goodsTypes.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder{
        public final ViewGoodsTypeItemBinding binding;

        public ViewHolder(final View itemView) {
            super(itemView);

            this.binding = ViewGoodsTypeItemBinding.bind(itemView);
        }

        /**
         * Selected gets the background drawable, text_color and bold; unselected gets no
         * background, text_second_color and normal weight. Each attribute is set in both branches
         * so no style carries over between reuses.
         */
        public final void updateSelection(final boolean selected) {
            if (selected) {
                this.binding.txtGoodsTypeName.setBackgroundResource(R.drawable.bg_goods_type_item);

                this.binding.txtGoodsTypeName.setTextColor(
                        this.binding.txtGoodsTypeName.getContext().getColor(
                        R.color.text_color)
                );
            } else {
                this.binding.txtGoodsTypeName.setBackground(null);

                this.binding.txtGoodsTypeName.setTextColor(
                        this.binding.txtGoodsTypeName.getContext().getColor(
                        R.color.text_second_color)
                );
            }

            // defaultFromStyle returns the shared default typeface for the chosen style.
            int style = selected ? Typeface.BOLD : Typeface.NORMAL;

            this.binding.txtGoodsTypeName.setTypeface(
                    Typeface.defaultFromStyle(style)
            );
        }
    }
}
