/*
 * Shows the payment-finished screen. parseArguments reads the order number from the bundle, initView
 * formats it into the label and sends the buy button to BackToMainClickListener, and
 * onSaveInstanceState writes the number back under the same key.
 */
package com.lorrotia.mall.ui.order;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.ActivityPayFinishBinding;

import app.base.TitleActivity;
import app.order.BackToMainClickListener;

public final class PayFinishActivity extends TitleActivity<ActivityPayFinishBinding> {
    public String orderNo;

    @Override
    public void parseArguments(Bundle bundle) {
        // Null when the key is absent; the fm_order_no format then receives null.
        orderNo = bundle.getString("orderNo");
    }

    @Override
    public void initView() {
        ActivityPayFinishBinding binding = getBinding();
        binding.txtOrderNo.setText(getString(R.string.fm_order_no, orderNo));
        binding.btnBuy.setOnClickListener(new BackToMainClickListener(this));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("orderNo", orderNo);
    }

    @Override
    public void initData() {
    }
}
