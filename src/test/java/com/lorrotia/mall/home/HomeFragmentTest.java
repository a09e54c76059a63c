/*
 * Hosts the home fragment in a plain activity against a stub backend and checks what it shows and
 * how it reacts to taps, pulls and cart changes. setUp signs in, loads the shared cart view model,
 * hosts the fragment and waits for the five-product grid, which grid reaches inside the child
 * fragment that owns it. Row contents are read through HomeScreen.texts, which lays out every row
 * first and reports hidden views as null.
 */
package com.lorrotia.mall.home;

import static com.lorrotia.mall.AppTestSupport.runUntil;
import static com.lorrotia.mall.home.HomeScreen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.R;
import com.lorrotia.mall.application.NtApplication;
import com.lorrotia.mall.databinding.FragmentHomeBinding;
import com.lorrotia.mall.ui.cart.GoodsCartActivity;
import com.lorrotia.mall.ui.search.SearchActivity;
import com.lorrotia.mall.view.GoodsNumberInput;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dialog.ShopCartDialog;
import app.home.HomeFragment;
import stub.backend.MallServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = NtApplication.class)
public class HomeFragmentTest {
    /**
     * The first category's products in grid order; the grid must return to this list after each
     * reload.
     */
    private static final List<String> SNACKS = List.of("每日坚果", "原味瓜子", "苏打饼干", "蛋黄酥", "牛奶巧克力");

