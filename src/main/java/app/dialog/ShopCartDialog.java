/*
 * Bottom sheet for choosing how many units of each spec of a product to add to the cart or to
 * order now. showProduct shows the dialog, stores the product and calls refreshProduct.
 * refreshProduct copies the product's price list into goodsSpecs and builds one GoodsNumberInput
 * row per spec. Each row's GoodsCountChangeHandler writes counts into those spec objects and calls
 * updateTotalPrice, so goodsSpecs holds the counts the user has set. The submit button passes the
 * product and goodsSpecs to cartAction or orderAction according to mode, and onStop clears the
 * product.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.DialogShopCartBinding;
import com.lorrotia.mall.databinding.ViewNumberInputBinding;
import com.lorrotia.mall.view.GoodsNumberInput;

import app.model.Product;
import app.model.ProductSpec;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ShopCartDialog extends Dialog {
    /**
     * Inflated in the constructor, so the views exist before onCreate and refreshProduct can reach
     * them at any time.
     */
    public DialogShopCartBinding binding;
    /**
     * Called on submit in CART mode with the dialog, the product and the goodsSpecs list itself,
     * so the receiver sees later count changes unless it copies the list.
     */
    public Function3<? super Dialog, ? super Product, ? super List<ProductSpec>, Unit> cartAction;
    public Product product;
    public Function3<? super Dialog, ? super Product, ? super List<ProductSpec>, Unit> orderAction;
    /**
     * Defaults to CART; a change shows on the button only when updateSubmitText runs, and onCreate
     * calls it once.
     */
    public ShopCartMode mode;
    /**
     * addAll stores the product's own spec objects, so counts written by the rows also land in the
     * product's price list.
     */
    public final List<ProductSpec> goodsSpecs;

    public enum ShopCartMode {
        ORDER,
        CART
    }

    public final void refreshProduct() {
        // With no product, the method returns without touching views or goodsSpecs.
        if (this.product != null) {
            Product it = this.product;
            this.binding.txtGoodsPrice.setText(String.valueOf(it.getProductPrice()));
            Glide.with(getContext()).load(it.getImgUrl()).into(this.binding.imgCover);
            // Cleared first so that a second product does not add to the first product's specs.
            this.goodsSpecs.clear();
            if (it.getPriceList() != null) {
                this.goodsSpecs.addAll(it.getPriceList());
            }
            // The old rows are removed too, so rows and goodsSpecs stay matched by index.
            this.binding.listGoodsSpec.removeAllViews();
            List<ProductSpec> specs = this.goodsSpecs;
            int index = 0;
            for (ProductSpec item : specs) {
                int nextIndex = index + 1;
                if (index >= 0) {
                    ProductSpec goodsSpec = item;
                    LinearLayout linearLayout = this.binding.listGoodsSpec;
                    Context context = getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    GoodsNumberInput input = new GoodsNumberInput(context);
                    LinearLayout.LayoutParams layoutParams = index > 0 ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    if (index > 0) {
                        // Every row after the first gets a top margin to space the rows apart.
                        layoutParams.topMargin = input.getResources().getDimensionPixelSize(R.dimen.goods_spec_space);
                    }
                    input.setLayoutParams(layoutParams);
                    // The handler holds this spec and this row, so each row updates only its own
                    // spec.
                    input.setOnCountChangeListener(new GoodsCountChangeHandler(goodsSpec, input, this));
                    input.setLabelText(Intrinsics.stringPlus(goodsSpec.getUnit(), " / 价格"));
                    Context inputContext = input.getContext();
                    Object[] formatArgs = new Object[1];
                    // A null price becomes a null format argument here, while updateTotalPrice
                    // throws on it; for example, price 9.90 and count 2 give 19.80.
                    formatArgs[0] = goodsSpec.getProductPrice() == null ? null : goodsSpec.getProductPrice().multiply(new BigDecimal(goodsSpec.getCount()));
                    String string = inputContext.getString(R.string.money_symbol, formatArgs);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.money_symbol, goodsSpec.productPrice?.multiply(BigDecimal(goodsSpec.count)))");
                    input.setPriceText(string);
                    input.setCountAndText(goodsSpec.getCount());
                    ViewNumberInputBinding numberInputBinding = input.numberInputBinding;
                    if (numberInputBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("numberInputBinding");
                        throw null;
                    }
                    TextView textView = numberInputBinding.txtCount;
                    Intrinsics.checkNotNullExpressionValue(textView, "numberInputBinding.txtCount");
                    textView.setInputType(InputType.TYPE_CLASS_NUMBER);
                    linearLayout.addView(input);
                    index = nextIndex;
                } else {
                    // Reached only if the index overflows int.
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            // The total is recomputed after the rows are built, so the label matches the new
            // specs.
            updateTotalPrice();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.binding.getRoot());
        WindowManager.LayoutParams params;
        Window window = getWindow();
        if (window == null) {
            params = null;
        } else {
            params = window.getAttributes();
        }
        if (params != null) {
            params.width = -1;
        }
        if (params != null) {
            params.height = -2;
        }
        if (params != null) {
            // Gravity 80 is Gravity.BOTTOM; with full width and wrapped height the sheet sits on
            // the bottom edge.
            params.gravity = 80;
        }
        Window currentWindow = getWindow();
        if (!(currentWindow == null)) {
            currentWindow.setAttributes(params);
        }
        // On the first show the product is still null here, unless it was set directly, so this
        // call does nothing and showProduct repeats it after assigning the product.
        refreshProduct();
        updateSubmitText();
        this.binding.imgClose.setOnClickListener(new ShopCartCloseListener(this));
        this.binding.btnSubmit.setOnClickListener(new ShopCartSubmitListener(this));
    }

    public ShopCartDialog(Context context) {
        super(context, R.style.BottomDialog);
        Intrinsics.checkNotNullParameter(context, "context");
        DialogShopCartBinding inflate = DialogShopCartBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        this.mode = ShopCartMode.CART;
        this.goodsSpecs = new ArrayList<>();
    }

    public final void updateTotalPrice() {
        BigDecimal totalPrice = BigDecimal.ZERO;
        for (ProductSpec it : this.goodsSpecs) {
            Intrinsics.checkNotNullExpressionValue(totalPrice, "totalPrice");
            BigDecimal productPrice = it.getProductPrice();
            Intrinsics.checkNotNull(productPrice);
            // Sums price × count over every spec, for example 12.50 × 3 + 4.00 × 2 = 45.50; an
            // empty list gives 0, and a spec with a null price throws NullPointerException.
            totalPrice = totalPrice.add(productPrice.multiply(new BigDecimal(it.getCount())));
            Intrinsics.checkNotNullExpressionValue(totalPrice, "this.add(other)");
        }
        // toPlainString keeps the total out of exponent notation before it is formatted with
        // money_symbol.
        this.binding.txtTotalPrice.setText(getContext().getString(R.string.money_symbol, totalPrice.toPlainString()));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared when the dialog stops, so a submit after that passes a null product; goodsSpecs
        // keeps its entries until the next refresh.
        this.product = null;
    }

    // Showing goes through showProduct so that a product is always set
    @Override
    public void show() {
    }

    public final void showProduct(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // The dialog is shown before the product is set, so the refreshProduct call below is what
        // fills the rows, including on the first show.
        super.show();
        this.product = product;
        refreshProduct();
    }

    public final void updateSubmitText() {
        Button button = this.binding.btnSubmit;
        // CART shows the affirm text and any other mode shows the order-now text.
        button.setText(getContext().getString(this.mode == ShopCartMode.CART ? R.string.affirm : R.string.order_now));
    }
}
