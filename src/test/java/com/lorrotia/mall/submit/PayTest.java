/*
 * Opens PayActivity for one unpaid order on a stub backend, passing the order's amount as the
 * backend holds it and an expiry about 20 minutes ahead. Each test chooses a payment method by
 * clicking its radio button, taps pay, and waits for the toast. The backend order's payType field
 * then shows which method reached the server. The last test answers a WeChat attempt as paid
 * through WXPayEntryActivity and follows the pay-finished screen back home.
 */
package com.lorrotia.mall.submit;

import static com.lorrotia.mall.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.MainActivity;
import com.lorrotia.mall.databinding.ActivityPayBinding;
import com.lorrotia.mall.ui.order.PayActivity;
import com.lorrotia.mall.ui.order.PayFinishActivity;
import com.lorrotia.mall.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stub.backend.MallServer;

/** Paying an unpaid order with Alipay or WeChat Pay, and the pay-finished screen. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * The unpaid order every test pays; setUp and payTypeOnServer read it through Shop.order.
     */
    private static final String ORDER_NO = "202401280007";
    private MallServer server;
    private PayActivity pay;
    private ActivityPayBinding binding;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        AppTestSupport.signIn(server);
        // The expiry is now plus 20 × 60,000 + 30,000 = 1,230,000 ms, that is 20:30. The countdown
        // therefore still starts with 20: as long as less than 30 seconds pass before it is drawn.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("orderNo", ORDER_NO)
                .putExtra("amount", Shop.order(server, ORDER_NO).get("amount").getAsBigDecimal())
                .putExtra("expireTime", System.currentTimeMillis() + 20 * 60_000L + 30_000L);
        pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        binding = pay.getBinding();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns null while the order has no payType, whether the field is absent or JSON null, and
     * the value as text otherwise.
     */
    private String payTypeOnServer() throws Exception {
        JsonElement payType = Shop.order(server, ORDER_NO).get("payType");
        return payType == null || payType.isJsonNull() ? null : payType.getAsString();
    }

    /**
     * A failed or cancelled payment must show its toast and leave the pay screen open.
     */
    private void payWith(int radioId, String expectedToast) throws Exception {
        pay.findViewById(radioId).performClick();
        binding.btnPay.performClick();
        assertTrue(idleUntil(() -> expectedToast.equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void payShowsTheOrderAndNeedsAMethod() throws Exception {
        BigDecimal amount = Shop.order(server, ORDER_NO).get("amount").getAsBigDecimal();
        // The price is the amount cut to two decimals with ROUND_DOWN and prefixed with ¥; for
        // example, 12.349 would show as ¥12.34.
        assertEquals("¥" + amount.setScale(2, BigDecimal.ROUND_DOWN).toPlainString(), binding.txtOrderPrice.getText().toString());
        assertEquals("订单编号：" + ORDER_NO, binding.txtOrderNo.getText().toString());
        assertTrue(binding.txtResidueTime.getText().toString().startsWith("支付剩余时间 20:"));

        // Paying with no method chosen shows no toast and sends nothing, so payType stays null.
        binding.btnPay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        assertNull(payTypeOnServer());
    }

    @Test
    public void alipayAnswersUnpaid() throws Exception {
        // Alipay answers with 订单取消支付 and the server records payType 0.
        payWith(com.lorrotia.mall.R.id.radioAliPay, "订单取消支付");
        assertEquals("0", payTypeOnServer());
    }

    @Test
    public void wechatPayFailsWithoutWechat() throws Exception {
        // WeChat Pay ends in 订单支付失败 and the server records payType 1.
        payWith(com.lorrotia.mall.R.id.radioWxPay, "订单支付失败");
        assertEquals("1", payTypeOnServer());
    }

    /** The test plays WeChat answering "paid" through the app's result entry, WXPayEntryActivity. */
    @Test
    public void payFinished() throws Exception {
        payWith(com.lorrotia.mall.R.id.radioWxPay, "订单支付失败");
        // A PayResp with errCode 0 closes both the entry activity and the pay screen, which starts
        // PayFinishActivity.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp paid = new PayResp();
        paid.errCode = 0;
        entry.onResp(paid);
        assertTrue(entry.isFinishing());
        assertTrue(pay.isFinishing());

        Intent finished = shadowOf(pay).getNextStartedActivity();
        assertEquals(PayFinishActivity.class.getName(), finished.getComponent().getClassName());
        PayFinishActivity finish = Robolectric.buildActivity(PayFinishActivity.class, finished).setup().get();
        assertEquals("订单编号：" + ORDER_NO, finish.getBinding().txtOrderNo.getText().toString());
        // The finished screen's button starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which is
        // checked by masking the flags.
        finish.getBinding().btnBuy.performClick();
        Intent home = shadowOf(finish).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
