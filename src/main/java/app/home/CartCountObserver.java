/*
 * Keeps the goods detail screen's cart badge in step with a cart-count LiveData. A positive count
 * shows txtCartNum with the number as its text, and zero or a negative value hides it with GONE.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.base.BaseActivity;

import com.lorrotia.mall.databinding.ActivityGoodsDetailBinding;
import com.lorrotia.mall.ui.home.GoodsDetailActivity;

public final class CartCountObserver implements Observer {
    public final GoodsDetailActivity activity;

    public CartCountObserver(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity activity = this.activity;
        Integer num = (Integer) obj;
        // The value is unboxed here, so it must be non-null. For example, 3 shows "3", while 0
        // hides the badge and leaves its old text in place.
        if (num.intValue() > 0) {
            ViewBinding viewBinding = activity.getBinding();
            ((ActivityGoodsDetailBinding) viewBinding).txtCartNum.setVisibility(View.VISIBLE);
            viewBinding = activity.getBinding();
            ((ActivityGoodsDetailBinding) viewBinding).txtCartNum.setText(String.valueOf(num));
            return;
        }
        ViewBinding viewBinding2 = activity.getBinding();
        ((ActivityGoodsDetailBinding) viewBinding2).txtCartNum.setVisibility(View.GONE);
    }
}
