/*
 * loadOrderDetail runs inside fetch when the view is set up and again on every restart.
 * renderOrder rebuilds the whole screen from one Order. The list gets a store header, an optional
 * delivery header and an info footer around the goods rows, and a new adapter replaces the old
 * one. The bottom placeholder is emptied and refilled by status: a pay bar for 0, a cancel bar for
 * 1 and 4, and hidden otherwise. The pay deadline comes from expireTime parsed with DATE_FORMAT,
 * and that same value is passed to the pay screen.
 */
package com.lorrotia.mall.ui.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.api.OrderApi
import app.base.TitleActivity
import app.di.ApiClient
import app.model.Order
import app.order.OrderListViewModel
import app.order.OrderNoCopyListener
import app.order.cancelOrderDetail
import app.order.loadOrderDetail
import app.shop.adapter.OrderAdapter
import app.ui.util.fetch
import app.ui.util.post
import app.util.TimeFormatter
import com.lorrotia.mall.R
import com.lorrotia.mall.application.NtApplication
import com.lorrotia.mall.databinding.ActivityOrderDetailBinding
import com.lorrotia.mall.databinding.ViewOrderCancelBottomBinding
import com.lorrotia.mall.databinding.ViewOrderDetailDeliveryBinding
import com.lorrotia.mall.databinding.ViewOrderDetailInfoBinding
import com.lorrotia.mall.databinding.ViewOrderDetailStoreBinding
import com.lorrotia.mall.databinding.ViewOrderPayBottomBinding
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One order (extra "orderNo"): status and time left to pay, store and delivery, goods, order info,
 * and a pay bar (unpaid) or a cancel bar (where the order list offers cancel). Loads again when the
 * user comes back, so a paid or cancelled order shows its new state.
 */
class OrderDetailActivity : TitleActivity<ActivityOrderDetailBinding>() {

    /**
     * Set in parseArguments; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var orderNo: String

    val orderService: OrderApi = ApiClient.INSTANCE.create(OrderApi::class.java)

    /** App-wide, shared with the order lists. */
    val viewModel: OrderListViewModel by NtApplication.getInstance().let { application ->
        ViewModelLazy(
            OrderListViewModel::class,
            { application.viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }
        )
    }

    override fun parseArguments(bundle: Bundle) {
        // Throws NullPointerException when the extra is absent, so every caller must supply an
        // order number.
        orderNo = bundle.getString("orderNo")!!
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that parseArguments reads.
        outState.putString("orderNo", orderNo)
    }

    override fun initData() {
    }

    override fun initView() {
        fetch { loadOrderDetail() }
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs when the activity comes back from being stopped, for example after the
        // pay screen closes.
        fetch { loadOrderDetail() }
    }

    fun renderOrder(order: Order) {
        val status = order.orderStatus
        // Label index as in the order list: statuses 0-3 their own, 4 as 1, -1 at index 4.
        val labelIndex = when (status) {
            0, 1, 2, 3 -> status
            4 -> 1
            -1 -> 4
            else -> null
        }
        // A status outside the table gives a null index, which leaves the label empty.
        binding.txtOrderStatus.text = labelIndex?.let { resources.getStringArray(R.array.orderStatusLabel)[it] }
        if (status == 0) {
            // For example, a deadline of 10:30:00 checked at 10:20:00 leaves 600000 ms. A deadline
            // already past, or no expireTime at all (0), is clamped to 0.
            val left = (expireMillis(order) - System.currentTimeMillis()).coerceAtLeast(0)
            binding.txtResidueTime.text = "支付剩余时间 " + TimeFormatter.formatDuration(left)
            binding.txtResidueTime.visibility = View.VISIBLE
        } else {
            binding.txtResidueTime.visibility = View.GONE
        }

        val list = binding.listOrderDetail
        val items = order.items ?: emptyList()
        // Changes the order's own items. For example, quantity 2 with unit "kg" becomes "2*kg".
        items.forEach { if (it.specItemDesc == null) it.specItemDesc = "${it.productNum}*${it.productUnit}" }
        val adapter = OrderAdapter(items)
        // Inflated against the list for its layout params but not attached; the adapter adds the
        // view as a header.
        val store = ViewOrderDetailStoreBinding.inflate(layoutInflater, list, false)
        // Each field falls back to the receiver's value when there is no store or that store field
        // is null.
        store.txtGroupTitle.text = order.store?.storeName ?: order.receiverName
        store.txtAddress.text = order.store?.storeAddress ?: order.receiverAddress
        store.txtMobile.text = order.store?.storeTel ?: order.receiverTel
        adapter.headerViews.add(store.root)
        if (order.deliveryName != null) {
            val delivery = ViewOrderDetailDeliveryBinding.inflate(layoutInflater, list, false)
            delivery.txtWorker.text = order.deliveryName
            delivery.txtMobile.text = order.deliveryPhone
            delivery.txtDeliveryTime.text = order.deliveryTime
            adapter.headerViews.add(delivery.root)
        }
        val info = ViewOrderDetailInfoBinding.inflate(layoutInflater, list, false)
        info.txtOrderNo.text = order.orderNo
        // Only the strings "0" and "1" map to a label; any other pay type leaves the text empty.
        info.txtPayWay.text = when (order.payType) {
            "0" -> "支付宝"
            "1" -> "微信支付"
            else -> null
        }
        info.txtTime.text = order.createTime
        info.btnCopyOrderNo.setOnClickListener(OrderNoCopyListener(info))
        adapter.footerViews.add(info.root)
        // A new adapter on each render means headers and footers from an earlier load never pile
        // up.
        list.adapter = adapter

        val placeholder = binding.layoutBottomPlaceholder
        // Emptied first so a reload does not stack a second bar. Visibility is reset because the
        // else branch hides it.
        placeholder.removeAllViews()
        placeholder.visibility = View.VISIBLE
        // toPlainString avoids exponent form, so an amount held as 1E+2 shows as "100".
        val total = getString(R.string.money_symbol, order.amount.toPlainString())
        when (status) {
            0 -> ViewOrderPayBottomBinding.inflate(layoutInflater, placeholder, true).apply {
                txtTotalPrice.text = total
                btnPay.setOnClickListener {
                    // The pay screen gets the same epoch-ms deadline that drives the countdown
                    // here.
                    startActivity(Intent(this@OrderDetailActivity, PayActivity::class.java)
                        .putExtra("orderNo", order.orderNo)
                        .putExtra("amount", order.amount)
                        .putExtra("expireTime", expireMillis(order)))
                }
            }
            1, 4 -> ViewOrderCancelBottomBinding.inflate(layoutInflater, placeholder, true).apply {
                txtTotalPrice.text = total
                // Uses the orderNo field, which holds the same number this screen was opened with.
                btnCancelOrder.setOnClickListener { post { cancelOrderDetail(orderNo) } }
            }
            else -> placeholder.visibility = View.GONE
        }
    }

    /** The pay deadline in epoch ms, 0 when the order has none. */
    private fun expireMillis(order: Order): Long = order.expireTime?.let { DATE_FORMAT.parse(it)?.time } ?: 0L

    /**
     * DATE_FORMAT is one shared instance. parse throws ParseException when expireTime does not
     * match the pattern.
     */
    companion object {
        /** Format of the order times the server sends, e.g. expireTime. */
        @JvmField
        val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    }
}
