/*
 * Wraps the dialog_upgrade layout: a LinearLayout root holding an agree Button, a disagree control
 * and a content text. inflate creates the tree and passes it to bind, which resolves btnAgree,
 * btnDisagree and txtContent in that order and either returns a binding with all three or throws
 * naming the first one not found.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

public final class DialogUpgradeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAgree;

    /**
     * Looked up and stored as a TextView, unlike btnAgree, so only TextView members are reachable
     * through this field without a cast.
     */
    @NonNull
    public final TextView btnDisagree;

    @NonNull
    public final TextView txtContent;

    private DialogUpgradeBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
            @NonNull TextView btnDisagree, @NonNull TextView txtContent) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.txtContent = txtContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
        // attachToParent is applied here rather than in the inflate call; a true value needs a
        // non-null parent or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpgradeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnAgree;
            Button btnAgree = rootView.findViewById(id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btnDisagree;
            TextView btnDisagree = rootView.findViewById(id);
            if (btnDisagree == null) {
                break missingId;
            }

            id = R.id.txtContent;
            TextView txtContent = rootView.findViewById(id);
            if (txtContent == null) {
                break missingId;
            }

            return new DialogUpgradeBinding((LinearLayout) rootView, btnAgree, btnDisagree, txtContent);
        }
        // getResourceName turns the int id into its package:type/entry name for the message, e.g.
        // the full name of txtContent when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
