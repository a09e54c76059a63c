/*
 * Lets the keyboard's Done key save the nickname, reading editNickname and calling saveNickname
 * exactly as NicknameClickListener does.
 */
package app.own;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorrotia.mall.databinding.ActivityEditBinding;
import com.lorrotia.mall.ui.own.NicknameActivity;


// 键盘提交监听
public final class NicknameSubmitListener implements TextView.OnEditorActionListener {
    public final NicknameActivity activity;
    public final ActivityEditBinding binding;

    public NicknameSubmitListener(NicknameActivity nicknameActivity, ActivityEditBinding activityEditBinding) {
        this.activity = nicknameActivity;
        this.binding = activityEditBinding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Returning false for any other IME action lets the framework handle it normally.
        if (i != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        this.activity.saveNickname(this.binding.editNickname.getText().toString());
        // Returning true marks Done as consumed, so the default Done handling does not also run.
        return true;
    }
}
