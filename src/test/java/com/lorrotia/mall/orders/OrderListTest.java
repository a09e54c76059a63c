/*
 * Tests the orders tab by hosting OrderTabsFragment in a plain AppCompatActivity that is built
 * afresh for each test, against a backend started by AppTestSupport with a user signed in.
 * Orders.page switches the pager to a tab and waits until the OrderListFragment with the given
 * status has loaded and its refresh layout is idle. Orders.row then lays the list out and returns
 * the view for an order's row of a given item type. One test drives OrderAdapter2 directly with
 * hand-built items and never touches the backend. The last test stops the activity, sets
 * OrderListViewModel's loading state to true, and checks that resuming reloads the list and resets
 * the state to false.
 */
package com.lorrotia.mall.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.R;
import com.lorrotia.mall.application.NtApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;

import app.model.OrderAdapterItem;
import app.order.OrderListFragment;
import app.order.OrderListViewModel;
import app.order.OrderTabsFragment;
import app.shop.adapter.OrderAdapter2;
import stub.backend.MallServer;

/** The orders tab: six status tabs, paged rows with labels and buttons by status, the refresh flag. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    private MallServer server;
    private String token;
    /**
     * Kept so the refresh test can pause and stop the same activity, then start and resume it
     * again.
     */
    private ActivityController<AppCompatActivity> controller;
    /**
     * Shared by every test; it is committed into the host before any test runs.
     */
    private OrderTabsFragment tabs;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        token = AppTestSupport.signIn(server);
        // setup() takes the activity through create, start and resume, so hostTabs can commit its
        // fragment at once.
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        tabs = Orders.hostTabs(controller.get());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsPagesAndRowsByStatus() throws Exception {
        // The pager's page order matches this array, and Orders.page selects pages by these same
        // indices.
        String[] titles = {"全部", "待付款", "待发货", "待收货", "已完成", "已取消"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getBinding().pageOrder.getAdapter().getPageTitle(i).toString());
        }
        // The "all" tab is matched by orderStatus -999 and the cancelled tab by -1; page()
        // compares these values with each fragment's orderStatus.
        OrderListFragment all = Orders.page(tabs, 0, -999);
        // page 1 holds the five newest orders; the rest comes with load-more
        assertTrue(all.getPagingController().getItems().stream().anyMatch(i -> "202401220003".equals(i.getOrderNo())));
        assertFalse(all.getPagingController().getItems().stream().anyMatch(i -> "202401150001".equals(i.getOrderNo())));
        // Item type 0 is an order's first goods row and carries the status label; type 2 is the
        // footer with the store name and buttons.
        assertEquals("待付款", text(Orders.row(all, "202401280007", 0), R.id.txtOrderStatus));
        View unpaid = Orders.row(all, "202401280007", 2);
        assertEquals("取消订单", text(unpaid, R.id.btnLeft));
        assertEquals("去支付", text(unpaid, R.id.btnRight));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.btnRight).getVisibility());
        assertEquals("幸福便利店", text(unpaid, R.id.txtStoreName));
        assertEquals("待收货", text(Orders.row(all, "202401250004", 0), R.id.txtOrderStatus));
        assertEquals("确认收货", text(Orders.row(all, "202401250004", 2), R.id.btnRight));
        assertEquals("待发货", text(Orders.row(all, "202401270005", 0), R.id.txtOrderStatus));
        // A paid order that is not yet shipped shows the grey right button, not the coloured one.
        assertEquals(View.VISIBLE, Orders.row(all, "202401270005", 2).findViewById(R.id.btnRightGray).getVisibility());

        // Fetches the next page; the older orders checked below exist only after it arrives.
        all.getBinding().refreshLayout.autoLoadMore();
        // Orders.row returns null until the order's row is in the items, so this waits for page
        // two.
        assertTrue(Orders.waitFor(() -> Orders.row(all, "202401150001", 0) != null));
        assertEquals("已完成", text(Orders.row(all, "202401150001", 0), R.id.txtOrderStatus));
        assertEquals("已取消", text(Orders.row(all, "202401200002", 0), R.id.txtOrderStatus));
        assertEquals("删除订单", text(Orders.row(all, "202401200002", 2), R.id.btnLeft));

        OrderListFragment cancelled = Orders.page(tabs, 5, -1);
        // Counting footers (type 2) counts orders: exactly one order is on the cancelled tab.
        assertEquals(1, cancelled.getPagingController().getItems().stream().filter(i -> i.getItemType() == 2).count());
    }

    @Test
    public void statusFourShowsTheLabelOfStatusOneAndNoStatusTheCreateTime() {
        // Positional constructor: the first argument is the item type (0) and the eighth is the
        // status (4); the test expects the same label as status 1, here "待发货".
        OrderAdapterItem item = new OrderAdapterItem(0, 0, "x", BigDecimal.ONE, null, null, null, 4, null, 1L,
                null, null, null, null);
        // A footer with no status and with the create time as its thirteenth argument, which the
        // footer view shows.
        OrderAdapterItem footer = new OrderAdapterItem(2, 0, "y", BigDecimal.ONE, null, null, null, null, null, 2L,
                null, "2024-01-01 10:00:00", null, null);
        OrderAdapter2 adapter = new OrderAdapter2(List.of(item, footer));
        // The FrameLayout is only a parent for inflation; view type 0 is passed so the goods-row
        // layout is used.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(controller.get()), 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals("待发货", text(holder.itemView, R.id.txtOrderStatus));
        holder = adapter.createViewHolder(new FrameLayout(controller.get()), 2);
        // Position 1 is the footer in the two-item list, and it is bound with a type-2 holder.
        adapter.bindViewHolder(holder, 1);
        assertEquals("2024-01-01 10:00:00", text(holder.itemView, R.id.txtOrderTime));
    }

    @Test
    public void refreshFlagSetWhileAwayRefreshesOnReturnAndIsReset() throws Exception {
        OrderListFragment all = Orders.page(tabs, 0, -999);
        assertEquals("待收货", text(Orders.row(all, "202401250004", 0), R.id.txtOrderStatus));
        // The list goes to the background before the backend changes, so only the resume path can
        // pick up the new status.
        controller.pause().stop();
        // Changes the order's status behind the list's back, directly on the backend.
        Orders.post(server, token, "api/order/confirmReceipt", "orderNo", "202401250004");
        NtApplication app = NtApplication.getInstance();
        // Gets the OrderListViewModel instance kept in the application's ViewModelStore; the test
        // expects the list to react to this same instance.
        OrderListViewModel viewModel = new ViewModelProvider(app.getViewModelStore(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(OrderListViewModel.class);
        // Raises the flag while the activity is stopped, as another screen would.
        viewModel.getLoadingState().setValue(true);
        controller.start().resume();
        // On resume the row for 202401250004 has to change to "已完成"; without a reload it would
        // keep showing "待收货".
        assertTrue(Orders.waitFor(() -> "已完成".equals(text(Orders.row(all, "202401250004", 0), R.id.txtOrderStatus))));
        // A reload that left the flag at true would reload again on every later resume; this check
        // catches that.
        assertEquals(Boolean.FALSE, viewModel.getLoadingState().getValue());
    }
}
