/*
 * Holds the LinearLayout root of the fragment_own layout and thirteen of its children: a settings
 * icon, a RadiusImageView header, a version dot, an update-version row with its text and label,
 * and text views for header and nickname changes, collection, history, logout, nickname and
 * password. Both inflate overloads end in bind, which resolves the thirteen children in
 * alphabetical id order and returns the binding only when all are found. A single missing view
 * makes bind throw instead, so callers never see a partly filled binding.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentOwnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnSetting;

    /**
     * Typed as the xui library's RadiusImageView, so the layout must use that class under
     * imgHeader or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RadiusImageView imgHeader;

    @NonNull
    public final ImageView imgVersionDot;

    /**
     * A ConstraintLayout that findViewById reaches wherever it is nested, since the search covers
     * the whole subtree of rootView.
     */
    @NonNull
    public final ConstraintLayout layoutUpdateVersion;

    @NonNull
    public final TextView txtChangeHeader;

    @NonNull
    public final TextView txtChangeNickname;

    @NonNull
    public final TextView txtCollect;

    @NonNull
    public final TextView txtHistory;

    @NonNull
    public final TextView txtLogout;

    @NonNull
    public final TextView txtNickname;

    @NonNull
    public final TextView txtPassword;

    @NonNull
    public final TextView txtUpdateVersion;

    @NonNull
    public final TextView txtUpdateVersionLabel;

    private FragmentOwnBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSetting,
            @NonNull RadiusImageView imgHeader, @NonNull ImageView imgVersionDot,
            @NonNull ConstraintLayout layoutUpdateVersion, @NonNull TextView txtChangeHeader,
            @NonNull TextView txtChangeNickname, @NonNull TextView txtCollect, @NonNull TextView txtHistory,
            @NonNull TextView txtLogout, @NonNull TextView txtNickname, @NonNull TextView txtPassword,
            @NonNull TextView txtUpdateVersion, @NonNull TextView txtUpdateVersionLabel) {
        this.rootView = rootView;
        this.btnSetting = btnSetting;
        this.imgHeader = imgHeader;
        this.imgVersionDot = imgVersionDot;
        this.layoutUpdateVersion = layoutUpdateVersion;
        this.txtChangeHeader = txtChangeHeader;
        this.txtChangeNickname = txtChangeNickname;
        this.txtCollect = txtCollect;
        this.txtHistory = txtHistory;
        this.txtLogout = txtLogout;
        this.txtNickname = txtNickname;
        this.txtPassword = txtPassword;
        this.txtUpdateVersion = txtUpdateVersion;
        this.txtUpdateVersionLabel = txtUpdateVersionLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root has no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root itself; attaching, when
        // requested, follows through addView and needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_own, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOwnBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that returns null breaks out with id naming that view; e.g. if txtLogout
        // and txtPassword are both gone, the eight views before txtLogout are found and the
        // exception names txtLogout.
        missingId: {
            id = R.id.btnSetting;
            // Each step walks rootView's subtree, so bind performs up to thirteen searches per
            // call.
            ImageView btnSetting = rootView.findViewById(id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.imgHeader;
            RadiusImageView imgHeader = rootView.findViewById(id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.imgVersionDot;
            ImageView imgVersionDot = rootView.findViewById(id);
            if (imgVersionDot == null) {
                break missingId;
            }

            id = R.id.layoutUpdateVersion;
            ConstraintLayout layoutUpdateVersion = rootView.findViewById(id);
            if (layoutUpdateVersion == null) {
                break missingId;
            }

            id = R.id.txtChangeHeader;
            TextView txtChangeHeader = rootView.findViewById(id);
            if (txtChangeHeader == null) {
                break missingId;
            }

            id = R.id.txtChangeNickname;
            TextView txtChangeNickname = rootView.findViewById(id);
            if (txtChangeNickname == null) {
                break missingId;
            }

            id = R.id.txtCollect;
            TextView txtCollect = rootView.findViewById(id);
            if (txtCollect == null) {
                break missingId;
            }

            id = R.id.txtHistory;
            TextView txtHistory = rootView.findViewById(id);
            if (txtHistory == null) {
                break missingId;
            }

            id = R.id.txtLogout;
            TextView txtLogout = rootView.findViewById(id);
            if (txtLogout == null) {
                break missingId;
            }

            id = R.id.txtNickname;
            TextView txtNickname = rootView.findViewById(id);
            if (txtNickname == null) {
                break missingId;
            }

            id = R.id.txtPassword;
            TextView txtPassword = rootView.findViewById(id);
            if (txtPassword == null) {
                break missingId;
            }

            // txtUpdateVersion and txtUpdateVersionLabel are separate ids, each checked on its
            // own, so either can be reported missing.
            id = R.id.txtUpdateVersion;
            TextView txtUpdateVersion = rootView.findViewById(id);
            if (txtUpdateVersion == null) {
                break missingId;
            }

            id = R.id.txtUpdateVersionLabel;
            TextView txtUpdateVersionLabel = rootView.findViewById(id);
            if (txtUpdateVersionLabel == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new FragmentOwnBinding((LinearLayout) rootView, btnSetting, imgHeader, imgVersionDot,
                    layoutUpdateVersion, txtChangeHeader, txtChangeNickname, txtCollect, txtHistory, txtLogout,
                    txtNickname, txtPassword, txtUpdateVersion, txtUpdateVersionLabel);
        }
        // getResourceName yields the id's full resource name, which the message uses in place of
        // the int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
