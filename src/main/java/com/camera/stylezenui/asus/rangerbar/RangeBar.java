package com.camera.stylezenui.asus.rangerbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.ArrayList;

/**
 * The library's range bar (bar, ticks, two thumbs, drag and snap) with a label drawn under each
 * tick, and a change listener that is handed this class.
 */
public class RangeBar extends com.edmodo.rangebar.RangeBar {

    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<String> mValues = new ArrayList<>();
    // The library draws the bar across the width, less half a thumb at each end.
    private float mMargin;

    public RangeBar(Context context) {
        super(context);
        initLabels();
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLabels();
    }

    public RangeBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLabels();
    }

    private void initLabels() {
        mLabelPaint.setColor(Color.WHITE);
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        mLabelPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mMargin = getResources().getDrawable(com.edmodo.rangebar.R.drawable.seek_thumb_normal)
                .getIntrinsicWidth() / 2f;
    }

    public void setOnRangeBarChangeListener(final OnRangeBarChangeListener listener) {
        super.setOnRangeBarChangeListener(new com.edmodo.rangebar.RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onIndexChangeListener(com.edmodo.rangebar.RangeBar rangeBar, int leftThumbIndex,
                                              int rightThumbIndex) {
                listener.onIndexChangeListener(RangeBar.this, leftThumbIndex, rightThumbIndex);
            }
        });
    }

    /**
     * Labels drawn under the ticks, the first under the leftmost.
     */
    public void setValue(ArrayList<String> values) {
        mValues = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mValues.size();
        if (count < 2) {
            return;
        }
        float step = (getWidth() - 2 * mMargin) / (count - 1);
        float y = getHeight() - mLabelPaint.descent();
        for (int i = 0; i < count; i++) {
            canvas.drawText(mValues.get(i), mMargin + i * step, y, mLabelPaint);
        }
    }

    public interface OnRangeBarChangeListener {
        void onIndexChangeListener(RangeBar rangeBar, int leftThumbIndex, int rightThumbIndex);
    }
}
