/*
 * Drives the cart screen against a local stub backend: setUp signs in, fills the cart through
 * CartApi, then opens the activity and waits until both lines are bound and no refresh is running.
 * Each test acts on the views (ticks, count buttons, dialogs, long press, pull to refresh) and
 * checks both the screen and the backend's stored cart, which backendCart reads back through the
 * same CartApi. Backend calls made by the test run inside runBlocking, so each one finishes before
 * the next step, while screen changes are polled with waitFor.
 */
package com.lorrotia.mall.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.R;
import com.lorrotia.mall.application.NtApplication;
import com.lorrotia.mall.databinding.ActivityGoodsCartBinding;
import com.lorrotia.mall.ui.cart.GoodsCartActivity;
import com.lorrotia.mall.view.GoodsNumberInput;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.api.CartApi;
import app.cart.params.CartParams;
import app.di.ApiClient;
import app.di.ApiResult;
import app.dialog.DeviceCountDialog;
import app.dialog.TipMessageDialog;
import app.model.CartProduct;
import app.model.CartProductSpecItem;
import app.shop.adapter.CartGoodsAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stub.backend.MallServer;

/** The cart screen, signed in, with 每日坚果 (2 袋 at 5.9, 1 盒 at 159) and 原味瓜子 (1 袋 at 9.9) added. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NtApplication.class)
public class GoodsCartTest {
    /**
     * Started in setUp and stopped in tearDown, so each test gets its own backend.
     */
    private MallServer server;
    /**
     * Built from the app's ApiClient after signIn, and used both to seed the cart and to read it
     * back in backendCart.
     */
    private CartApi api;
    private GoodsCartActivity activity;
    private ActivityGoodsCartBinding binding;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        AppTestSupport.signIn(server);
        api = ApiClient.INSTANCE.create(CartApi.class);
        // Product 101 gets 2 of price 1011 and 1 of price 1012, and product 102 gets 1 of price
        // 1021. runBlocking makes each call finish before the activity is built, so the seeded
        // cart is on the backend before the screen is built.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                api.addToCart(List.of(new CartParams(2, 1011L), new CartParams(1, 1012L)), 101L, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                api.addToCart(List.of(new CartParams(1, 1021L)), 102L, c));
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // rows can be laid out.
        activity = Robolectric.buildActivity(GoodsCartActivity.class).setup().get();
        binding = activity.getBinding();
        // Waits for both lines, for row 1's holder to exist and for the refresh layout to settle.
        // The holder is null until it is laid out, and row() and input() would fail without it.
        assertTrue(waitFor(() -> activity.getAdapter().getItemCount() == 2 && row(1) != null
                && binding.refreshLayout.getState() == RefreshState.None));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Idles the main looper, moving its clock on, so animations and delays run too. */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 10000 of runUntil's units, the limit every wait here uses. runUntil
        // returns normally when the condition never holds, as the 1500 wait in the recycling test
        // relies on, so callers wrap it in assertTrue.
        return AppTestSupport.runUntil(condition, 10000);
    }

    /**
     * Returns null while that position has no laid-out holder, which is why setUp waits for
     * row(1).
     */
    private CartGoodsAdapter.CartGoodsHolder row(int position) {
        return (CartGoodsAdapter.CartGoodsHolder) binding.listGoodsCart.findViewHolderForAdapterPosition(position);
    }

    private GoodsNumberInput input(int position, int spec) {
        // Each child of a row's spec list is one GoodsNumberInput in spec order; for 每日坚果, spec 0
        // is the 袋 entry at 5.9 and spec 1 the 盒 at 159.
        return (GoodsNumberInput) row(position).binding.listGoodsSpec.getChildAt(spec);
    }

    /** The backend's cart: productId -> (priceId -> count), and -1 -> selectFlag. */
    private Map<Long, Map<Long, Integer>> backendCart() throws InterruptedException {
        // runBlocking holds the test thread until the query returns, so the map reflects every
        // request the backend has already handled.
        List<CartProduct> lines = BuildersKt.<ApiResult<List<CartProduct>>>runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, c) -> api.queryAllCart(c)).getData();
        Map<Long, Map<Long, Integer>> cart = new HashMap<>();
        for (CartProduct line : lines) {
            Map<Long, Integer> counts = new HashMap<>();
            for (CartProductSpecItem spec : line.getPriceDTO()) counts.put(spec.getPriceId(), spec.getAddNum());
            // The -1 entry reads back as 1 for a ticked line and 0 for an unticked one, as the
            // tick tests check.
            counts.put(-1L, line.getSelectFlag());
            cart.put(line.getProductId(), counts);
        }
        return cart;
    }

    private static View findText(View view, String text) {
        // Searches depth-first in child order and returns the first TextView whose text matches
        // exactly. It returns null when nothing matches, so a missing button fails the test with a
        // NullPointerException at performClick.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void confirmDelete() {
        // Takes the last dialog shown as the delete confirmation; the cast fails the test if
        // another kind of dialog came after it.
        TipMessageDialog dialog = (TipMessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        findText(dialog.binding.layoutButtons, "删除").performClick();
    }

    @Test
    public void listShowsTheCartAndPullToRefreshReloadsItIntoTheEmptyView() throws Exception {
        // Rows follow the seeded order, and 每日坚果 shows one number input for each of its 2 specs.
        assertEquals("每日坚果", row(0).binding.txtGoodsName.getText().toString());
        assertEquals("原味瓜子", row(1).binding.txtGoodsName.getText().toString());
        assertEquals(2, row(0).binding.listGoodsSpec.getChildCount());
        // The third child of a spec input shows its subtotal: 2 袋 × 5.9 = 11.8.
        assertEquals("￥11.8", ((TextView) input(0, 0).getChildAt(2)).getText().toString());

        // Empties the cart on the backend only, so the screen can learn of it only through the
        // refresh.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.deleteCart(List.of("101", "102"), c));
        binding.refreshLayout.autoRefresh();
        assertTrue(waitFor(() -> activity.getAdapter().getItemCount() == 0));
        View empty = activity.findViewById(R.id.viewEmpty);
        assertEquals(View.VISIBLE, empty.getVisibility());

        // The empty view's button goes back to the main screen; CLEAR_TOP with SINGLE_TOP reuses a
        // MainActivity already in the task, and the cart activity finishes itself.
        activity.findViewById(R.id.btnEmpty).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lorrotia.mall.MainActivity", intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tickOneLineThenTickAll() throws Exception {
        // Both lines start ticked (结算(2)), so this click unticks 原味瓜子, the count drops to 1 and
        // the backend flag for 102 becomes 0.
        row(1).binding.imgCheck.performClick();
        assertTrue(waitFor(() -> "结算(1)".contentEquals(binding.btnSubmitOrder.getText())));
        assertEquals(0, (int) backendCart().get(102L).get(-1L));
        assertFalse(binding.checkAll.isChecked());

        // With one line unticked, check-all ticks every line again and the backend flag returns to
        // 1.
        binding.checkAll.performClick();
        assertTrue(waitFor(() -> "结算(2)".contentEquals(binding.btnSubmitOrder.getText())));
        assertEquals(1, (int) backendCart().get(102L).get(-1L));
        assertTrue(binding.checkAll.isChecked());
    }

    @Test
    public void plusMinusAndTheNumberDialogSendTheNewCount() throws Exception {
        // Plus gives 3×5.9 + 159 + 9.9 = 186.6, and minus gives back 2×5.9 + 159 + 9.9 = 180.7.
        // Each step also reaches the backend count for price 1011.
        input(0, 0).numberInputBinding.imgPlus.performClick();
        assertTrue(waitFor(() -> "¥186.6".contentEquals(binding.txtTotalPrice.getText())));
        assertEquals(3, (int) backendCart().get(101L).get(1011L));
        input(0, 0).numberInputBinding.imgMinus.performClick();
        assertTrue(waitFor(() -> "¥180.7".contentEquals(binding.txtTotalPrice.getText())));
        assertEquals(2, (int) backendCart().get(101L).get(1011L));

        // Tapping the count opens a number dialog prefilled with the current count. Confirming 4
        // closes it and gives 11.8 + 159 + 4×9.9 = 210.4.
        input(1, 0).numberInputBinding.txtCount.performClick();
        DeviceCountDialog dialog = (DeviceCountDialog) ShadowDialog.getLatestDialog();
        assertEquals("1", dialog.binder.editNumber.getText().toString());
        dialog.binder.editNumber.setText("4");
        dialog.binder.btnAffirm.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(waitFor(() -> "¥210.4".contentEquals(binding.txtTotalPrice.getText())));
        assertEquals(4, (int) backendCart().get(102L).get(1021L));
    }

    @Test
    public void aRecycledRowSendsNoRequestForItsOldLine() throws Exception {
        // Binds row 0's holder to position 1's data, as happens when a holder is recycled.
        activity.getAdapter().onBindViewHolder(row(0), 1);
        // The condition never holds, so this only runs the clock through the whole 1500 limit,
        // letting any delayed request fire before the backend counts are read.
        AppTestSupport.runUntil(() -> false, 1500);
        assertEquals(2, (int) backendCart().get(101L).get(1011L));
        assertEquals(1, (int) backendCart().get(102L).get(1021L));

        // Inflated with no parent, to check that a GoodsNumberInput built from XML keeps a count
        // set through setCountAndText.
        GoodsNumberInput fromXml = (GoodsNumberInput) LayoutInflater.from(activity)
                .inflate(R.layout.view_goods_spec_item, null);
        fromXml.setCountAndText(3);
        assertEquals(3, fromXml.getCount());
    }

    @Test
    public void deleteTheSelectedLinesFromTheTitleBar() throws Exception {
        // Unticks 每日坚果 and leaves only 原味瓜子 ticked, so the title bar's delete removes 102 alone
        // and the backend keeps just 101.
        row(0).binding.imgCheck.performClick();
        assertTrue(waitFor(() -> "结算(1)".contentEquals(binding.btnSubmitOrder.getText())));
        findText(activity.getTitleBar(), "删除").performClick();
        confirmDelete();
        assertTrue(waitFor(() -> activity.getAdapter().getItemCount() == 1));
        assertEquals(List.of(101L), List.copyOf(backendCart().keySet()));

        // The remaining line is unticked, so the second delete still opens the confirmation. After
        // confirming, only the prompt toast appears.
        assertTrue(waitFor(() -> "结算(0)".contentEquals(binding.btnSubmitOrder.getText())));
        findText(activity.getTitleBar(), "删除").performClick();
        confirmDelete();
        assertEquals("请选择需要删除的商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressDeletesThatLine() throws Exception {
        // A long press deletes only the pressed row, 每日坚果, and keeps 102 on the backend;
        // selectedItem is null afterwards.
        row(0).itemView.performLongClick();
        confirmDelete();
        assertTrue(waitFor(() -> activity.getAdapter().getItemCount() == 1));
        assertEquals(List.of(102L), List.copyOf(backendCart().keySet()));
        assertNull(activity.selectedItem);
    }

    @Test
    public void summaryFollowsTheTickedLinesAndSettleOpensTheOrder() throws Exception {
        // With both lines ticked, the seeded total is 2×5.9 + 159 + 9.9 = 180.7 over 2 lines.
        assertEquals("¥180.7", binding.txtTotalPrice.getText().toString());
        assertEquals("结算(2)", binding.btnSubmitOrder.getText().toString());
        assertTrue(binding.checkAll.isChecked());

        binding.btnSubmitOrder.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lorrotia.mall.ui.order.SubmitOrderActivity", intent.getComponent().getClassName());
    }

    @Test
    public void totalIsPriceTimesCountOverTickedLinesOnly() {
        // Only the line's flag decides what counts. Line a is ticked, so both its specs add 3×2.50
        // + 1×10 = 17.50, even though the 盒 item's last argument is 0. Line b's 5×100 is left out.
        CartProductSpecItem bags = new CartProductSpecItem(3, "袋", null, null, 1L, null, new BigDecimal("2.50"), 1);
        CartProductSpecItem box = new CartProductSpecItem(1, "盒", null, null, 2L, null, new BigDecimal("10"), 0);
        CartProductSpecItem other = new CartProductSpecItem(5, "袋", null, null, 3L, null, new BigDecimal("100"), 1);
        activity.getViewModel().updateSummary(List.of(
                new CartProduct(null, 1L, null, "a", List.of(bags, box), 1, 1L),
                new CartProduct(null, 2L, null, "b", List.of(other), 0, 2L)));
        // Idles the main looper so any view updates queued by updateSummary have run before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("¥17.50", binding.txtTotalPrice.getText().toString());
        // One of the two lines is ticked, so check-all stays off.
        assertEquals("结算(1)", binding.btnSubmitOrder.getText().toString());
        assertFalse(binding.checkAll.isChecked());
    }
}
