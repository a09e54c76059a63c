/*
 * Routes the app launch. The saved login token is copied into StringCache if it is not cached yet.
 * The activity then opens LoginActivity when the token is empty, or MainActivity otherwise, and
 * finishes itself.
 */
package com.lorrotia.mall.ui.start;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import com.lorrotia.mall.MainActivity;
import com.lorrotia.mall.ui.login.LoginActivity;

import app.util.PrefsHolder;
import app.util.StringCache;

public final class StartActivity extends ComponentActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE);

        // Load the stored token into the in-memory cache on first use
        if (StringCache.cachedValue == null) {
            StringCache.cachedValue = PrefsHolder.prefs.getString("token", null);
        }
        // TextUtils.isEmpty counts a null token and an empty one alike, so both lead to login.
        boolean isEmpty = TextUtils.isEmpty(StringCache.cachedValue);

        // Zero animation resources suppress the transition into the next screen.
        this.overridePendingTransition(0, 0);
        Class<?> target;
        if (isEmpty) {
            target = LoginActivity.class;
        } else {
            target = MainActivity.class;
        }

        Intent intent = new Intent(this, target);
        this.startActivity(intent);
        // Finishing after starting the target keeps this screen out of the back stack, so pressing
        // back there does not return here.
        this.finish();
    }
}
