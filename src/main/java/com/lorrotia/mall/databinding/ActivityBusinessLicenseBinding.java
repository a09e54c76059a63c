/*
 * Holds typed references to the submit button and licence ImageView of an inflated
 * activity_business_license layout, so callers skip per-view lookups. Both inflate methods end in
 * bind, which can also be called on a root the caller already has; bind throws with the name of
 * the first view it cannot find.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

/**
 * Binding for activity_business_license: the licence image preview and the submit button.
 */
public final class ActivityBusinessLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgLicense;

  /**
   * Private, so instances come only from bind, which has checked every field for null.
   */
  private ActivityBusinessLicenseBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView imgLicense) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgLicense = imgLicense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against; use the
    // three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent instead of the layout root that bind needs; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_business_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessLicenseBinding bind(@NonNull View rootView) {
    // Each lookup writes id first, so a break leaves the ID of the missing view for the error
    // message.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgLicense;
      ImageView imgLicense = rootView.findViewById(id);
      if (imgLicense == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; otherwise this throws ClassCastException.
      return new ActivityBusinessLicenseBinding((LinearLayout) rootView, btnSubmit, imgLicense);
    }
    // getResourceName gives the full name, e.g. com.lorrotia.mall:id/imgLicense when the button
    // was found but the image view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
