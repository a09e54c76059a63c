/*
 * Shows a non-cancelable agreement dialog whose HTML text holds links, and stays hidden once the
 * user has agreed. The binding is inflated lazily on first access, which happens in
 * BaseBindingDialog.onCreate through getBinding. onCreate here then wires the agree button to
 * AgreeClickListener and the disagree button to AgreementActionListener. It also swaps each link
 * in the text for a LinkClickableSpan that opens the linked asset page in WebActivity. The "agree"
 * preference is shared state: AgreeClickListener sets it and show reads it.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.DialogAgreementBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.PrefsHolder;

public final class AgreementDialog extends BaseBindingDialog {
    /**
     * The lazy returns the same instance on every later call, so getBinding and onCreate work on
     * one view tree.
     */
    public final Lazy bindingLazy;
    /**
     * Called by AgreementActionListener on disagree; while null, the disagree button has no
     * effect.
     */
    public Function2<? super View, ? super DialogInterface, Unit> clickListener;

    @Override
    public ViewBinding getBinding() {
        DialogAgreementBinding value = (DialogAgreementBinding) bindingLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "binding");
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogAgreementBinding binding = (DialogAgreementBinding) bindingLazy.getValue();
        binding.btnAgree.setOnClickListener(new AgreeClickListener(this));
        binding.btnDisagree.setOnClickListener(new AgreementActionListener(this));
        TextView txtContent = binding.txtContent;
        String string = getContext().getString(R.string.dialog_agreement_content);
        Spanned fromHtml = Html.fromHtml(string);
        Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(html)");
        Spanned span = fromHtml;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(span);
        // Collects only the URLSpan objects, which Html.fromHtml creates for anchor tags.
        URLSpan[] urlSpans = stringBuilder.getSpans(0, span.length(), URLSpan.class);
        Intrinsics.checkNotNullExpressionValue(urlSpans, "spans");
        int length = urlSpans.length;
        int i = 0;
        // Replace each link span with one that opens the bundled page in the app
        while (i < length) {
            URLSpan urlSpan = urlSpans[i];
            i++;
            int start = stringBuilder.getSpanStart(urlSpan);
            int end = stringBuilder.getSpanEnd(urlSpan);
            int flag = stringBuilder.getSpanFlags(urlSpan);
            LinkClickableSpan clickSpan = new LinkClickableSpan(urlSpan, this);
            // The new span reuses the old start, end and flags so it covers the same text; the old
            // span is removed afterwards so only one span handles the tap.
            stringBuilder.setSpan(clickSpan, start, end, flag);
            stringBuilder.removeSpan(urlSpan);
        }
        txtContent.setText(stringBuilder);
        // Without LinkMovementMethod, taps on the spans would not reach their onClick.
        binding.txtContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void show() {
        // The flag defaults to false, so the dialog keeps appearing until AgreeClickListener has
        // stored true.
        if (!PrefsHolder.prefs.getBoolean("agree", false)) {
            super.show();
        }
    }

    public AgreementDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Back presses and outside touches do not close the dialog.
        setCancelable(false);
        BindingInflater bindingInflater = new BindingInflater();
        // Assigned only after the base constructor returns, so getBinding must not be called from
        // BaseBindingDialog's constructor.
        bindingLazy = kotlin.LazyKt.lazy(bindingInflater);
    }

    final class BindingInflater extends Lambda<DialogAgreementBinding> implements Function0<DialogAgreementBinding> {
        BindingInflater() {
            super(0);
        }

        @Override
        public final DialogAgreementBinding invoke() {
            return DialogAgreementBinding.inflate(getLayoutInflater());
        }
    }
}
