/*
 * Binds a list of StoreInfo entries into rows that show the store image, name, contact with phone,
 * address, and a status text coloured by store status. Each StoreViewHolder creates one
 * StoreClickHandler, and every bind wraps it in a new StoreItemClickListener on the row root. A
 * click therefore reaches storeClickListener with the view, the row position and the store at that
 * position.
 */
package app.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.ViewStoreItemBinding;

import app.model.StoreInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class StoreAdapter extends RecyclerView.Adapter {
    public final List<StoreInfo> stores;
    /**
     * Read when a row is clicked, not when it is bound; while it is null, clicks do nothing.
     */
    public Function3<? super View, ? super Integer, ? super StoreInfo, Unit> storeClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StoreViewHolder holder = (StoreViewHolder) viewHolder;
        StoreInfo storeInfo = this.stores.get(i);
        Context context = holder.itemView.getContext();
        ViewStoreItemBinding viewStoreItemBinding = holder.binding;
        // shop_noun shows while the image loads and when the load fails.
        Glide.with(viewStoreItemBinding.imgStore).load(storeInfo.getStoreImg()).placeholder(R.mipmap.shop_noun).error(R.mipmap.shop_noun).into(viewStoreItemBinding.imgStore);
        viewStoreItemBinding.txtStoreName.setText(storeInfo.getStoreName());
        // Contact and phone are joined with a colon; for example, contact A and phone 123 give
        // "A:123".
        viewStoreItemBinding.txtPhoneNumber.setText(storeInfo.getContacts() + ':' + storeInfo.getStoreTel());
        viewStoreItemBinding.txtStoreAddress.setText(storeInfo.getStoreAddress());
        int storeStatus = storeInfo.getStoreStatus();
        // Statuses -1, 0 and 1 each set a text and colour (error, warm and primary); any other
        // status leaves the text and colour from a recycled row's last bind.
        if (storeStatus != -1) {
            if (storeStatus != 0) {
                if (storeStatus == 1) {
                    viewStoreItemBinding.txtStatus.setText("\u901a\u8fc7");
                    viewStoreItemBinding.txtStatus.setTextColor(context.getColor(R.color.primary));
                }
            } else {
                viewStoreItemBinding.txtStatus.setText("\u5f85\u5ba1\u6838");
                viewStoreItemBinding.txtStatus.setTextColor(context.getColor(R.color.warm));
            }
        } else {
            viewStoreItemBinding.txtStatus.setText("\u51bb\u7ed3");
            viewStoreItemBinding.txtStatus.setTextColor(context.getColor(R.color.error));
        }
        // Rebuilt on each bind around the holder's single handler, which looks up the position at
        // click time.
        viewStoreItemBinding.getRoot().setOnClickListener(new StoreItemClickListener(holder.clickListener));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = View.inflate(viewGroup.getContext(), R.layout.view_store_item, null);
        // Inflated with no parent, so the size is set here: full width, content height.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        ViewStoreItemBinding viewStoreItemBinding = ViewStoreItemBinding.bind(inflate);
        return new StoreViewHolder(viewStoreItemBinding);
    }

    @Override
    public int getItemCount() {
        return this.stores.size();
    }

    public StoreAdapter(List<StoreInfo> list) {
        this.stores = list;
    }

    public final class StoreViewHolder extends RecyclerView.ViewHolder {
        public final ViewStoreItemBinding binding;
        public final Function1<View, Unit> clickListener;

        public StoreViewHolder(ViewStoreItemBinding viewStoreItemBinding) {
            super(viewStoreItemBinding.getRoot());
            this.binding = viewStoreItemBinding;
            // Made once per holder; it needs the enclosing adapter for its listener and list.
            this.clickListener = new StoreClickHandler(StoreAdapter.this, this);
        }
    }
}
