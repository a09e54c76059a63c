package com.lorrotia.mall.ui.home;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Build scaffold, not the app: stands in for GoodsDetailActivity, which is not written yet, so the
 * files that open it compile. Delete this file when the real one comes in.
 */
public class GoodsDetailActivity extends AppCompatActivity {
    public static void start(Fragment fragment, long productId) {
        fragment.startActivity(new Intent(fragment.requireContext(), GoodsDetailActivity.class).putExtra("product_id", productId));
    }
}
