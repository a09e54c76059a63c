/*
 * Drives the search screen against a stub backend that is started and signed into before each
 * test. A keyword is typed, submitted as an IME search action, and the goods list is polled until
 * the expected names appear. The tests cover matches and the empty view, the price and volume sort
 * tabs, clearing the box, opening a product, quick-adding to the cart, and the cart and back
 * buttons. Every view is reached through the list fragment's binding, so the activity must be
 * fully set up before that binding is fetched.
 */
package com.lorrotia.mall.search;

import static com.lorrotia.mall.AppTestSupport.runUntil;
import static com.lorrotia.mall.home.HomeScreen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.R;
import com.lorrotia.mall.application.NtApplication;
import com.lorrotia.mall.databinding.FragmentSearchListBinding;
import com.lorrotia.mall.home.HomeScreen;
import com.lorrotia.mall.ui.cart.GoodsCartActivity;
import com.lorrotia.mall.ui.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.dialog.ShopCartDialog;
import app.search.SearchListFragment;
import stub.backend.MallServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = NtApplication.class)
public class SearchActivityTest {
    private MallServer server;
    private ActivityController<SearchActivity> controller;
    /**
     * Binding of the search list fragment held by the activity; the search box, list, sort tabs,
     * cart badge and back button used below all live in it.
     */
    private FragmentSearchListBinding binding;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        AppTestSupport.signIn(server);
        // Runs before the activity is built; the quick-add test later reads the cart badge.
        HomeScreen.cart().loadData(false);
        controller = Robolectric.buildActivity(SearchActivity.class).setup();
        // listFragment is read through getValue() and cast, so this only works after setup() has
        // created the fragment's view; the binding comes from the fragment, not from the activity.
        binding = (FragmentSearchListBinding) ((SearchListFragment) controller.get().listFragment.getValue()).getBinding();
    }

    @After
    public void tearDown() {
        // Takes the activity down through pause, stop and destroy before the backend is stopped.
        controller.pause().stop().destroy();
        server.stop();
    }

    /**
     * Submits keyword and waits until the list's goods names equal expected. It returns the names
     * shown even if the wait runs out, so the caller's assertEquals reports the actual list
     * instead of a bare timeout.
     */
    private List<String> search(String keyword, List<String> expected) throws InterruptedException {
        binding.editSearch.setText(keyword);
        // Setting the text alone does not search; the IME_ACTION_SEARCH editor action is what
        // starts it.
        binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        runUntil(() -> texts(binding.listSearchGoods, R.id.txtGoodsName).equals(expected), 10000);
        return texts(binding.listSearchGoods, R.id.txtGoodsName);
    }

    @Test
    public void keywordSearchShowsMatchesOrTheEmptyView() throws Exception {
        assertEquals(List.of("天然矿泉水", "东北大米", "花生油", "精酿啤酒", "高筋面粉"), search("5", List.of("天然矿泉水", "东北大米", "花生油", "精酿啤酒", "高筋面粉")));
        assertEquals(List.of("冰红茶"), search("茶", List.of("冰红茶")));

        binding.editSearch.setText("火锅");
        binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword with no matches shows the empty view and hides the refresh layout that holds
        // the list.
        assertTrue(runUntil(() -> binding.viewEmpty.getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, binding.refreshLayout.getVisibility());
    }

    @Test
    public void sortTabsReorderAndPriceFlips() throws Exception {
        search("5", List.of("天然矿泉水", "东北大米", "花生油", "精酿啤酒", "高筋面粉"));
        // The first tap on the price tab gives one order and the second tap gives exactly its
        // reverse; the volume tab then restores the order of the plain keyword search.
        binding.layoutSortPrice.performClick();
        assertTrue(runUntil(() -> texts(binding.listSearchGoods, R.id.txtGoodsName)
                .equals(List.of("花生油", "东北大米", "高筋面粉", "精酿啤酒", "天然矿泉水")), 10000));
        binding.layoutSortPrice.performClick();
        assertTrue(runUntil(() -> texts(binding.listSearchGoods, R.id.txtGoodsName)
                .equals(List.of("天然矿泉水", "精酿啤酒", "高筋面粉", "东北大米", "花生油")), 10000));
        binding.txtSortVolume.performClick();
        assertTrue(runUntil(() -> texts(binding.listSearchGoods, R.id.txtGoodsName)
                .equals(List.of("天然矿泉水", "东北大米", "花生油", "精酿啤酒", "高筋面粉")), 10000));
    }

    @Test
    public void clearBackCartDetailAndQuickAdd() throws Exception {
        search("茶", List.of("冰红茶"));
        assertEquals(View.VISIBLE, binding.btnClear.getVisibility());
        // Clearing empties the box and hides the clear button again. The 冰红茶 row stays at position
        // 0, because the next step taps it without waiting.
        binding.btnClear.performClick();
        assertEquals("", binding.editSearch.getText().toString());
        assertEquals(View.GONE, binding.btnClear.getVisibility());

        binding.listSearchGoods.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity hands out each started intent once, so the cart intent read later
        // is the next one after this detail intent.
        Intent detail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("com.lorrotia.mall.ui.home.GoodsDetailActivity", detail.getComponent().getClassName());
        // With a default of 0, the check fails if the product_id extra is missing.
        assertEquals(107L, detail.getLongExtra("product_id", 0));

        // The plus icon opens a ShopCartDialog instead of the detail screen; here its spec list
        // has two entries.
        binding.listSearchGoods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgPlus).performClick();
        ShopCartDialog dialog = (ShopCartDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, dialog.binding.listGoodsSpec.getChildCount());
        dialog.binding.btnSubmit.performClick();
        // After submitting, the cart badge shows 1, the toast reads 添加购物车成功 and the row's red dot
        // reads 2.
        assertTrue(runUntil(() -> binding.txtCartNum.getVisibility() == View.VISIBLE, 10000));
        assertEquals("1", binding.txtCartNum.getText().toString());
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("2"), texts(binding.listSearchGoods, R.id.txtRedDot));

        binding.imgCart.performClick();
        Intent cart = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(GoodsCartActivity.class.getName(), cart.getComponent().getClassName());
        // The back button finishes the activity.
        binding.imgBack.performClick();
        assertTrue(controller.get().isFinishing());
    }
}