    private MallServer server;
    private String token;
    private ActivityController<AppCompatActivity> controller;
    private HomeFragment home;
    private FragmentHomeBinding binding;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        token = AppTestSupport.signIn(server);
        HomeScreen.cart().loadData(false);
        home = new HomeFragment();
        controller = HomeScreen.host(home);
        binding = (FragmentHomeBinding) home.getBinding();
        assertTrue(runUntil(() -> grid().getAdapter().getItemCount() == 5, 10000));
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        server.stop();
    }

    private RecyclerView grid() {
        return home.childFragment.getValue().requireView().findViewById(R.id.listGoods);
    }

    @Test
    public void categoriesShowAndPickingOneReloadsTheGrid() throws Exception {
        RecyclerView types = binding.listGoodsType;
        // The first category is active at start, so the grid shows SNACKS.
        assertEquals(List.of("休闲零食", "酒水饮料", "粮油调味"), texts(types, R.id.txtGoodsTypeName));
        assertEquals(SNACKS, texts(grid(), R.id.txtGoodsName));

        // Picking category 1 reloads the grid with its four drinks and makes only that name bold.
        // Boldness is checked against the exact Typeface instance.
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(runUntil(() -> texts(grid(), R.id.txtGoodsName).equals(List.of("天然矿泉水", "冰红茶", "鲜榨橙汁", "精酿啤酒")), 10000));
        List<Boolean> bold = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            TextView name = types.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtGoodsTypeName);
            bold.add(name.getTypeface() == Typeface.defaultFromStyle(Typeface.BOLD));
        }
        assertEquals(List.of(false, true, false), bold);
    }

    @Test
    public void bannerShowsTheCarousel() throws Exception {
        // The banner's first child is its ViewPager, whose adapter is polled for until it exists
        // and holds three pages.
        ViewPager pages = (ViewPager) binding.bannerHome.getChildAt(0);
        assertTrue(runUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3, 10000));
    }

    @Test
    public void goodsGridShowsPricesAndPullToRefreshReloads() throws Exception {
        assertEquals(List.of("¥5.9", "¥9.9", "¥12.5", "¥29.9", "¥8.5"), texts(grid(), R.id.txtGoodsPrice));
        // Empties the grid first, so the final check proves that a new load refilled it.
        home.childFragment.getValue().getPagingHelper().getItems().clear();
        grid().getAdapter().notifyDataSetChanged();
        SmartRefreshLayout refresh = home.childFragment.getValue().requireView().findViewById(R.id.refreshLayout);
        // a plain header stands for the app's pull-down header, which the pull needs
        refresh.setRefreshHeader(new RefreshHeaderWrapper(new View(refresh.getContext())));
        // autoRefresh returns false while the layout cannot start a refresh, so it is retried
        // until it starts.
        assertTrue(runUntil(refresh::autoRefresh, 10000));
        assertTrue(runUntil(() -> texts(grid(), R.id.txtGoodsName).equals(SNACKS), 10000));
    }

    @Test
    public void subCategoryDropdownFiltersTheGrid() throws Exception {
        // The dropdown's tabs are the first child of the child fragment's root view, and tab 0
        // shows the picked sub-category.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.childFragment.getValue().requireView()).getChildAt(0);
        TextView tab = (TextView) tabs.getChildAt(0);
        GridView subTypes = home.childFragment.getValue().requireView().findViewById(R.id.gridDropdown);
        assertEquals("全部", tab.getText().toString());
        // There are four sub-categories; position 0 is 全部 and applies no filter.
        assertEquals(4, subTypes.getAdapter().getCount());

        // The tab opens the dropdown. Picking position 2 filters the grid to 饼干糕点 and renames the
        // tab.
        tab.performClick();
        subTypes.performItemClick(null, 2, 2);
        assertTrue(runUntil(() -> texts(grid(), R.id.txtGoodsName).equals(List.of("苏打饼干", "蛋黄酥")), 10000));
        assertEquals("饼干糕点", tab.getText().toString());

        tab.performClick();
        subTypes.performItemClick(null, 0, 0);
        assertTrue(runUntil(() -> texts(grid(), R.id.txtGoodsName).equals(SNACKS), 10000));
        assertEquals("全部", tab.getText().toString());
    }

    @Test
    public void searchHintRotatesThroughTheBannerNames() throws Exception {
        // The hint changes over time; runUntil moves the clock on until each banner name appears
        // in turn.
        assertTrue(runUntil(() -> "新品上市".contentEquals(binding.txtSearch.getText()), 10000));
        assertTrue(runUntil(() -> "满减活动".contentEquals(binding.txtSearch.getText()), 10000));
    }

    @Test
    public void cartBadgeRedDotsAndTheCartAndSearchButtons() throws Exception {
        assertEquals(View.GONE, binding.txtCartNum.getVisibility());
        // Adds 3 units of 原味瓜子's price 1021 on the backend, then reloads the cart so the screen
        // sees them.
        HomeScreen.addToCart(server, token, 102, 1021, 3);
        HomeScreen.cart().loadData(true);
        // The badge counts products (1), while the red dot on each cell counts that product's
        // units (3).
        assertTrue(runUntil(() -> "1".contentEquals(binding.txtCartNum.getText()), 10000));
        assertEquals(View.VISIBLE, binding.txtCartNum.getVisibility());
        assertEquals(Arrays.asList(null, "3", null, null, null), texts(grid(), R.id.txtRedDot));

        binding.imgShopCart.performClick();
        Intent cart = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(GoodsCartActivity.class.getName(), cart.getComponent().getClassName());
        binding.txtSearch.performClick();
        Intent search = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
    }

    @Test
    public void quickAddToCartFromAGoodsCell() throws Exception {
        // The cell's plus opens the spec dialog with each spec at 1. One more 盒 gives 1×5.9 +
        // 2×159 = 323.9.
        grid().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgPlus).performClick();
        ShopCartDialog dialog = (ShopCartDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(2, dialog.binding.listGoodsSpec.getChildCount());
        GoodsNumberInput box = (GoodsNumberInput) dialog.binding.listGoodsSpec.getChildAt(1);
        box.numberInputBinding.imgPlus.performClick();
        assertEquals("¥323.9", dialog.binding.txtTotalPrice.getText().toString());

        dialog.binding.btnSubmit.performClick();
        assertTrue(runUntil(() -> "1".contentEquals(binding.txtCartNum.getText()), 10000));
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        // The red dot on 每日坚果 sums units over its specs: 1 袋 + 2 盒 = 3.
        assertEquals(Arrays.asList("3", null, null, null, null), texts(grid(), R.id.txtRedDot));
    }
}
