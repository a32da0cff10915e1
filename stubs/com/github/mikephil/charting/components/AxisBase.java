/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: written for
 * this project from the calls its chart screens make.
 */
package com.github.mikephil.charting.components;

/** Axis settings the screens give; an unset minimum or maximum is NaN (the chart then fits the data). */
public abstract class AxisBase extends ComponentBase {
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private boolean drawGridLines = true;

    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMaximum(float axisMaximum) {
        this.axisMaximum = axisMaximum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void removeAllLimitLines() {
    }
}
