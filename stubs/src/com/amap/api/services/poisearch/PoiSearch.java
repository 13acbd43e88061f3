// Stand-in for the AMap search SDK's PoiSearch. It has no POI data of its own: it searches the POIs of
// the plain file that the system property amap.pois names (none by default, so every search finds
// nothing), one POI a line, '#' lines skipped:
// title<TAB>type<TAB>province<TAB>city<TAB>district<TAB>address<TAB>tel<TAB>lon<TAB>lat.
// A POI matches when its title or type holds the keyword, its type the query's type and its province
// or city the query's city (empty ones match all), and, with a bound set, it lies within the bound's
// radius of its centre; the query's page (page size, page number from 0) of the matches answers, on
// the main thread, with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    PoiResult result = new PoiResult(query);
                    List<PoiItem> found = find();
                    int from = Math.min(query.pageNum * query.pageSize, found.size());
                    result.getPois().addAll(found.subList(from, Math.min(from + query.pageSize, found.size())));
                    listener.onPoiSearched(result, 1000);
                }
            }
        });
    }

    private List<PoiItem> find() {
        List<PoiItem> found = new ArrayList<>();
        String file = System.getProperty("amap.pois");
        if (file == null) {
            return found;
        }
        try {
            for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
                String[] f = line.split("\t");
                if (line.startsWith("#") || !(f[0] + f[1]).contains(query.keyword) || !f[1].contains(query.type)
                        || !(f[2] + f[3]).contains(query.city)) {
                    continue;
                }
                LatLonPoint point = new LatLonPoint(Double.parseDouble(f[8]), Double.parseDouble(f[7]));
                float[] metres = {0};
                if (bound != null) {
                    Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(),
                            point.getLatitude(), point.getLongitude(), metres);
                }
                if (bound == null || metres[0] <= bound.radius) {
                    found.add(new PoiItem(f[0], f[5], f[6], f[2], f[3], f[4], point));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String type;
        final String city;
        int pageSize = 20;
        int pageNum;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        public void setPageNum(int num) {
            pageNum = num;
        }

        public void requireSubPois(boolean require) {
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }
}
