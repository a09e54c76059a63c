/*
 * Robolectric tests of the order submission screens against the in-memory MallServer. Each test
 * starts from a signed-in account whose cart holds spec 1011 of product 101 twice and spec 1021 of
 * product 102 once. It opens an activity, waits until its warning text has loaded, then drives
 * clicks and checks both the screen and the backend state through Shop. Activities the screen
 * starts are not really launched: their intents and results are read and delivered through
 * Robolectric's shadow activity.
 */
package com.lorrotia.mall.submit;

import static com.lorrotia.mall.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.R;
import com.lorrotia.mall.ui.order.OrderDetailActivity;
import com.lorrotia.mall.ui.order.SubmitOrderActivity;
import com.lorrotia.mall.ui.order.SubmitOrderNowActivity;
import com.lorrotia.mall.ui.store.ChooseStoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Collections;

import app.model.CartProduct;
import app.model.CartProductSpecItem;
import app.model.StoreInfo;
import stub.backend.MallServer;

/** Submitting from the cart, choosing the store, and buying one product now. */
@RunWith(RobolectricTestRunner.class)
public class SubmitOrderTest {
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        AppTestSupport.signIn(server);
        // Cart lines are added after sign-in, so they belong to the signed-in account;
        // submitWithNoStoreAsksForOne later switches to another account.
        Shop.addToCart(server, 101, 1011, 2);
        Shop.addToCart(server, 102, 1021, 1);
    }

    @After
    public void tearDown() {
        // A backend is started in each setUp and stopped here, so no test sees another's orders or
        // cart.
        server.stop();
    }

    private static <T extends SubmitOrderActivity> T open(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // A non-empty txtWarn is taken as the sign that loading has finished; the test fails if it
        // is still empty after the 10000 passed to idleUntil.
        assertTrue(idleUntil(() -> activity.getBinding().txtWarn.length() > 0, 10000));
        return activity;
    }

    private static TextView header(SubmitOrderActivity activity, int id) {
        // Header view 0 of the product list carries the store views (name, address, the select
        // prompt) and is also what opens the store chooser.
        return activity.getProductAdapter().headerViews.get(0).findViewById(id);
    }

    private static String submit(SubmitOrderActivity activity) throws Exception {
        activity.getBinding().btnSubmit.performClick();
        // A successful submit finishes the screen and starts OrderDetailActivity; its orderNo
        // extra is returned so the caller can fetch the order from the backend.
        assertTrue(idleUntil(activity::isFinishing, 10000));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        return detail.getStringExtra("orderNo");
    }

    @Test
    public void submitFromTheCart() throws Exception {
        SubmitOrderActivity activity = open(SubmitOrderActivity.class, null);
        assertEquals("幸福便利店", header(activity, R.id.txtStoreName).getText().toString());
        assertEquals(2, activity.getCartProducts().size());
        assertEquals("¥21.7", activity.getBinding().txtTotalPrice.getText().toString());
        assertEquals("订单提交后请在30分钟内完成支付，超时将自动取消", activity.getBinding().txtWarn.getText().toString());

        JsonObject order = Shop.order(server, submit(activity));
        // 0 is the unpaid state, the one the stub's expireOrders cancels after 30 minutes.
        assertEquals(0, order.get("orderStatus").getAsInt());
        // Store 1 is the store shown in the header, the same id chooseTheStore gets back for
        // 幸福便利店.
        assertEquals(1, order.get("storeId").getAsLong());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The stub's submit removes every selected cart line, and both lines from setUp are
        // selected, so the cart comes back empty.
        assertEquals(0, Shop.call(server, "api/product/cart/queryNoPage", null).getAsJsonArray("data").size());
    }

    @Test
    public void submitWithNoStoreAsksForOne() throws Exception {
        // The new account has no stores, so the header shows the select prompt; the click must
        // only toast and start nothing.
        Shop.signInNewAccount(server, "13900139000");
        SubmitOrderActivity activity = open(SubmitOrderActivity.class, null);
        assertEquals(View.VISIBLE, header(activity, R.id.txtSelectStore).getVisibility());

        activity.getBinding().btnSubmit.performClick();
        assertEquals("请选择收货店铺", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void chooseTheStore() throws Exception {
        SubmitOrderActivity activity = open(SubmitOrderActivity.class, null);
        activity.getProductAdapter().headerViews.get(0).performClick();
        // The header click must start ChooseStoreActivity for a result, which is then built by
        // hand from that same intent.
        ShadowActivity.IntentForResult chooseIntent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ChooseStoreActivity.class.getName(), chooseIntent.intent.getComponent().getClassName());

        ChooseStoreActivity chooser = Robolectric.buildActivity(ChooseStoreActivity.class, chooseIntent.intent).setup().get();
        RecyclerView list = chooser.getBinding().listStore;
        // The account has two stores; the second is not approved, so clicking it only shows a long
        // toast and keeps the chooser open, while the first is returned as a parcelable "store"
        // extra.
        assertTrue(idleUntil(() -> list.getChildCount() == 2, 10000));
        list.getChildAt(1).performClick();
        assertEquals("未通过审核的店铺不能下单，请等待审核结果", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertFalse(chooser.isFinishing());

        list.getChildAt(0).performClick();
        assertTrue(chooser.isFinishing());
        Intent result = shadowOf(chooser).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals(1, ((StoreInfo) result.getParcelableExtra("store")).getId());

        // The chooser's result is handed back by hand, as Robolectric does not route it between
        // the two activities.
        shadowOf(activity).receiveResult(chooseIntent.intent, Activity.RESULT_OK, result);
        assertEquals("幸福便利店", header(activity, R.id.txtStoreName).getText().toString());
        assertEquals("北京市朝阳区幸福路1号", header(activity, R.id.txtStoreAddress).getText().toString());
    }

    @Test
    public void buyNow() throws Exception {
        // The single spec 1031 costs 12.5 and its first argument, 2, is the count (the order
        // item's productNum below), so the total is 2 × 12.5 = ¥25.0.
        CartProduct product = new CartProduct(null, 103, null, "苏打饼干", Collections.singletonList(
                new CartProductSpecItem(2, "盒", null, null, 1031, 103L, new BigDecimal("12.5"), 1)), null, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitOrderNowActivity.class)
                .putExtra("cart_product", product);
        SubmitOrderNowActivity activity = open(SubmitOrderNowActivity.class, intent);
        assertEquals(1, activity.getCartProducts().size());
        assertEquals("¥25.0", activity.getBinding().txtTotalPrice.getText().toString());

        JsonObject item = Shop.order(server, submit(activity)).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(103, item.get("productId").getAsLong());
        assertEquals(2, item.get("productNum").getAsInt());
        // Buying now leaves the cart alone: the two lines added in setUp are still there after the
        // order.
        assertEquals(2, Shop.call(server, "api/product/cart/queryNoPage", null).getAsJsonArray("data").size());
    }
}
