/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: written for
 * this project from the calls its chart screens make.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
