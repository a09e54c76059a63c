package com.lorrotia.mall.ui.login;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Build scaffold, not the app: stands in for the real LoginActivity only while that file is still in
 * the pom's exclude list, so the files that name it compile. Goes away with the exclude list.
 */
public class LoginActivity extends AppCompatActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
