/*
 * Lists favourited products in a RecyclerView and, in edit mode, lets rows be ticked to build a
 * set of product ids. Each ViewHolder creates its click and long-click callbacks once, and each
 * bind wraps them for the row root. While editMode is set a tap toggles the product's id in
 * selectedIds and rebinds that row; otherwise it forwards to onItemClickListener. getSelectedIds
 * then turns the set into strings.
 */
package app.shop.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Product;
import com.bumptech.glide.Glide;
import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.ViewCollectItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * @Description: 收藏展示 Adapter
 */
public final class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.ViewHolder> {
    public final List<Product> dataList;// 数据源

    /**
     * Ids of ticked products; the LinkedHashSet drops duplicates and keeps tick order, which
     * getSelectedIds preserves.
     */
    public final Set<Long> selectedIds;

    /**
     * Read on each bind and each tap, so a change shows on existing rows only once they are
     * rebound, for example through notifyDataSetChanged.
     */
    public boolean editMode;

    public Function3<? super View, ? super Integer, ? super Product, Unit> onItemClickListener;

    public Function2<? super View, ? super Product, Unit> onItemLongClickListener;

    public CollectAdapter(final List<Product> dataList) {
        super();
        this.dataList = dataList;
        this.selectedIds = new LinkedHashSet<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View viewItem = View.inflate(
                parent.getContext(),
                R.layout.view_collect_item,
                null
        );

        viewItem.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        ));

        return new ViewHolder(ViewCollectItemBinding.bind(viewItem));
    }

    @Override
    public void onBindViewHolder(
            ViewHolder holder,
            final int position
    ) {
        final Product item = this.dataList.get(position);

        // Both the visibility and the icon are set on every bind because holders are reused; a
        // recycled row would otherwise keep the previous product's tick.
        if (this.editMode) {
            holder.binding.imgCheck.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgCheck.setVisibility(View.GONE);
        }

        if (this.selectedIds.contains(item.getProductId())) {
            holder.binding.imgCheck.setImageResource(R.mipmap.select_pressed);
        } else {
            holder.binding.imgCheck.setImageResource(R.mipmap.select);
        }

        ViewCollectItemBinding binding = holder.binding;

        binding.txtGoodsName.setText(item.getProductName());

        BigDecimal productPrice = item.getProductPrice();
        // getString formats the price into the money_symbol resource, using the BigDecimal's
        // toString, or null when the product has no price.
        binding.txtGoodsPrice.setText(
                holder.itemView.getContext().getString(
                        R.string.money_symbol,
                        productPrice == null ? null : productPrice.toString()
                )
        );

        binding.txtGoodsDesc.setText(item.getProductIntro());

        Glide.with(binding.imgGoodsCover)
                .load(item.getImgUrl())
                .into(binding.imgGoodsCover);

        // 给item绑定事件
        holder.binding.getRoot().setOnClickListener(new CollectItemClickListener(
                holder.clickListener
        ));

        holder.binding.getRoot().setOnLongClickListener(new CollectItemLongClickListener(
                holder.longClickListener
        ));
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    // 选中商品的id，转为字符串列表
    public final List<String> getSelectedIds() {
        // Example: ticking product 12 and then product 5 gives ["12", "5"].
        ArrayList<String> list = new ArrayList<>(this.selectedIds.size());
        for (Long id : this.selectedIds) {
            list.add(String.valueOf(id.longValue()));
        }
        return list;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewCollectItemBinding binding;

        public final Function1<View, Unit> clickListener;

        public final Function1<View, Boolean> longClickListener;

        public ViewHolder(final ViewCollectItemBinding binding){
            super(binding.getRoot());

            this.binding = binding;

            //点击监听器
            this.clickListener = new Function1<View, Unit>() {

                @Override
                public Unit invoke(final View it) {
                    final Product item;

                    // 编辑状态下，点击toggle选中状态
                    if (editMode){
                        item = dataList.get(getAdapterPosition());
                        // remove returns false when the id was absent, so this pair flips the
                        // tick: a present id is removed, an absent one added.
                        if (!selectedIds.remove(item.getProductId())) {
                            selectedIds.add(item.getProductId());
                        }
                        // Rebinding this row redraws its tick icon from selectedIds.
                        notifyItemChanged(getAdapterPosition());
                    } else {
                        // 触发外部设置的点击处理
                        if (onItemClickListener != null) {
                            onItemClickListener.invoke(
                                    it,
                                    getAdapterPosition(),
                                    dataList.get(getAdapterPosition())
                            );
                        }
                    }
                    return Unit.INSTANCE;
                }
            };

            // 长按监听器
            this.longClickListener = new Function1<View, Boolean>(){

                @Override
                public Boolean invoke(final View it) {
                    // 触发外部设置的长按处理
                    if (onItemLongClickListener != null) {
                        onItemLongClickListener.invoke(it, dataList.get(getAdapterPosition()));

                        // Returning true consumes the long press; false when no listener is set
                        // leaves it unhandled.
                        return true;
                    } else {
                        return false;
                    }
                }
            };
        }
    }
}
