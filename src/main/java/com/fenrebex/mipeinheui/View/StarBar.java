/*
 * Keeps one mark and redraws the stars from it. Every change, whether from setIntegerMark or from
 * a touch, goes through setStarMark, which bounds the value, optionally rounds it and invalidates
 * the view. onDraw and onTouchEvent both size the stars with cellSize, so the touched spot and the
 * drawn fill line up.
 */
package com.fenrebex.mipeinheui.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a mark from 0 to 5: filled stars in orange, the rest in grey, a
 * partly filled star drawn in both. Touches (unless turned off with setClick(false)) set the
 * mark from where the finger is; with setIntegerMark(true) the mark is rounded up to whole stars.
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;

    /**
     * Only setStarMark writes this, so it stays within 0..STAR_COUNT.
     */
    private float starMark = 0;
    private boolean integerMark = false;
    private boolean click = true;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setColor(Color.parseColor("#FF9800"));
        fillPaint.setStyle(Paint.Style.FILL);
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
        emptyPaint.setStyle(Paint.Style.FILL);
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
        // Re-applies the current mark so that turning whole stars on rounds it up at once.
        setStarMark(starMark);
    }

    public float getStarMark() {
        return starMark;
    }

    public void setStarMark(float mark) {
        // NaN fails every comparison and would slip past both bounds, so it becomes 0, as
        // negatives do.
        if (Float.isNaN(mark) || mark < 0) {
            mark = 0;
        }
        if (mark > STAR_COUNT) {
            mark = STAR_COUNT;
        }
        if (integerMark) {
            // Rounds up, not to nearest: 3.2 gives 4 and 3.0 stays 3.
            mark = (float) Math.ceil(mark);
        }
        starMark = mark;
        invalidate();
    }

    /** Whether touches change the mark. */
    public void setClick(boolean click) {
        this.click = click;
    }

    /** Side of one star cell. */
    private float cellSize() {
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Cells are square and start at the left padding: a 300x40 view with no padding gives
        // min(60, 40) = 40. Padding wider than the view gives 0, not a negative size.
        return Math.max(0, Math.min(byWidth, byHeight));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        int width = resolveSize(size * STAR_COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellSize();
        // The cell is zero before layout or when padding fills the view.
        if (cell <= 0) {
            return;
        }
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * cell;
            buildStar(left + cell / 2, top + cell / 2, cell * 0.45f);
            canvas.drawPath(starPath, emptyPaint);
            // A mark of 2.5 gives fills of 1, 1, 0.5, 0, 0.
            float filled = Math.min(1f, Math.max(0f, starMark - i));
            if (filled > 0) {
                // Save and restore keep the clip to this star's orange pass, and the grey star
                // beneath shows past the clip edge.
                canvas.save();
                canvas.clipRect(left, top, left + cell * filled, top + cell);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    /** A five-pointed star centred on (cx, cy) with outer radius r. */
    private void buildStar(float cx, float cy, float r) {
        // One Path is shared by all five stars, so it is cleared each time.
        starPath.reset();
        float inner = r * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten points 36 degrees apart alternate between the outer and inner radius. Starting
            // at -90 degrees puts the first point straight up, because screen y grows downward.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float radius = k % 2 == 0 ? r : inner;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!click) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = cellSize();
                if (cell > 0) {
                    // With padding 0 and a cell of 40, x = 100 gives 2.5. Values off the row are
                    // clamped by setStarMark, and the cell check avoids dividing by zero.
                    setStarMark((event.getX() - getPaddingLeft()) / cell);
                }
                // Consuming DOWN keeps the following MOVE events coming to this view.
                return true;
        }
        return super.onTouchEvent(event);
    }
}
