package com.lorrotia.mall.ui.cart;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Build scaffold, not the app: stands in for the real GoodsCartActivity only while that file is still
 * in the pom's exclude list, so the files that open it compile. Goes away with the exclude list.
 */
public class GoodsCartActivity extends AppCompatActivity {
}
