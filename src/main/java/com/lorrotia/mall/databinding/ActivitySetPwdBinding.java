/*
 * Binds the activity_set_pwd layout's title, two password fields and finish button to final typed
 * fields under a LinearLayout root. Each inflate overload funnels into bind, which resolves all
 * four views by id in a fixed order. It throws naming the first missing one, so a returned binding
 * has no null fields.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editPwdAgain;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so that bind's checks always come before construction.
   */
  private ActivitySetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull EditText editPwd, @NonNull EditText editPwdAgain, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.editPwd = editPwd;
    this.editPwdAgain = editPwdAgain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent without attaching defers the attach to addView below. attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnFinish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      // editPwd and editPwdAgain are separate ids, each checked on its own; the binding does not
      // compare their contents.
      id = R.id.editPwd;
      EditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.editPwdAgain;
      EditText editPwdAgain = rootView.findViewById(id);
      if (editPwdAgain == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element is not a LinearLayout.
      return new ActivitySetPwdBinding((LinearLayout) rootView, btnFinish, editPwd, editPwdAgain,
          txtTitle);
    }
    // For example, if only txtTitle is absent, three lookups pass and id is R.id.txtTitle. The
    // message then carries a name like package:id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
