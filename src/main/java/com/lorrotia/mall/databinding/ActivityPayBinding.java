/*
 * Exposes the activity_pay layout's nine views as final typed fields under a ConstraintLayout
 * root. These are the pay button, a payment-way section with a RadioGroup and two RadioButtons, a
 * divider View, and three order text views. Inflation hands the tree to bind, which resolves each
 * view by id in a fixed sequence. It throws naming the first missing one before constructing
 * anything.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final LinearLayout layoutPayWay;

  /**
   * Typed only as View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RadioButton radioAliPay;

  @NonNull
  public final RadioGroup radioPayType;

  @NonNull
  public final RadioButton radioWxPay;

  @NonNull
  public final TextView txtOrderNo;

  @NonNull
  public final TextView txtOrderPrice;

  @NonNull
  public final TextView txtResidueTime;

  private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull LinearLayout layoutPayWay, @NonNull View line, @NonNull RadioButton radioAliPay,
      @NonNull RadioGroup radioPayType, @NonNull RadioButton radioWxPay,
      @NonNull TextView txtOrderNo, @NonNull TextView txtOrderPrice,
      @NonNull TextView txtResidueTime) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.layoutPayWay = layoutPayWay;
    this.line = line;
    this.radioAliPay = radioAliPay;
    this.radioPayType = radioPayType;
    this.radioWxPay = radioWxPay;
    this.txtOrderNo = txtOrderNo;
    this.txtOrderPrice = txtOrderPrice;
    this.txtResidueTime = txtResidueTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Default path: no parent and nothing attached, so no layout params come from the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by the explicit addView below. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnPay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.layoutPayWay;
      LinearLayout layoutPayWay = rootView.findViewById(id);
      if (layoutPayWay == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the target type is View, this step fails only when the id is absent, never on
      // type.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.radioAliPay;
      // The radio buttons and their group are each found from the root independently; nothing here
      // checks that the buttons sit inside radioPayType.
      RadioButton radioAliPay = rootView.findViewById(id);
      if (radioAliPay == null) {
        break missingId;
      }

      id = R.id.radioPayType;
      RadioGroup radioPayType = rootView.findViewById(id);
      if (radioPayType == null) {
        break missingId;
      }

      id = R.id.radioWxPay;
      RadioButton radioWxPay = rootView.findViewById(id);
      if (radioWxPay == null) {
        break missingId;
      }

      id = R.id.txtOrderNo;
      TextView txtOrderNo = rootView.findViewById(id);
      if (txtOrderNo == null) {
        break missingId;
      }

      id = R.id.txtOrderPrice;
      TextView txtOrderPrice = rootView.findViewById(id);
      if (txtOrderPrice == null) {
        break missingId;
      }

      id = R.id.txtResidueTime;
      TextView txtResidueTime = rootView.findViewById(id);
      if (txtResidueTime == null) {
        break missingId;
      }

      // Reaching here means all nine lookups succeeded. The root cast throws ClassCastException if
      // the top element is not a ConstraintLayout.
      return new ActivityPayBinding((ConstraintLayout) rootView, btnPay, layoutPayWay, line,
          radioAliPay, radioPayType, radioWxPay, txtOrderNo, txtOrderPrice, txtResidueTime);
    }
    // For example, with only txtOrderPrice absent, the seven earlier checks pass and id is
    // R.id.txtOrderPrice. The message then ends with package:id/txtOrderPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
