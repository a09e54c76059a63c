/*
 * A dialog that shows a text in its title view and a row of buttons built from a list of
 * ButtonAction entries. Builder collects actions, resolving each label from a string resource
 * through its context, while the dialog itself receives its text and list through the constructor.
 * onCreate inflates the layout, sizes the window to the screen width minus 32 dp on each side,
 * then adds one equal-weight button per action with a thin divider between neighbours, styling
 * each button by its ButtonType.
 */
package app.dialog;

import android.graphics.Color;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.DialogTipMessageBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.ResourceUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 提示信息对话框
 */

public final class TipMessageDialog extends Dialog {
    /**
     * One button's label, style and click callback; equals and hashCode cover all three, so two
     * actions with the same label and type but different listeners are not equal.
     */
    public static final class ButtonAction {
        public final CharSequence text;
        public final ButtonType type;
        public final Function1<DialogInterface, Unit> listener;

        /**
         * text and type must be non-null; listener is not checked, and equals and hashCode both
         * accept a null listener.
         */
        public ButtonAction(CharSequence text, ButtonType type, Function1<? super DialogInterface, Unit> listener) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(type, "type");
            this.text = text;
            this.type = type;
            this.listener = (Function1<DialogInterface, Unit>) listener;
        }

        @Override
        public boolean equals(final Object obj) {
            if(this == obj)
                return true;
            if(!(obj instanceof ButtonAction))
                return false;
            ButtonAction buttonAction = (ButtonAction) obj;
            if(!Intrinsics.areEqual(text, buttonAction.text))
                return false;
            if(type != buttonAction.type)
                return false;
            if(!Intrinsics.areEqual(listener, buttonAction.listener))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Usual 31-multiplier hash over the three fields, with a null listener contributing 0.
            int rc = text.hashCode();
            rc = rc * 31 + type.hashCode();
            rc = rc * 31 + (listener == null ? 0 : listener.hashCode());
            return rc;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ButtonAction(text=");
            sb.append(text);
            sb.append(", type=");
            sb.append(type);
            sb.append(", onActionListener=");
            sb.append(listener);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Read only through its ordinal in onCreate, so reordering these constants changes which style
     * each button gets.
     */
    public enum ButtonType {
        /* 0 */PRIMARY,
        /* 1 */INFO,
        /* 2 */DANGER
    }

    /**
     * Accumulates ButtonActions in call order, and that order is the order in which onCreate adds
     * the buttons to the layout.
     */
    public static final class Builder {
        public final Context context;
        public final List<ButtonAction> buttons;
        public CharSequence title;

        public Builder(Context context2) {
            Intrinsics.checkNotNullParameter(context2, "context");
            this.context = context2;
            this.buttons = new ArrayList<>();
        }

        /**
         * The string is resolved at call time through the builder's context, so the label is fixed
         * when the button is added, not when the dialog is shown.
         */
        public final void addButton(int textResId, ButtonType type, Function1<? super DialogInterface, Unit> listener) {
            Intrinsics.checkNotNullParameter(type, "type");
            List<ButtonAction> buttons2 = buttons;
            String string = context.getString(textResId);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(textResId)");
            buttons2.add(new ButtonAction(string, type, listener));
        }
    }

    public DialogTipMessageBinding binding;
    public final CharSequence text;
    public final List<ButtonAction> buttons;

    /**
     * The list is used as given and each element is cast to ButtonAction in onCreate, so an
     * element of another type fails there with ClassCastException.
     */
    public TipMessageDialog(Context context, CharSequence text, List list) {
        super(context, R.style.CommonDialog);
        this.text = text;
        this.buttons = list;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DialogTipMessageBinding inflate = DialogTipMessageBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        setContentView(inflate.getRoot());
        Window win = getWindow();
        // getWindow() may return null, and then no window attributes are changed.
        WindowManager.LayoutParams lp = (win == null) ? null : win.getAttributes();
        DisplayMetrics din = getContext().getResources().getDisplayMetrics();
        // 32 dp converted to pixels (unit 1 is dip). For example, at density 3 this is 96 px, so a
        // 1080 px wide screen gives a window 1080 - 2 * 96 = 888 px wide.
        final float textSize = TypedValue.applyDimension(1, 32f, din);
        if(lp != null) {
            lp.width = (int) (din.widthPixels - textSize * 2);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        Window win2 = getWindow();
        if(win2 != null)
            win2.setAttributes(lp);
        if(inflate != null) {
            inflate.txtTitle.setText(text);
            int index = 0;
            for(Object next : buttons) {
                final int index2 = index + 1;
                if(index < 0)
                    CollectionsKt.throwIndexOverflow();
                final ButtonAction buttonAction = (ButtonAction) next;
                // A divider goes before every button except the first, so n actions give n - 1
                // dividers, each 0.8 dp wide and as tall as the row.
                if(index > 0) {
                    if(inflate != null) {
                        LinearLayout layoutButtons = inflate.layoutButtons;
                        View sep = new View(getContext());
                        View view2 = sep;
                        view2.setLayoutParams(new LinearLayout.LayoutParams(ResourceUtils.instance.dpToPx(0.8f), LinearLayout.LayoutParams.MATCH_PARENT));
                        view2.setBackgroundColor(-855310);
                        layoutButtons.addView(view2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binder");
                        throw null;
                    }
                }
                if(inflate != null) {
                    LinearLayout linearLayout = inflate.layoutButtons;
                    Button button = new Button(getContext());
                    // Width 0 with weight 1 and height MATCH_PARENT (-1) makes all buttons share
                    // the row's width equally and fill its height.
                    button.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.0f));
                    button.setGravity(Gravity.CENTER);
                    button.setBackgroundColor(Color.TRANSPARENT);
                    button.setText(buttonAction.text);
                    button.setOnClickListener(new ButtonActionListener(buttonAction, this));
                    // Ordinal 1 is INFO and 2 is DANGER; PRIMARY (ordinal 0) falls to the default
                    // branch and gets the primary style.
                    switch(buttonAction.type.ordinal()) {
                        case 1: {
                            button.setTextAppearance(R.style.Button_DialogAction);
                            break;
                        }
                        case 2: {
                            button.setTextAppearance(R.style.Button_DialogAction_Danger);
                            break;
                        }
                        default: {
                            button.setTextAppearance(R.style.Button_DialogAction_Primary);
                            break;
                        }
                    }
                    linearLayout.addView(button);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binder");
                    throw null;
                }
                index = index2;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binder");
        throw null;
    }
}
