/*
 * Tests the order list's row buttons against a local server with a signed-in account. setUp hosts
 * the order tabs fragment in a plain AppCompatActivity through the Orders helper. Each test picks
 * a tab page, taps a button inside a row found by order number, and then checks the started
 * screen, the toast, the list contents or the order's status fetched from the server with the
 * token. Orders.waitFor covers the asynchronous server calls and list refreshes.
 */
package com.lorrotia.mall.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.R;
import com.lorrotia.mall.ui.order.OrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import app.order.OrderListFragment;
import app.order.OrderTabsFragment;
import stub.backend.MallServer;

/** The row buttons of the order list and a tap on a row, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderActionsTest {
    private MallServer server;
    private String token;
    private AppCompatActivity activity;
    private OrderTabsFragment tabs;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        token = AppTestSupport.signIn(server);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tabs = Orders.hostTabs(activity);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Taps the child view with the given id inside the order's row; the same id means different
     * actions on different tabs, so btnRight pays on the unpaid tab but confirms receipt on the
     * shipped tab.
     */
    private void click(OrderListFragment page, String orderNo, int button) {
        Orders.row(page, orderNo, 2).findViewById(button).performClick();
    }

    @Test
    public void rowOpensDetailAndPayOpensPayment() throws Exception {
        // The second argument matches the server's status values, as the tests bear out: after a
        // cancel the server reports -1, the value the cancelled tab uses, and after confirming
        // receipt it reports 3, the value the completed tab uses.
        OrderListFragment unpaid = Orders.page(tabs, 1, 0);
        Orders.row(unpaid, "202401280006", 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("202401280006", detail.getStringExtra("orderNo"));

        click(unpaid, "202401280006", R.id.btnRight);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lorrotia.mall.ui.order.PayActivity", pay.getComponent().getClassName());
        assertEquals("202401280006", pay.getStringExtra("orderNo"));
        // compareTo is used because BigDecimal.equals also compares scale, so 34 and 34.00 would
        // count as different.
        assertEquals(0, new BigDecimal("34").compareTo((BigDecimal) pay.getSerializableExtra("amount")));
        // The expiry is checked as a window of more than 15 and at most 20 minutes from now,
        // counted in milliseconds at 60_000 per minute.
        long left = pay.getLongExtra("expireTime", 0) - System.currentTimeMillis();
        assertTrue(left > 15 * 60_000 && left <= 20 * 60_000);
    }

    @Test
    public void cancelUnpaidOrderRefreshesListAndOpensCart() throws Exception {
        OrderListFragment unpaid = Orders.page(tabs, 1, 0);
        click(unpaid, "202401280006", R.id.btnLeft);
        // Cancelling an unpaid order opens the cart, after which the server reports status -1 for
        // the order.
        assertTrue(Orders.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals("com.lorrotia.mall.ui.cart.GoodsCartActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Integer.valueOf(-1), Orders.status(server, token, "202401280006"));
        // The row goes away only once the list has refreshed, so the test waits for the lookup to
        // return null.
        assertTrue(Orders.waitFor(() -> Orders.row(unpaid, "202401280006", 2) == null));
    }

    @Test
    public void cancelRefusedByServerShowsItsMessage() throws Exception {
        OrderListFragment paid = Orders.page(tabs, 2, 1);
        // cancelled elsewhere after the list loaded, so the server refuses the tap
        Orders.post(server, token, "api/order/cancelOrder", "orderNo", "202401270005");
        // On the paid tab btnRightGray cancels, and the server's refusal must appear as the toast
        // while the row stays and no screen opens.
        click(paid, "202401270005", R.id.btnRightGray);
        assertTrue(Orders.waitFor(() -> "该订单已不能取消".equals(ShadowToast.getTextOfLatestToast())));
        assertNotNull(Orders.row(paid, "202401270005", 2));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void confirmReceiptMovesOrderOnAndEmptiesTheTab() throws Exception {
        OrderListFragment shipped = Orders.page(tabs, 3, 2);
        // On the shipped tab btnRight confirms receipt, which moves the order to status 3, so it
        // leaves this tab and the tab empties.
        click(shipped, "202401250004", R.id.btnRight);
        assertTrue(Orders.waitFor(() -> shipped.getPagingController().getItems().isEmpty()));
        assertEquals(Integer.valueOf(3), Orders.status(server, token, "202401250004"));
        // The empty placeholder must become visible once the tab has no orders left.
        assertTrue(Orders.waitFor(() -> shipped.getView().findViewById(R.id.viewEmpty).isShown()));
    }

    @Test
    public void deleteCancelledOrder() throws Exception {
        OrderListFragment cancelled = Orders.page(tabs, 5, -1);
        // On the cancelled tab btnLeft deletes the order, after which the server returns no status
        // for it at all rather than -1.
        click(cancelled, "202401200002", R.id.btnLeft);
        assertTrue(Orders.waitFor(() -> cancelled.getPagingController().getItems().isEmpty()));
        assertNull(Orders.status(server, token, "202401200002"));
    }

    @Test
    public void addCompletedOrCancelledOrderToCartOpensCart() throws Exception {
        OrderListFragment done = Orders.page(tabs, 4, 3);
        click(done, "202401220003", R.id.btnRightGray);
        // peek leaves the started intent in place, so the next line can consume it.
        assertTrue(Orders.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals("com.lorrotia.mall.ui.cart.GoodsCartActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The cart is read straight from the server to confirm that the order's goods were added.
        JsonArray cart = Orders.get(server, token, "api/product/cart/queryNoPage").getAsJsonArray("data");
        assertTrue(cart.toString().contains("东北大米"));

        OrderListFragment cancelled = Orders.page(tabs, 5, -1);
        click(cancelled, "202401200002", R.id.btnRightGray);
        // Here getNextStartedActivity both waits for and consumes the intent, since nothing else
        // reads it.
        assertTrue(Orders.waitFor(() -> shadowOf(activity).getNextStartedActivity() != null));
        cart = Orders.get(server, token, "api/product/cart/queryNoPage").getAsJsonArray("data");
        assertTrue(cart.toString().contains("精酿啤酒"));
    }
}
