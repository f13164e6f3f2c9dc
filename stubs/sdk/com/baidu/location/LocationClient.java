// Stand-in for the Baidu location SDK, which can't be had here (not served, and native). The
// device is at the place named by the system property baidu.location (a place of the list in
// com.baidu.mapapi.search.core.Place, by default its first); an unknown name gives no fix.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Place;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String SETTING = "baidu.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /** Reports on the main thread, again every scan span (of at least a second) until stop(). */
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            BDLocation location = locate();
            for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    BDLocation locate() {
        Place place = Place.named(System.getProperty(SETTING, Place.ALL.get(0).name));
        if (place == null) {
            return new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, null, null);
        }
        return option.needAddress
                ? new BDLocation(place.location.latitude, place.location.longitude, place.fullAddress(), place.city)
                : new BDLocation(place.location.latitude, place.location.longitude, null, null);
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    /** No error notice is ever raised here, so there is none to cancel. */
    public void cancleError() {
    }
}
