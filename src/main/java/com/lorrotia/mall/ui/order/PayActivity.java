/*
 * Shows the payment screen for one order. parseArguments reads the order number, expiry time and amount
 * from the launch bundle. initView then renders the price, the order number and the remaining-time
 * label, and wires the pay button. onSaveInstanceState writes the same three values back under the
 * keys parseArguments reads. The order view model is created lazily by a ViewModelLazy built from the
 * application instance.
 */
package com.lorrotia.mall.ui.order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelLazy;

import com.lorrotia.mall.R;
import com.lorrotia.mall.application.NtApplication;
import com.lorrotia.mall.databinding.ActivityPayBinding;

import app.base.TitleActivity;
import app.api.OrderApi;
import app.di.ApiClient;
import app.order.OrderListViewModel;
import app.order.PayButtonClickListener;
import app.util.TimeFormatter;

import com.google.gson.Gson;

import java.math.BigDecimal;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import unnamed.AppViewModelFactoryProducer;
import unnamed.AppViewModelStoreProducer;

public final class PayActivity extends TitleActivity<ActivityPayBinding> {
    /**
     * Order number passed to the fm_order_no format string; null when the bundle lacks the key.
     */
    public String orderNo;
    /**
     * Expiry instant in epoch milliseconds, compared with System.currentTimeMillis in initView.
     */
    public Long expireTime;
    /**
     * Payable amount; when it is null, the money_symbol format receives a null argument instead of
     * a number.
     */
    public BigDecimal amount;

    /**
     * Built eagerly when the activity is constructed, unlike the lazy fields below.
     */
    public final OrderApi orderApi = ApiClient.INSTANCE.create(OrderApi.class);
    /**
     * PayGsonProvider runs only on the first getValue, and later reads reuse that Gson.
     */
    public final Lazy<Gson> gson = LazyKt.lazy(PayGsonProvider.INSTANCE);
    public final Lazy<OrderListViewModel> viewModel;

    @Override
    public void parseArguments(Bundle bundle) {
        orderNo = bundle.getString("orderNo");
        // 0 is what the callers send for an order without an expiry, and what onSaveInstanceState
        // stores for a null one, so it reads back as null.
        expireTime = bundle.getLong("expireTime") == 0L ? null : bundle.getLong("expireTime");
        amount = (BigDecimal) bundle.getSerializable("amount");
    }

    @Override
    public void initView() {
        // getBinding throws if the binding is not set yet. Below, the price is truncated, so
        // 12.349 renders as 12.34 and 7 as 7.00, and toPlainString keeps exponent notation out of
        // the text.
        ActivityPayBinding binding = getBinding();
        // Two decimals, cut off rather than rounded
        binding.txtOrderPrice.setText(
                getString(R.string.money_symbol, amount == null ? null :
                        amount.setScale(2, BigDecimal.ROUND_DOWN).toPlainString())
        );
        binding.txtOrderNo.setText(getString(R.string.fm_order_no, orderNo));
        binding.btnPay.setOnClickListener(new PayButtonClickListener(this));

        // With no expiry, a placeholder replaces the time.
        if (null == expireTime) {
            binding.txtResidueTime.setText("支付剩余时间 --:--");
        } else {
            // diff is the milliseconds left: an expiry 90000 ms ahead gives diff 90000, which
            // formatDuration turns into the label text.
            long diff = expireTime - System.currentTimeMillis();
            if (diff > 0) {
                binding.txtResidueTime.setText("支付剩余时间 " + TimeFormatter.formatDuration(diff));
            } else {
                // An expiry at or before now (diff ≤ 0) shows a fixed 00:00 rather than a negative
                // duration.
                binding.txtResidueTime.setText("支付剩余时间 " + "00:00");
            }
        }
    }

    /**
     * Only the lazy holder is built here; the OrderListViewModel itself is created on the first
     * getValue, using the application-scoped store and factory.
     */
    public PayActivity() {
        NtApplication application = NtApplication.getInstance();
        AppViewModelFactoryProducer factoryProducer = new AppViewModelFactoryProducer(0, application);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(OrderListViewModel.class),
                new AppViewModelStoreProducer(0, application, this), factoryProducer);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("orderNo", orderNo);
        // Bundle.putLong takes a primitive, so a null expiry is stored as 0L.
        outState.putLong("expireTime", expireTime != null ? expireTime.longValue() : 0L);
        outState.putSerializable("amount", amount);
    }

    @Override
    public void initData() {
    }
}
