/*
 * Retrofit request interceptor that adds the same set of device and client identification headers
 * to every outgoing request, reading the values from the app singleton.
 */
package com.sylevo.cp365.api;

import android.os.Build;

import com.sylevo.cp365.CaiboApp;

import retrofit.RequestInterceptor;
import retrofit.RequestInterceptor.RequestFacade;

/**
 * 通过拦截器添加Header信息
 *
 */
final class HeaderInterceptor implements RequestInterceptor {

    final CaiboApi api;

    HeaderInterceptor(CaiboApi api) {
        this.api = api;
    }

    @Override
    public final void intercept(RequestFacade facade) {
        facade.addHeader("maccode", CaiboApp.getInstance().getMacCode());
        // The value is the version code with a fixed prefix; for example, version code 12 is sent
        // as "57_12".
        facade.addHeader("versinoNum", "57_" + CaiboApp.getInstance().getVersionCode());
        facade.addHeader("newVersion", "android_4.0_o2om");
        // Build.MODEL is wrapped in a Guava Optional so that a null model is sent as an empty
        // string.
        facade.addHeader("model", com.google.common.base.Optional.fromNullable(Build.MODEL).or(""));
        facade.addHeader("macAddress", CaiboApp.getInstance().getMacAddress());
        facade.addHeader("clientType", "yuecai365");
    }
}
