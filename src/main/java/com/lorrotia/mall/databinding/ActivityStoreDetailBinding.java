/*
 * Wraps the store-detail layout, whose root is a ScrollView, and holds direct references to its
 * eleven child views so callers skip repeated lookups. Callers either inflate the layout through
 * one of the two inflate methods or hand an already inflated tree to bind. Both paths end in bind,
 * which looks up every child by id and builds the object only if all are present. The fields are
 * final and set once in the private constructor, so a binding always describes one fixed view
 * tree.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Instances come only from bind, reached directly or through inflate, since the constructor is
 * private.
 */
public final class ActivityStoreDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editContacts;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final EditText editStoreAddress;

  @NonNull
  public final EditText editStoreName;

  /**
   * RadiusImageView comes from the XUI library; bind requires it like any other child.
   */
  @NonNull
  public final RadiusImageView imgHeader;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout linearBusinessLicense;

  @NonNull
  public final TextView txtHeaderLabel;

  @NonNull
  public final TextView txtLicenseState;

  /**
   * Stores the views exactly as bind found them; no checks are repeated here.
   */
  private ActivityStoreDetailBinding(@NonNull ScrollView rootView, @NonNull Button btnSave,
      @NonNull EditText editContacts, @NonNull EditText editPhoneNumber,
      @NonNull EditText editStoreAddress, @NonNull EditText editStoreName,
      @NonNull RadiusImageView imgHeader, @NonNull ImageView imgMore,
      @NonNull ConstraintLayout layoutHeader, @NonNull LinearLayout linearBusinessLicense,
      @NonNull TextView txtHeaderLabel, @NonNull TextView txtLicenseState) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editContacts = editContacts;
    this.editPhoneNumber = editPhoneNumber;
    this.editStoreAddress = editStoreAddress;
    this.editStoreName = editStoreName;
    this.imgHeader = imgHeader;
    this.imgMore = imgMore;
    this.layoutHeader = layoutHeader;
    this.linearBusinessLicense = linearBusinessLicense;
    this.txtHeaderLabel = txtHeaderLabel;
    this.txtLicenseState = txtLicenseState;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always with attach
    // false, so the add below is the only attach step; attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths funnel through bind, so a layout missing any required id fails here at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static ActivityStoreDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first one in this
    // order is reported; for example, if both editContacts and txtLicenseState are absent the
    // message names editContacts.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editContacts;
      EditText editContacts = rootView.findViewById(id);
      if (editContacts == null) {
        break missingId;
      }

      id = R.id.editPhoneNumber;
      EditText editPhoneNumber = rootView.findViewById(id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.editStoreAddress;
      EditText editStoreAddress = rootView.findViewById(id);
      if (editStoreAddress == null) {
        break missingId;
      }

      id = R.id.editStoreName;
      EditText editStoreName = rootView.findViewById(id);
      if (editStoreName == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      RadiusImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.linearBusinessLicense;
      LinearLayout linearBusinessLicense = rootView.findViewById(id);
      if (linearBusinessLicense == null) {
        break missingId;
      }

      id = R.id.txtHeaderLabel;
      TextView txtHeaderLabel = rootView.findViewById(id);
      if (txtHeaderLabel == null) {
        break missingId;
      }

      id = R.id.txtLicenseState;
      TextView txtLicenseState = rootView.findViewById(id);
      if (txtLicenseState == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root of the given tree is not a ScrollView.
      return new ActivityStoreDetailBinding((ScrollView) rootView, btnSave, editContacts,
          editPhoneNumber, editStoreAddress, editStoreName, imgHeader, imgMore, layoutHeader,
          linearBusinessLicense, txtHeaderLabel, txtLicenseState);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
