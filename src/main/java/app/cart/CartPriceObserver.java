/*
 * Redraws the cart footer from each CartTotal: the select-all box, the formatted total and the
 * submit button's count and enabled state.
 */
package app.cart;

import androidx.lifecycle.Observer;

import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.ActivityGoodsCartBinding;
import com.lorrotia.mall.ui.cart.GoodsCartActivity;

import app.model.CartTotal;

/**
 * Updates the select-all box, the total price and the submit button of the cart.
 */
public final class CartPriceObserver implements Observer<CartTotal> {
    public final GoodsCartActivity activity;

    public CartPriceObserver(GoodsCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(CartTotal it) {
        if (it != null) {
            ActivityGoodsCartBinding binding = activity.getBinding();
            // The listener is detached first so that setChecked does not fire onCheckAllChanged
            // and feed a change back into the cart; it is reattached right after.
            binding.checkAll.setOnCheckedChangeListener(null);
            // The box is checked only when everything is selected and at least one item is, so a
            // cart with allSelected true but selectNum 0 shows unchecked.
            binding.checkAll.setChecked(it.getAllSelected() && it.getSelectNum() > 0);
            binding.checkAll.setOnCheckedChangeListener(
                    new CartAllCheckedChangeListener(activity.onCheckAllChanged));
            // toPlainString avoids exponent notation, so a sum such as 1E+2 prints as 100.
            binding.txtTotalPrice.setText(activity.getString(
                    R.string.money_symbol,
                    it.getSum().toPlainString()
            ));
            binding.btnSubmitOrder.setText("结算(" + it.getSelectNum() + ")");
            // Submit is enabled only when at least one item is selected; for example, selectNum 0
            // gives a disabled "结算(0)".
            binding.btnSubmitOrder.setEnabled(it.getSelectNum() > 0);
        }
    }
}
