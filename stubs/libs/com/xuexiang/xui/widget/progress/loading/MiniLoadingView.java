// Stand-in for the XUI library (com.xuexiang.xui), written for this project; not the library's code.
package com.xuexiang.xui.widget.progress.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.xuexiang.xui.utils.DensityUtils;

/** A small grey spinner: twelve spokes of rising opacity, turning one spoke every 80ms while attached. */
public class MiniLoadingView extends View {

    private static final int SPOKES = 12;
    private static final long STEP_MILLIS = 80;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mStep;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            mStep = (mStep + 1) % SPOKES;
            invalidate();
            postDelayed(this, STEP_MILLIS);
        }
    };

    public MiniLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour and the 32dp size in onMeasure are fixed here, and no XML attribute is read,
        // whereas the library view takes its size and colour from its layout attributes.
        mPaint.setColor(0xFF9E9E9E);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = DensityUtils.dp2px(getContext(), 32);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        float stroke = radius / 6;
        mPaint.setStrokeWidth(stroke);
        canvas.save();
        canvas.rotate(360f / SPOKES * mStep, cx, cy);
        for (int i = 0; i < SPOKES; i++) {
            mPaint.setAlpha(255 * (i + 1) / SPOKES);
            canvas.drawLine(cx, cy - radius / 2, cx, cy - radius + stroke / 2, mPaint);
            canvas.rotate(360f / SPOKES, cx, cy);
        }
        canvas.restore();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(mTurn, STEP_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
