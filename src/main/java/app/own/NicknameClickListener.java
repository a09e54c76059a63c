/*
 * Saves the nickname from the edit screen when the bound view is clicked. It uses the same
 * saveNickname path as the keyboard listener.
 */
package app.own;

import android.view.View;

import com.lorrotia.mall.databinding.ActivityEditBinding;
import com.lorrotia.mall.ui.own.NicknameActivity;


// 点击时保存昵称
public final class NicknameClickListener implements View.OnClickListener {
    public final NicknameActivity activity;
    public final ActivityEditBinding binding;

    public NicknameClickListener(NicknameActivity nicknameActivity, ActivityEditBinding activityEditBinding) {
        this.activity = nicknameActivity;
        this.binding = activityEditBinding;
    }

    @Override
    public final void onClick(View view) {
        // The text is read at click time and passed as typed. Trimming and empty checks, if any,
        // happen in saveNickname.
        this.activity.saveNickname(this.binding.editNickname.getText().toString());
    }
}
