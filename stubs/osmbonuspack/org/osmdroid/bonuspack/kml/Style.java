/*
 * Stand-in for osmbonuspack's Style (osmbonuspack is not served by the Maven registry here):
 * how the shapes of a KmlDocument are drawn.
 */
package org.osmdroid.bonuspack.kml;

import android.graphics.Bitmap;

public class Style {
    final int outlineColor;
    final float outlineWidth;
    final int fillColor;

    /** The icon bitmap is kept by the real library for points; the app's files hold none. */
    public Style(Bitmap icon, int outlineColor, float outlineWidth, int fillColor) {
        this.outlineColor = outlineColor;
        this.outlineWidth = outlineWidth;
        this.fillColor = fillColor;
    }
}
