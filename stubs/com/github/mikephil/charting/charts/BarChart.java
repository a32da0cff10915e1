/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: written for
 * this project from the calls its chart screens make.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * A plain view that keeps the data it is given and draws one bar per entry of each set in the
 * set's colour, with the x axis names under the groups. Zoom, scrolling and animation are only
 * stored: the whole x range is drawn at once.
 */
public class BarChart extends View {
    private BarData data;
    /**
     * Empty by default, so a chart with no entries draws nothing; the library shows "No chart data
     * available." until other text is set.
     */
    private String noDataText = "";
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private boolean drawBarShadow;
    private boolean drawValueAboveBar;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private float visibleXRangeMaximum = Float.NaN;
    private float viewX;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public BarData getBarData() {
        return data;
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDrawBarShadow(boolean drawBarShadow) {
        this.drawBarShadow = drawBarShadow;
    }

    public void setDrawValueAboveBar(boolean drawValueAboveBar) {
        this.drawValueAboveBar = drawValueAboveBar;
    }

    public void setPinchZoom(boolean pinchZoom) {
        this.pinchZoom = pinchZoom;
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
    }

    public void setVisibleXRangeMaximum(float visibleXRangeMaximum) {
        this.visibleXRangeMaximum = visibleXRangeMaximum;
    }

    public void moveViewToX(float x) {
        this.viewX = x;
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    /**
     * With no data set this quietly does nothing; the library's groupBars throws a
     * RuntimeException asking for data first.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (data != null) {
            data.groupBars(fromX, groupSpace, barSpace);
            invalidate();
        }
    }

    private boolean hasEntries() {
        if (data == null) {
            return false;
        }
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.getEntries().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, xAxis.getTextSize(), getResources().getDisplayMetrics());
        paint.setTextSize(textPx);
        paint.setTypeface(xAxis.getTypeface());
        if (!hasEntries()) {
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // Only bars and x labels get painted: the legend, description, y axis labels, grid lines
        // and bar values are kept in their objects but never drawn, though the library draws them
        // by default.
        float half = data.getBarWidth() / 2f;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        int groups = 0;
        for (IBarDataSet set : data.getDataSets()) {
            groups = Math.max(groups, set.getEntries().size());
            for (BarEntry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX() - half);
                xMax = Math.max(xMax, e.getX() + half);
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (!Float.isNaN(xAxis.getAxisMinimum())) xMin = xAxis.getAxisMinimum();
        if (!Float.isNaN(xAxis.getAxisMaximum())) xMax = Math.max(xAxis.getAxisMaximum(), xMin + 1f);
        if (!Float.isNaN(axisLeft.getAxisMinimum())) yMin = axisLeft.getAxisMinimum();
        if (yMax <= yMin) yMax = yMin + 1f;

        float left = getPaddingLeft(), right = getWidth() - getPaddingRight();
        float top = getPaddingTop(), bottom = getHeight() - getPaddingBottom() - textPx * 1.5f;
        float sx = (right - left) / (xMax - xMin), sy = (bottom - top) / (yMax - yMin);

        float[] groupCentre = new float[groups];
        int[] groupCount = new int[groups];
        for (IBarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                canvas.drawRect(left + (e.getX() - half - xMin) * sx, bottom - (e.getY() - yMin) * sy,
                        left + (e.getX() + half - xMin) * sx, bottom - (0f - yMin) * sy, paint);
                groupCentre[i] += e.getX();
                groupCount[i]++;
            }
        }

        IndexAxisValueFormatter formatter = xAxis.getValueFormatter();
        if (formatter != null) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < groups; i++) {
                float x = groupCentre[i] / groupCount[i];
                canvas.drawText(formatter.getFormattedValue(i), left + (x - xMin) * sx, bottom + textPx * 1.2f, paint);
            }
        }
    }
}
