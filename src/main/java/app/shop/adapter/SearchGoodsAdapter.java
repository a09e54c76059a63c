/*
 * Shows search results through the goods adapter, inflating view_search_goods_item rows and
 * loading each image centre-cropped with rounded top corners.
 */
package app.shop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.lorrotia.mall.R;

import app.model.Product;
import app.util.ResourceUtils;

import java.util.List;

public final class SearchGoodsAdapter extends GoodsAdapter {
    /**
     * The corner arguments run top-left, top-right, bottom-right, bottom-left, so only the top two
     * corners round, by 5dp each; one instance serves every image load of this adapter.
     */
    public final GranularRoundedCorners cornerTransform = new GranularRoundedCorners(ResourceUtils.instance.dpToPx(5.0f), ResourceUtils.instance.dpToPx(5.0f), 0.0f, 0.0f);

    public SearchGoodsAdapter(List<Product> list) {
        super(list, 0, 2);
    }

    @Override
    public void loadImage(ImageView imageView, String str) {
        // Centre-crop runs first so the corners are cut from the cropped image that fills the
        // view.
        Glide.with(imageView).asDrawable().load(str).transform(new CenterCrop(), this.cornerTransform).into(imageView);
    }

    @Override
    public GoodsAdapter.GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GoodsViewHolder holder;
        View goodsView = View.inflate(parent.getContext(), R.layout.view_search_goods_item, null);
        // layoutMode 1 gives full-width rows and any other mode gives fixed 140dp-wide cells; both
        // use content height (-1 is MATCH_PARENT and -2 is WRAP_CONTENT).
        if (this.layoutMode == 1) {
            goodsView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            holder = new GoodsAdapter.GoodsViewHolder(goodsView);
        } else {
            int cellWidth = ResourceUtils.instance.dpToPx(140.0f);
            goodsView.setLayoutParams(new RecyclerView.LayoutParams(cellWidth, -2));
            holder = new GoodsAdapter.GoodsViewHolder(goodsView);
        }
        return holder;
    }
}
