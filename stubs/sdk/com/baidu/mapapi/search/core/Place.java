// Part of the stand-in for the Baidu location and search SDKs, which can't be had here: the small
// list of places that the location, geocoding, place and suggestion searches work over.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Place {
    /** Reverse geocoding finds the places this near a point, nearest first, at most NEAR_MAX. */
    static final double NEAR_METRES = 20000;
    static final int NEAR_MAX = 10;

    public static final List<Place> ALL = Collections.unmodifiableList(Arrays.asList(
            new Place("天安门", "北京市", "北京市", "东城区", "东长安街", 39.915168, 116.403875),
            new Place("王府井百货大楼", "北京市", "北京市", "东城区", "王府井大街255号", 39.920490, 116.417020),
            new Place("北京站", "北京市", "北京市", "东城区", "毛家湾胡同甲13号", 39.909640, 116.433530),
            new Place("北京西站", "北京市", "北京市", "丰台区", "莲花池东路118号", 39.901330, 116.328930),
            new Place("中关村广场", "北京市", "北京市", "海淀区", "中关村大街", 39.989700, 116.322900),
            new Place("人民广场", "上海市", "上海市", "黄浦区", "人民大道", 31.236300, 121.481700),
            new Place("上海火车站", "上海市", "上海市", "静安区", "秣陵路303号", 31.255300, 121.462000),
            new Place("东方明珠", "上海市", "上海市", "浦东新区", "世纪大道1号", 31.245300, 121.506500),
            new Place("广州塔", "广东省", "广州市", "海珠区", "阅江西路222号", 23.112400, 113.330800),
            new Place("广州火车站", "广东省", "广州市", "越秀区", "环市西路159号", 23.155700, 113.263800),
            new Place("深圳北站", "广东省", "深圳市", "龙华区", "致远中路28号", 22.614900, 114.035800),
            new Place("深圳市民中心", "广东省", "深圳市", "福田区", "福中三路", 22.548900, 114.065000)));

    public final String name;
    public final String province;
    public final String city;
    public final String district;
    public final String address;
    public final LatLng location;

    Place(String name, String province, String city, String district, String address, double lat, double lng) {
        this.name = name;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
        this.location = new LatLng(lat, lng);
    }

    /** The address as one line, e.g. 广东省广州市海珠区阅江西路222号 (a city-province is named once). */
    public String fullAddress() {
        return (province.equals(city) ? "" : province) + city + district + address;
    }

    public static Place named(String name) {
        for (Place place : ALL) {
            if (place.name.equals(name)) {
                return place;
            }
        }
        return null;
    }

    /** The places whose name or address holds the keyword, in a city whose name holds the given one. */
    public static List<Place> search(String keyword, String city) {
        List<Place> found = new ArrayList<Place>();
        for (Place place : ALL) {
            if ((place.name.contains(keyword) || place.address.contains(keyword))
                    && (city == null || place.city.contains(city.trim()))) {
                found.add(place);
            }
        }
        return found;
    }

    /** The places within NEAR_METRES of the point, nearest first. */
    public static List<Place> near(final LatLng point) {
        List<Place> found = new ArrayList<Place>();
        if (point == null) {
            return found;
        }
        for (Place place : ALL) {
            if (metres(point, place.location) <= NEAR_METRES) {
                found.add(place);
            }
        }
        Collections.sort(found, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(metres(point, a.location), metres(point, b.location));
            }
        });
        return found.size() > NEAR_MAX ? found.subList(0, NEAR_MAX) : found;
    }

    static double metres(LatLng a, LatLng b) {
        double x = Math.toRadians(b.longitude - a.longitude) * Math.cos(Math.toRadians((a.latitude + b.latitude) / 2));
        double y = Math.toRadians(b.latitude - a.latitude);
        return Math.sqrt(x * x + y * y) * 6371000;
    }

    public static List<PoiInfo> toPois(List<Place> places) {
        List<PoiInfo> pois = new ArrayList<PoiInfo>();
        for (Place place : places) {
            PoiInfo poi = new PoiInfo();
            poi.name = place.name;
            poi.address = place.address;
            poi.city = place.city;
            poi.location = place.location;
            pois.add(poi);
        }
        return pois;
    }
}
