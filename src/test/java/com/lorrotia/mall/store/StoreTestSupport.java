package com.lorrotia.mall.store;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.StoreApi;
import app.api.UserApi;
import app.di.ApiClient;
import app.model.StoreInfo;
import app.store.StoreFragment;
import app.util.PrefsHolder;
import app.util.StringCache;
import stub.backend.MallServer;

/** What the store tests share: the store tab hosted in an activity, rows, picking an image file. */
final class StoreTestSupport {
    private StoreTestSupport() {
    }

    /** StoreFragment (the third main tab) hosted directly in an activity. */
    static StoreFragment hostStoreTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StoreFragment fragment = new StoreFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Lets the main looper and the clock run (animations, layout) until the condition holds. */
    static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        return AppTestSupport.runUntil(condition, 10000);
    }

    static String rowText(RecyclerView list, int position, int viewId) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(viewId)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** An image file the user "picks" from the album. */
    static File imageFile(Activity activity, String name) throws IOException {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the trigger, lets the permission pass, picks "album" and returns the file as the picker's result. */
    static void pickImage(Activity activity, View trigger, File image) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        trigger.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txtAlbum).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /** Calls one of the app's API methods the way its coroutines do, on the test thread. */
    static <T> T call(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The signed-in account's stores as the backend holds them. */
    static List<StoreInfo> backendStores() throws InterruptedException {
        StoreApi api = ApiClient.INSTANCE.create(StoreApi.class);
        return StoreTestSupport.<app.di.ApiResult<List<StoreInfo>>>call((scope, cont) -> api.listStores(cont)).getData();
    }

    /** Registers a new account (it has no stores) and signs it in as the app stores a login. */
    static void signInNewAccount(MallServer server) throws InterruptedException {
        UserApi api = ApiClient.INSTANCE.create(UserApi.class);
        String phone = "13900139000";
        call((scope, cont) -> api.sendVerifyCode(phone, cont));
        call((scope, cont) -> api.register("123456", phone, server.lastVerifyCode(phone), cont));
        app.model.UserInfo user = StoreTestSupport.<app.di.ApiResult<app.model.UserInfo>>call((scope, cont) -> api.login(phone, "123456", cont)).getData();
        PrefsHolder.prefs.edit().putString("token", user.getToken()).commit();
        StringCache.cachedValue = null;
    }
}
