/*
 * Runs a 120-second countdown on a send-code text view. startCountdown disables the view and shows
 * the remaining seconds through a format string; when the timer finishes, the view gets its normal
 * label back and is re-enabled. stopCountdown cancels a running timer.
 */
package app.download;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.lorrotia.mall.R;

/**
 * 发送验证码点击之后的倒计时
 */
//点击发送验证码之后的显示一个倒计时

public class VerifyCodeTimer {

    public final TextView view;
    public final String sendingText;

    public VerifyCodeTimer(TextView textView) {
        this.view = textView;
        sendingText = view.getContext().getString(R.string.number_send_verify_code);
    }

    public CountDownTimer timer = null;

    public void startCountdown() {
        //倒计时完之前不允许点击
        view.setText(String.format(sendingText, 120));
        view.setEnabled(false);
        // Ticks every 1000 ms over a total of 120000 ms.
        timer = new CountDownTimer(120 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are rounded down by integer division; for example, 119500 ms shows 119.
                view.setText(String.format(sendingText, (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                view.setText(R.string.send_verify_code);
                view.setEnabled(true);
                timer = null;
            }
        };
        timer.start();
    }

    public void stopCountdown() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
