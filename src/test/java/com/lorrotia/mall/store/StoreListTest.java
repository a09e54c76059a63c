/*
 * Tests the store list tab, hosted alone in a FragmentActivity, against a stub backend. Each test
 * signs in itself, either with the preset account holding two stores or with a fresh account
 * holding none. One test adds a store through StoreApi outside the screen and pulls to refresh.
 * One checks the empty view and its add button. One edits a row, checking that only the changed
 * fields are sent and that the returned result replaces the row in place.
 */
package com.lorrotia.mall.store;

import static com.lorrotia.mall.store.StoreTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.R;
import com.lorrotia.mall.application.NtApplication;
import com.lorrotia.mall.databinding.ActivityStoreDetailBinding;
import com.lorrotia.mall.ui.store.StoreDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.HashSet;

import app.api.StoreApi;
import app.di.ApiClient;
import app.model.StoreInfo;
import app.store.StoreFragment;
import stub.backend.MallServer;

/** Store list (third tab): rows with status, pull-to-refresh, and the empty view's add button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NtApplication.class)
public class StoreListTest {
    private MallServer server;

    /**
     * No sign-in here: each test picks the account it needs.
     */
    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void storeTabListsTheStoresAndPullToRefreshReloadsThem() throws Exception {
        AppTestSupport.signIn(server);
        StoreFragment tab = hostStoreTab();
        RecyclerView list = StoreFragment.getBinding(tab).listStore;
        // Rows show name, contact:phone, address and a status text; the first store is 通过 and the
        // second 待审核.
        assertTrue(runUntil(() -> list.getChildCount() == 2));
        assertEquals("幸福便利店", rowText(list, 0, R.id.txtStoreName));
        assertEquals("张三:13900138001", rowText(list, 0, R.id.txtPhoneNumber));
        assertEquals("北京市朝阳区幸福路1号", rowText(list, 0, R.id.txtStoreAddress));
        assertEquals("通过", rowText(list, 0, R.id.txtStatus));
        assertEquals("待审核", rowText(list, 1, R.id.txtStatus));

        StoreApi api = ApiClient.INSTANCE.create(StoreApi.class);
        // Adds a store straight through the API on the test thread, so the list only shows it
        // after a refresh.
        call((scope, cont) -> api.addStore("s.jpg", "新开小店", "13700137000", "李四", "上海市某路2号", "l.jpg", cont));
        // the first load's refresh has to settle before a new pull can start
        assertTrue(runUntil(StoreFragment.getBinding(tab).refreshLayout::autoRefresh));
        // The refresh loads the added store as a third row, at position 2.
        assertTrue(runUntil(() -> list.getChildCount() == 3));
        assertEquals("新开小店", rowText(list, 2, R.id.txtStoreName));
        assertEquals("待审核", rowText(list, 2, R.id.txtStatus));
    }

    @Test
    public void anAccountWithoutStoresSeesTheEmptyViewWhoseButtonAddsAStore() throws Exception {
        // A freshly registered account has no stores, so the tab shows the empty view and hides
        // the refresh layout.
        signInNewAccount(server);
        StoreFragment tab = hostStoreTab();
        View empty = tab.requireView().findViewById(R.id.viewEmpty);
        assertTrue(runUntil(() -> empty.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, StoreFragment.getBinding(tab).refreshLayout.getVisibility());

        // The empty view's button opens StoreDetailActivity with mode 0, the add mode; the default
        // of -1 makes a missing extra fail.
        tab.requireView().findViewById(R.id.btnEmpty).performClick();
        Intent started = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("mode", -1));
    }

    @Test
    public void tappingARowEditsTheStoreSendingOnlyTheChangesAndTheRowIsReplaced() throws Exception {
        AppTestSupport.signIn(server);
        StoreFragment tab = hostStoreTab();
        RecyclerView list = StoreFragment.getBinding(tab).listStore;
        assertTrue(runUntil(() -> list.getChildCount() == 2));
        // Tapping row 1 opens the detail for a result, with mode 1 and the form filled from that
        // store.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity.IntentForResult open = shadowOf(tab.requireActivity()).getNextStartedActivityForResult();
        assertEquals(1, open.intent.getIntExtra("mode", -1));
        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class, open.intent).setup().get();
        ActivityStoreDetailBinding b = detail.getBinding();
        assertEquals("邻里超市", b.editStoreName.getText().toString());
        assertEquals("13900138002", b.editPhoneNumber.getText().toString());

        // Each failing check is a toast and the screen stays open: an empty name gives 请输入店铺名称,
        // and a seven-digit phone gives 手机号格式不正确.
        b.editStoreName.setText("");
        b.btnSave.performClick();
        assertEquals("请输入店铺名称", toast());
        b.editStoreName.setText("邻里超市二店");
        b.editPhoneNumber.setText("1370013");
        b.btnSave.performClick();
        assertEquals("手机号格式不正确", toast());
        b.editPhoneNumber.setText("13700137000");
        b.btnSave.performClick();
        assertTrue(runUntil(detail::isFinishing));
        assertEquals("修改成功", toast());
        // formData holds only storeName and storeTel, the two fields that differ from the loaded
        // store. The backend's copy has the new values and keeps its address.
        assertEquals(new HashSet<>(Arrays.asList("storeName", "storeTel")), detail.formData.keySet());
        StoreInfo saved = backendStores().get(1);
        assertEquals("邻里超市二店", saved.getStoreName());
        assertEquals("13700137000", saved.getStoreTel());
        assertEquals("北京市海淀区邻里街8号", saved.getStoreAddress());

        // Passing the detail's own result intent back to the tab updates row 1 in place. The new
        // name and phone appear, the contact stays 张三 and the count stays 2.
        shadowOf(tab.requireActivity()).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        assertTrue(runUntil(() -> "邻里超市二店".equals(rowText(list, 1, R.id.txtStoreName))));
        assertEquals("张三:13700137000", rowText(list, 1, R.id.txtPhoneNumber));
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
