/*
 * Tests the order detail screen against a backend that AppTestSupport starts for each test, with a
 * user signed in. Each test except the leaving-while-loading one opens OrderDetailActivity through
 * open(), which passes the order number as the "orderNo" extra and waits for the detail list to
 * get an adapter. open() then lays that list out at a fixed size so its rows exist as views that
 * findViewById can reach. The tests read texts and visibilities, click buttons, and check the
 * started intent, the clipboard, the toasts or the order's status as the backend reports it
 * through Orders.status.
 */
package com.lorrotia.mall.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.R;
import com.lorrotia.mall.ui.order.OrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stub.backend.MallServer;

/** The order detail: what it shows by status, its pay and cancel bars, copying the order number. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    /**
     * Started in setUp and stopped in tearDown, so every test talks to a backend of its own.
     */
    private MallServer server;
    /**
     * Sign-in token kept only so a test can query the backend directly, outside the app.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // The backend has to be running before signIn, because signIn is given the server to sign
        // in against.
        server = AppTestSupport.startBackend();
        token = AppTestSupport.signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns only once the detail has an adapter and the list has been laid out, so callers can
     * look up row views right away.
     */
    private OrderDetailActivity open(String orderNo) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderNo", orderNo);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // Orders.waitFor advances the main looper for up to 30000 ms; assertTrue fails the test if
        // the adapter is still unset when that time runs out.
        assertTrue(Orders.waitFor(() -> activity.getBinding().listOrderDetail.getAdapter() != null));
        View list = activity.getBinding().listOrderDetail;
        // Exact specs of 1080 by 20000 make the list lay out far more rows than a phone-height
        // list would, so rows near the end, such as the total price, are bound and reachable
        // through findViewById.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return activity;
    }

    /**
     * Throws if the id is not in the tree or is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void unpaidOrderShowsTimeLeftGoodsAndPayBar() throws Exception {
        OrderDetailActivity activity = open("202401280006");
        View root = activity.getBinding().getRoot();
        assertEquals("待付款", activity.getBinding().txtOrderStatus.getText().toString());
        assertTrue(activity.getBinding().txtResidueTime.getText().toString().startsWith("支付剩余时间 "));
        assertEquals("幸福便利店", text(root, R.id.txtGroupTitle));
        assertEquals("北京市朝阳区幸福路1号", text(root, R.id.txtAddress));
        assertEquals("牛奶巧克力", text(root, R.id.txtGoodsName));
        assertEquals("4*块", text(root, R.id.txtSpecs));
        assertEquals("202401280006", text(root, R.id.txtOrderNo));
        // The price is shown with one decimal place, here 34 shown as "¥34.0".
        assertEquals("¥34.0", text(root, R.id.txtTotalPrice));

        // The pay button is looked up under the root because it sits in the list or the bar, not
        // in the binding's own fields.
        root.findViewById(R.id.btnPay).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lorrotia.mall.ui.order.PayActivity", pay.getComponent().getClassName());
        assertEquals("202401280006", pay.getStringExtra("orderNo"));
        // compareTo ignores scale, so an amount of 34, 34.0 or 34.00 all pass; equals would reject
        // a different scale.
        assertEquals(0, new BigDecimal("34").compareTo((BigDecimal) pay.getSerializableExtra("amount")));
        // The expiry passed to the pay screen must still lie in the future when the click happens;
        // the default of 0 would fail this check.
        assertTrue(pay.getLongExtra("expireTime", 0) > System.currentTimeMillis());
    }

    @Test
    public void shippedOrderShowsDeliveryAndNoBar() throws Exception {
        OrderDetailActivity activity = open("202401250004");
        View root = activity.getBinding().getRoot();
        assertEquals("待收货", activity.getBinding().txtOrderStatus.getText().toString());
        // A shipped order shows no remaining-payment time and no bottom bar.
        assertEquals(View.GONE, activity.getBinding().txtResidueTime.getVisibility());
        assertEquals("李师傅", text(root, R.id.txtWorker));
        assertEquals("支付宝", text(root, R.id.txtPayWay));
        assertEquals(View.GONE, activity.getBinding().layoutBottomPlaceholder.getVisibility());
    }

    @Test
    public void cancelBarOfAPaidOrderCancelsIt() throws Exception {
        OrderDetailActivity activity = open("202401270005");
        assertEquals("待发货", activity.getBinding().txtOrderStatus.getText().toString());
        // The cancel button lives inside layoutBottomPlaceholder, so it is found there and not
        // under the root.
        activity.getBinding().layoutBottomPlaceholder.findViewById(R.id.btnCancelOrder).performClick();
        // The status text changes only after the cancel request returns, so the test waits on the
        // text instead of asserting straight after the click.
        assertTrue(Orders.waitFor(() -> "已取消".equals(activity.getBinding().txtOrderStatus.getText().toString())));
        assertEquals(View.GONE, activity.getBinding().layoutBottomPlaceholder.getVisibility());
        // Boxed -1 matches Orders.status's Integer result; a null would mean the backend replied
        // with a non-zero code for this order.
        assertEquals(Integer.valueOf(-1), Orders.status(server, token, "202401270005"));
    }

    @Test
    public void leavingWhileTheDetailLoadsShowsNoErrorAndClosesTheLoadingDialog() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderNo", "202401150001");
        // create() runs only onCreate, so the detail request is still in flight while the loading
        // dialog shows.
        ActivityController<OrderDetailActivity> controller = Robolectric.buildActivity(OrderDetailActivity.class, intent).create();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        controller.destroy();
        // The condition never holds, so this runs the looper for the full 1500 ms and lets a late
        // reply reach the destroyed activity.
        AppTestSupport.runUntil(() -> false, 1500);
        // Any error toast raised by that late reply would appear here.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());
    }

    @Test
    public void copyOrderNumber() throws Exception {
        OrderDetailActivity activity = open("202401150001");
        // The copy button is reached from the root because it is a row view, not a binding field.
        activity.getBinding().getRoot().findViewById(R.id.btnCopyOrderNo).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("202401150001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
