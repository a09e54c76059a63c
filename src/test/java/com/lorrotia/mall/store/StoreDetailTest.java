/*
 * Exercises the store detail screen in add mode against a stub backend, signing in for each test.
 * Images are picked through StoreTestSupport.pickImage, which answers the album picker with a
 * local PNG. The screen uploads the image and keeps the returned URL in formData, which the tests
 * poll. The licence goes through BusinessLicenseActivity, whose result intent carries the uploaded
 * URL back via the request intent it was started with. The last test starts from the store tab,
 * walks the save checks in the order the screen applies them, and sees the tab reload to three
 * rows.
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
import com.lorrotia.mall.databinding.ActivityBusinessLicenseBinding;
import com.lorrotia.mall.databinding.ActivityStoreDetailBinding;
import com.lorrotia.mall.ui.store.BusinessLicenseActivity;
import com.lorrotia.mall.ui.store.StoreDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import app.store.StoreFragment;
import stub.backend.MallServer;

/** Store detail (add mode): store image upload, licence upload, the form checks, adding a store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NtApplication.class)
public class StoreDetailTest {
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        AppTestSupport.signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a fully set-up StoreDetailActivity with mode 0, the value the store tab's add button
     * sends.
     */
    private static StoreDetailActivity newStore() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class).putExtra("mode", 0);
        return Robolectric.buildActivity(StoreDetailActivity.class, intent).setup().get();
    }

    @Test
    public void storeImageIsUploadedAndItsAddressShownInTheHeader() throws Exception {
        StoreDetailActivity detail = newStore();
        pickImage(detail, detail.getBinding().layoutHeader, imageFile(detail, "shop.png"));
        // The upload is asynchronous: formData gets storeImg only when the backend answers, so the
        // test polls for it.
        assertTrue(runUntil(() -> detail.formData.get("storeImg") != null));
        String url = detail.formData.get("storeImg");
        // The stored value is the backend's URL for the uploaded file, not the local path.
        assertTrue(url, url.startsWith(server.url() + "files/store-"));
        // Glide keeps its request on the view under glide_custom_view_target_tag. The request's
        // text containing model=url shows that the header loads the uploaded URL.
        Object request = detail.getBinding().imgHeader.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(request), String.valueOf(request).contains("model=" + url));
    }

    @Test
    public void licenceIsPickedPreviewedUploadedAndMarkedOnTheStoreScreen() throws Exception {
        StoreDetailActivity detail = newStore();
        detail.getBinding().linearBusinessLicense.performClick();
        // The licence row starts BusinessLicenseActivity for a result; building it from that same
        // intent gives it whatever extras the detail screen sent.
        ShadowActivity.IntentForResult open = shadowOf(detail).getNextStartedActivityForResult();
        BusinessLicenseActivity licence = Robolectric.buildActivity(BusinessLicenseActivity.class, open.intent).setup().get();
        ActivityBusinessLicenseBinding lb = licence.getBinding();
        // Submitting before a photo is picked only shows the toast 请选择营业执照照片.
        lb.btnSubmit.performClick();
        assertEquals("请选择营业执照照片", toast());

        pickImage(licence, lb.imgLicense, imageFile(licence, "licence.png"));
        // Waits for the preview to show the picked image before submitting.
        assertTrue(runUntil(() -> lb.imgLicense.getDrawable() != null));
        lb.btnSubmit.performClick();
        // Submitting uploads the photo, then finishes with RESULT_OK and the URL in the imgUrl
        // extra.
        assertTrue(runUntil(licence::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(licence).getResultCode());
        Intent result = shadowOf(licence).getResultIntent();
        String url = result.getStringExtra("imgUrl");
        assertTrue(url, url.startsWith(server.url() + "files/store-"));

        // Delivering the result with the original request intent lets Robolectric match the
        // request code the detail screen used. The row then reads 已上传 and formData holds the URL
        // under imgUrl.
        shadowOf(detail).receiveResult(open.intent, Activity.RESULT_OK, result);
        assertEquals("已上传", detail.getBinding().txtLicenseState.getText().toString());
        assertEquals(url, detail.formData.get("imgUrl"));
    }

    @Test
    public void addStoreNeedsBothImagesAndAValidFormThenTheListReloads() throws Exception {
        StoreFragment tab = hostStoreTab();
        RecyclerView list = StoreFragment.getBinding(tab).listStore;
        // The signed-in account's two stores must be shown before the add action is used, so the
        // final count of three can only come from a reload.
        assertTrue(runUntil(() -> list.getChildCount() == 2));
        ArrayList<View> action = new ArrayList<>();
        // The add action in the app bar is found by its text 添加店铺.
        StoreFragment.getBinding(tab).appBar.findViewsWithText(action, "添加店铺", View.FIND_VIEWS_WITH_TEXT);
        action.get(0).performClick();
        ShadowActivity.IntentForResult open = shadowOf(tab.requireActivity()).getNextStartedActivityForResult();
        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class, open.intent).setup().get();
        ActivityStoreDetailBinding b = detail.getBinding();

        // Save checks run in order: store image first (请上传店铺头像), then licence (请上传营业执照), then the
        // text fields. Each failing check only shows a toast.
        b.btnSave.performClick();
        assertEquals("请上传店铺头像", toast());
        pickImage(detail, b.layoutHeader, imageFile(detail, "shop.png"));
        assertTrue(runUntil(() -> detail.formData.get("storeImg") != null));
        b.btnSave.performClick();
        assertEquals("请上传营业执照", toast());
        b.linearBusinessLicense.performClick();
        ShadowActivity.IntentForResult licence = shadowOf(detail).getNextStartedActivityForResult();
        // The licence result is delivered directly with a made-up URL on the backend, without
        // running BusinessLicenseActivity.
        shadowOf(detail).receiveResult(licence.intent, Activity.RESULT_OK,
                new Intent().putExtra("imgUrl", server.url() + "files/licence.jpg"));

        b.editStoreName.setText("新开小店");
        b.editPhoneNumber.setText("13700137000");
        b.editStoreAddress.setText("上海市某路2号");
        b.btnSave.performClick();
        // Name, phone and address are filled but the contact is empty, so the contact check fails.
        assertEquals("请输入联系人", toast());
        b.editContacts.setText("李四");
        // An 11-digit number that starts with 2 fails the phone check.
        b.editPhoneNumber.setText("23700137000");
        b.btnSave.performClick();
        assertEquals("手机号格式不正确", toast());
        b.editPhoneNumber.setText("13700137000");
        b.btnSave.performClick();
        // A valid form is saved; the activity finishes with RESULT_OK and the toast 店铺新增成功.
        assertTrue(runUntil(detail::isFinishing));
        assertEquals("店铺新增成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // The tab gets the result with no data intent and reloads from the backend. The new store
        // becomes the third row, shown as contact:phone with status 待审核.
        shadowOf(tab.requireActivity()).receiveResult(open.intent, Activity.RESULT_OK, null);
        assertTrue(runUntil(() -> list.getChildCount() == 3));
        assertEquals("新开小店", rowText(list, 2, R.id.txtStoreName));
        assertEquals("李四:13700137000", rowText(list, 2, R.id.txtPhoneNumber));
        assertEquals("待审核", rowText(list, 2, R.id.txtStatus));
    }
}
