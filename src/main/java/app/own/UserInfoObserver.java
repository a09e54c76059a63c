/*
 * Observer of user info that copies each non-null value into the own-page fragment's views. It
 * sets the nickname text and loads the avatar into the header image.
 */
package app.own;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.FragmentOwnBinding;

import app.model.UserInfo;
import kotlin.jvm.internal.Intrinsics;

// 观察用户信息变化
public final class UserInfoObserver implements Observer {
    public final OwnFragment fragment;

    public UserInfoObserver(OwnFragment ownFragment) {
        this.fragment = ownFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        UserInfo userInfo = (UserInfo) obj;
        // A null value leaves the nickname and avatar showing whatever they showed before.
        if (userInfo != null) {
            FragmentOwnBinding fragmentOwnBinding = (FragmentOwnBinding) this.fragment.getBinding();
            // This throws if the fragment's binding is null when the value arrives.
            Intrinsics.checkNotNull(fragmentOwnBinding);
            fragmentOwnBinding.txtNickname.setText(userInfo.getNickName());
            // Glide loads the avatar into imgHeader and ties the request to that view. The same
            // mipmap is shown while loading and when the load fails.
            Glide.with(fragmentOwnBinding.imgHeader).load(userInfo.getAvatar()).placeholder(R.mipmap.user__easyico)
                    .error(R.mipmap.user__easyico).into(fragmentOwnBinding.imgHeader);
        }
    }
}
