/*
 * Inflates the dialog_tip_message layout, or wraps a view already inflated from it, and keeps
 * references to its LinearLayout root, its layoutButtons row and its txtTitle text. Both inflate
 * overloads end in bind, which finds each required child once and refuses to build the binding if
 * any is absent, so every field is non-null for the binding's lifetime.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

public final class DialogTipMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final TextView txtTitle;

    private DialogTipMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutButtons,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.layoutButtons = layoutButtons;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent-generated layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_tip_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipMessageBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to that view, so the exception names the
        // first missing one in order: layoutButtons is reported even if txtTitle is missing too.
        missingId: {
            id = R.id.layoutButtons;
            LinearLayout layoutButtons = rootView.findViewById(id);
            if (layoutButtons == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            return new DialogTipMessageBinding((LinearLayout) rootView, layoutButtons, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
