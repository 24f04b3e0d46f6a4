/*
 * Stand-in for osmbonuspack's KmlDocument (osmbonuspack is not served by the Maven registry here):
 * parses a GeoJSON FeatureCollection or Feature into mKmlRoot.
 */
package org.osmdroid.bonuspack.kml;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class KmlDocument {
    public KmlFolder mKmlRoot = new KmlFolder();

    /** Reads the Polygon, MultiPolygon and LineString geometries; returns false when the text is not GeoJSON. */
    public boolean parseGeoJSON(String geoJson) {
        try {
            JSONObject object = new JSONObject(geoJson);
            JSONArray features = "FeatureCollection".equals(object.getString("type"))
                    ? object.getJSONArray("features") : new JSONArray().put(object);
            for (int i = 0; i < features.length(); i++) {
                JSONObject geometry = features.getJSONObject(i).getJSONObject("geometry");
                JSONArray coordinates = geometry.getJSONArray("coordinates");
                // Other geometry types, such as Point, are skipped silently, and each feature's
                // properties are dropped. This differs from osmbonuspack, which also reads Point
                // geometries and keeps each feature's properties.
                switch (geometry.getString("type")) {
                    case "Polygon":
                        mKmlRoot.polygons.add(rings(coordinates));
                        break;
                    case "MultiPolygon":
                        for (int p = 0; p < coordinates.length(); p++) {
                            mKmlRoot.polygons.add(rings(coordinates.getJSONArray(p)));
                        }
                        break;
                    case "LineString":
                        mKmlRoot.lines.add(points(coordinates));
                        break;
                }
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    private static List<List<GeoPoint>> rings(JSONArray coordinates) throws JSONException {
        List<List<GeoPoint>> rings = new ArrayList<>();
        for (int r = 0; r < coordinates.length(); r++) {
            rings.add(points(coordinates.getJSONArray(r)));
        }
        return rings;
    }

    // GeoJSON positions are [longitude, latitude]
    private static List<GeoPoint> points(JSONArray coordinates) throws JSONException {
        List<GeoPoint> points = new ArrayList<>();
        for (int i = 0; i < coordinates.length(); i++) {
            JSONArray position = coordinates.getJSONArray(i);
            points.add(new GeoPoint(position.getDouble(1), position.getDouble(0)));
        }
        return points;
    }
}
