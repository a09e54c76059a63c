/*
 * Binds the views of the fragment_serach_input layout into final typed fields: a LinearLayout root
 * holding a clear button, a search field, back and cart images and an inner LinearLayout. The
 * inflate overloads create the layout, optionally attach it, and hand the root to bind. bind looks
 * up each child by id and builds the instance through the private constructor. Callers then reach
 * the views through the public fields and getRoot.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

public final class FragmentSerachInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final LinearLayout layoutSearchInput;

  private FragmentSerachInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
      @NonNull EditText editSearch, @NonNull ImageView imgBack, @NonNull ImageView imgCart,
      @NonNull LinearLayout layoutSearchInput) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.imgCart = imgCart;
    this.layoutSearchInput = layoutSearchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSerachInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params generated from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSerachInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attaching is handled below, so the parent only supplies
    // layout params here; with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_serach_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSerachInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Example: if btnClear resolves but editSearch does not, the block exits with id holding
    // R.id.editSearch, and imgBack, imgCart and layoutSearchInput are never searched.
    missingId: {
      id = R.id.btnClear;
      ImageView btnClear = (ImageView) rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = (EditText) rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCart;
      ImageView imgCart = (ImageView) rootView.findViewById(id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.layoutSearchInput;
      LinearLayout layoutSearchInput = (LinearLayout) rootView.findViewById(id);
      if (layoutSearchInput == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other root type throws
      // ClassCastException after all five lookups have passed.
      return new FragmentSerachInputBinding((LinearLayout) rootView, btnClear, editSearch, imgBack,
          imgCart, layoutSearchInput);
    }
    // Reached only through a break, so id names a view for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
