/*
 * A horizontal row with a label, a quantity stepper inflated from view_number_input and a
 * right-aligned price, used to pick an item count between minCount and maxCount. The plus and
 * minus buttons step count by one, write it into the text field and notify onCountChangeListener.
 * Typed text is parsed and clamped in afterTextChanged, which notifies only when the clamped value
 * differs from count. setCount keeps count and the enabled state of both buttons in step, but it
 * does not touch the text or the listener, so its callers do that.
 */
package com.lorrotia.mall.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.ViewNumberInputBinding;

import app.util.ResourceUtils;

import app.view.NumberInputClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GoodsNumberInput extends LinearLayout {

    public ViewNumberInputBinding numberInputBinding;
    public TextView labelView;
    public TextView priceView;

    public Function1<? super View, Unit> onInputClickListener;

    /**
     * With count starting at 0, the calls at the end of the constructor leave minus disabled and
     * plus enabled.
     */
    public int maxCount = 100000;
    public int minCount = 0;
    public int count;
    public Function1<? super Integer, Unit> onCountChangeListener;

    public GoodsNumberInput(Context context) {
        this(context, null);
    }

    public GoodsNumberInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        labelView = new TextView(context);
        labelView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        labelView.setTextSize(12);
        labelView.setTextColor(0xFF555555);

        priceView = new TextView(context);
        priceView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        priceView.setTextSize(15);
        priceView.setGravity(Gravity.END);
        // The stepper takes the remaining width, so this minimum keeps its width steady for short
        // price strings.
        priceView.setMinWidth(ResourceUtils.instance.dpToPx(70));
        priceView.setTextColor(0xFFFF1929);

        // Inflating with a null root drops the XML root's layout params, so they are set on the
        // next line.
        View numberInputView = LinearLayout.inflate(context, R.layout.view_number_input, null);
        // A width of 0 with weight 1 makes the stepper fill the space between label and price.
        numberInputView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        numberInputBinding = ViewNumberInputBinding.bind(numberInputView);

        addView(labelView);
        addView(numberInputBinding.getRoot());
        addView(priceView);

        numberInputBinding.imgPlus.setOnClickListener(v -> {
            setCount(count + 1);
            // This setText re-enters afterTextChanged, but count already matches the text, so the
            // listener fires only once per click, from the lines below.
            numberInputBinding.txtCount.setText(String.valueOf(count));
            numberInputBinding.txtCount.setSelection(numberInputBinding.txtCount.getText().length());
            if (onCountChangeListener != null) {
                onCountChangeListener.invoke(count);
            }
        });
        numberInputBinding.imgMinus.setOnClickListener(v -> {
            setCount(count - 1);
            numberInputBinding.txtCount.setText(String.valueOf(count));
            numberInputBinding.txtCount.setSelection(numberInputBinding.txtCount.getText().length());
            if (onCountChangeListener != null) {
                onCountChangeListener.invoke(count);
            }
        });
        numberInputBinding.txtCount.setOnClickListener(new NumberInputClickListener(this));
        numberInputBinding.txtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so clearing the field leaves count unchanged until a
                // number is typed.
                if (!TextUtils.isEmpty(s)) {
                    // Digits too many for an int count as the largest int, so they clamp to
                    // maxCount below.
                    int newCount;
                    try {
                        newCount = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        newCount = Integer.MAX_VALUE;
                    }
                    // Typed values below minCount become minCount, and values above maxCount
                    // become maxCount; for example, with maxCount 100000, typing 250000 gives
                    // 100000.
                    int finalCount = newCount < minCount ? minCount : newCount;
                    finalCount = newCount > maxCount ? maxCount : finalCount;
                    // The listener runs before setCount, so getCount() inside it still returns the
                    // previous value.
                    if (finalCount != count) {
                        if (onCountChangeListener != null) {
                            onCountChangeListener.invoke(finalCount);
                        }
                        setCount(finalCount);
                    }
                    // Rewriting clamped text re-enters this method once. For example, with
                    // maxCount 100000, typing 250000 notifies 100000 and sets the text to
                    // "100000", and the second pass finds nothing to change.
                    if (finalCount != newCount) {
                        numberInputBinding.txtCount.setText(String.valueOf(finalCount));
                        numberInputBinding.txtCount.setSelection(numberInputBinding.txtCount.getText().length());
                    }
                }
            }
        });

        // Sets the initial enabled state from the default count and bounds.
        updatePlusState();
        updateMinusState();
    }

    private void setCount(int count) {
        this.count = count;
        updateMinusState();
        updatePlusState();
    }

    private void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Only the plus button depends on maxCount.
        updatePlusState();
    }

    public void updatePlusState() {
        numberInputBinding.imgPlus.setEnabled(count < maxCount);
    }

    public void updateMinusState() {
        numberInputBinding.imgMinus.setEnabled(count > minCount);
    }

    /**
     * In-range values reach count only through the text watcher, which notifies the listener if
     * they differ. Out-of-range values are clamped first, so the watcher then rewrites the text
     * without notifying. For example, with maxCount 100000, passing 250000 sets count to 100000
     * and the field shows "100000".
     */
    public void setCountAndText(int textCount) {
        if (textCount < minCount) {
            setCount(minCount);
        } else if (textCount > maxCount) {
            setCount(maxCount);
        }
        numberInputBinding.txtCount.setText(String.valueOf(textCount));
    }

    public void setLabelText(String text) {
        labelView.setText(text);
    }

    public void setPriceText(String text) {
        priceView.setText(text);
    }

    public int getMinCount() {
        return minCount;
    }

    /**
     * 设置最小值
     */
    public void setMinCount(int minCount) {
        // count is not clamped here; only the minus button's state is refreshed.
        this.minCount = minCount;
        updateMinusState();
    }

    public Function1<View, Unit> getOnInputClickListener() {
        return (Function1<View, Unit>) onInputClickListener;

    }

    /**
     * 设置input点击事件
     */
    public void setOnInputClickListener(Function1<? super View, Unit> onInputClickListener) {
        this.onInputClickListener = onInputClickListener;
    }

    public int getCount() {
        return count;
    }

    public Function1<Integer, Unit> getOnCountChangeListener() {
        return (Function1<Integer, Unit>) onCountChangeListener;
    }

    /**
     * 设置数量改变监听
     */
    public void setOnCountChangeListener(Function1<? super Integer, Unit> onCountChangeListener) {
        this.onCountChangeListener = onCountChangeListener;
    }
}
