/*
 * Clickable span that stands in for an HTML link in the agreement text. A tap opens WebActivity on
 * the link target, read as a path under the app's asset folder, and the text is drawn in a fixed
 * color without an underline.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.lorrotia.mall.ui.web.WebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LinkClickableSpan extends ClickableSpan {
    public final AgreementDialog dialog;
    public final URLSpan span;

    public LinkClickableSpan(URLSpan span, AgreementDialog dialog) {
        this.span = span;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        URLSpan uRLSpan = this.span;
        String url;
        if (uRLSpan == null) {
            url = null;
        } else {
            url = uRLSpan.getURL();
        }
        Context context = this.dialog.getContext();
        Intent intent = new Intent(this.dialog.getContext(), WebActivity.class);
        intent.putExtra("url", Intrinsics.stringPlus("file:///android_asset/", url));
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setColor(Color.parseColor("#5394F6"));
        // Replaces the default ClickableSpan style, which uses the theme link color and an
        // underline.
        ds.setUnderlineText(false);
    }
}
