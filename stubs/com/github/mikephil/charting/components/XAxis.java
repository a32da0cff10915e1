/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: written for
 * this project from the calls its chart screens make.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

/**
 * Stores settings only; XAxisPosition has just BOTTOM, which is also the default here, where
 * MPAndroidChart offers five positions and defaults to TOP.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition { BOTTOM }

    private float granularity;
    private boolean centerAxisLabels;
    private XAxisPosition position = XAxisPosition.BOTTOM;
    private IndexAxisValueFormatter valueFormatter;

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setCenterAxisLabels(boolean centerAxisLabels) {
        this.centerAxisLabels = centerAxisLabels;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setValueFormatter(IndexAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public IndexAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
