/*
 * Stand-in for osmbonuspack's KmlFolder (osmbonuspack is not served by the Maven registry here):
 * the shapes of a KmlDocument, turned into osmdroid overlays.
 */
package org.osmdroid.bonuspack.kml;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.FolderOverlay;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polygon;
import org.osmdroid.views.overlay.Polyline;

import java.util.ArrayList;
import java.util.List;

public class KmlFolder {
    /** Each polygon is its outer ring followed by its holes. */
    final List<List<List<GeoPoint>>> polygons = new ArrayList<>();
    final List<List<GeoPoint>> lines = new ArrayList<>();

    /** A FolderOverlay of the polygons and lines, drawn with the style; the styler is not used (the app passes null). */
    public Overlay buildOverlay(MapView map, Style defaultStyle, Object styler, KmlDocument kmlDocument) {
        FolderOverlay folder = new FolderOverlay();
        for (List<List<GeoPoint>> rings : polygons) {
            Polygon polygon = new Polygon(map);
            polygon.setPoints(rings.get(0));
            polygon.setHoles(rings.subList(1, rings.size()));
            polygon.getFillPaint().setColor(defaultStyle.fillColor);
            polygon.getOutlinePaint().setColor(defaultStyle.outlineColor);
            polygon.getOutlinePaint().setStrokeWidth(defaultStyle.outlineWidth);
            folder.add(polygon);
        }
        for (List<GeoPoint> points : lines) {
            Polyline line = new Polyline(map);
            line.setPoints(points);
            line.getOutlinePaint().setColor(defaultStyle.outlineColor);
            line.getOutlinePaint().setStrokeWidth(defaultStyle.outlineWidth);
            folder.add(line);
        }
        return folder;
    }
}
