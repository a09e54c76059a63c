/*
 * Tests the favourites screen (CollectActivity) and the browse history screen (HistoryActivity,
 * which extends it), both reached from the own page of the signed-in account. The three helpers
 * each run once for each screen. open() clicks the page's row on OwnPageTest.HostActivity, checks
 * the started intent, and builds the screen from that intent. It then waits until the list shows
 * the expected names and the refresh layout is idle. listAndTap, batchDelete and longPressDelete
 * act on rows by position and wait, through await, for the shown names to match what should
 * remain. FAVOURITES and HISTORY give the expected names in row order.
 */
package com.lorrotia.mall.own;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.R;
import com.lorrotia.mall.ui.home.GoodsDetailActivity;
import com.lorrotia.mall.ui.own.CollectActivity;
import com.lorrotia.mall.ui.own.HistoryActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.dialog.TipMessageDialog;
import stub.backend.MallServer;

/** Favourites and browse history, opened from the own page, on the seeded account's lists. */
@RunWith(RobolectricTestRunner.class)
public class CollectListTest {
    /**
     * Order matters: names() is compared with List.equals, and the delete helpers remove the first
     * two rows or the second row by position.
     */
    private static final List<String> FAVOURITES = Arrays.asList("每日坚果", "牛奶巧克力", "鲜榨橙汁");
    private static final List<String> HISTORY = Arrays.asList("原味瓜子", "苏打饼干", "冰红茶", "东北大米");

    /**
     * Started and stopped around each test; the screens load their lists from it.
     */
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        // The token is not kept, because these tests make no direct backend calls; sign-in only
        // lets the screens' own requests succeed.
        AppTestSupport.signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The refresh layout starts its loads from animations, so the main looper's clock is moved on too. */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 10000 ms and returns false, which the callers' assertTrue turns into a
        // test failure.
        return AppTestSupport.runUntil(condition, 10000);
    }

    /**
     * Goes through the own page's row instead of building the screen directly, so the test also
     * checks which screen that row starts.
     */
    private CollectActivity open(int rowId, Class<? extends CollectActivity> screen, List<String> seeded) throws Exception {
        OwnPageTest.HostActivity host = Robolectric.buildActivity(OwnPageTest.HostActivity.class).setup().get();
        host.findViewById(rowId).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        CollectActivity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // a user acts once the pull-to-refresh header has gone back
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // Waiting for RefreshState.None as well as the names keeps clicks from landing while the
        // header is still animating back.
        assertTrue(await(() -> names(activity).equals(seeded) && refresh.getState() == RefreshState.None));
        return activity;
    }

    private static RecyclerView list(CollectActivity activity) {
        return activity.findViewById(R.id.listCollect);
    }

    /**
     * Reads only the child views the list has attached, in layout order, so it matches a full list
     * only when every row has been laid out.
     */
    private static List<String> names(CollectActivity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtGoodsName)).getText().toString());
        }
        return names;
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null; contentEquals compares the CharSequence without turning it into a String.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * firstId is the product_id expected for the top row; a missing extra reads as 0 and fails the
     * check.
     */
    private void listAndTap(int rowId, Class<? extends CollectActivity> screen, List<String> seeded, long firstId) throws Exception {
        CollectActivity activity = open(rowId, screen, seeded);
        list(activity).getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(firstId, detail.getLongExtra("product_id", 0));
    }

    private void batchDelete(int rowId, Class<? extends CollectActivity> screen, List<String> seeded) throws Exception {
        CollectActivity activity = open(rowId, screen, seeded);
        View root = activity.getWindow().getDecorView();
        // Edit mode is found by its label; the same control then reads "完成".
        findText(root, "编辑").performClick();
        assertTrue(findText(root, "完成") != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutDelete).getVisibility());
        activity.findViewById(R.id.btnDelete).performClick();
        // Deleting with nothing selected must only show a toast, so the list is still full for the
        // next step.
        assertEquals("请选择需要删除的项", ShadowToast.getTextOfLatestToast());
        // Entering edit mode can re-lay the rows, so clicks wait for layout to settle and reach
        // the current child views.
        await(() -> !list(activity).isLayoutRequested());
        list(activity).getChildAt(0).performClick();
        list(activity).getChildAt(1).performClick();
        activity.findViewById(R.id.btnDelete).performClick();
        // With the top two rows selected, FAVOURITES leaves ["鲜榨橙汁"] and HISTORY leaves ["冰红茶",
        // "东北大米"].
        assertTrue(await(() -> names(activity).equals(seeded.subList(2, seeded.size()))));
    }

    private void longPressDelete(int rowId, Class<? extends CollectActivity> screen, List<String> seeded) throws Exception {
        CollectActivity activity = open(rowId, screen, seeded);
        list(activity).getChildAt(1).performLongClick();
        TipMessageDialog dialog = (TipMessageDialog) ShadowDialog.getLatestDialog();
        // The long press on the second row must open TipMessageDialog; its delete button is then
        // found by label inside layoutButtons.
        assertTrue(dialog.isShowing());
        ((Button) findText(dialog.binding.layoutButtons, "删除")).performClick();
        List<String> left = new ArrayList<>(seeded);
        // remove(int) removes by position, so FAVOURITES becomes ["每日坚果", "鲜榨橙汁"].
        left.remove(1);
        assertTrue(await(() -> names(activity).equals(left)));
    }

    @Test
    public void favouritesListAndTapOpensDetail() throws Exception {
        // 101 is the product_id expected for the top favourite.
        listAndTap(R.id.txtCollect, CollectActivity.class, FAVOURITES, 101);
    }

    @Test
    public void favouritesBatchDelete() throws Exception {
        batchDelete(R.id.txtCollect, CollectActivity.class, FAVOURITES);
    }

    @Test
    public void favouritesLongPressDelete() throws Exception {
        longPressDelete(R.id.txtCollect, CollectActivity.class, FAVOURITES);
    }

    @Test
    public void historyListAndTapOpensDetail() throws Exception {
        // 102 is the product_id expected for the top history row.
        listAndTap(R.id.txtHistory, HistoryActivity.class, HISTORY, 102);
    }

    @Test
    public void historyBatchDelete() throws Exception {
        batchDelete(R.id.txtHistory, HistoryActivity.class, HISTORY);
    }

    @Test
    public void historyLongPressDelete() throws Exception {
        longPressDelete(R.id.txtHistory, HistoryActivity.class, HISTORY);
    }
}
