/*
 * Dagger members injector for BaseActivity. newInstance wraps the injector of the
 * AppCompatActivity superclass together with three providers. injectMembers first lets the
 * superclass injector run, then fills the activity's dataManager, accountCache and app fields from
 * the providers. Each injection calls get() on every provider, so whether instances are shared
 * between activities depends on how those providers are scoped.
 */
package com.sylevo.cp365.ui.activity;

import android.support.v7.app.AppCompatActivity;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.api.CaiboApi;
import com.sylevo.cp365.account.AccountCache;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector {
    private final MembersInjector<AppCompatActivity> appCompatActivityInjector;
    private final Provider<CaiboApi> apiServiceProvider;
    private final Provider<AccountCache> accountCacheProvider;
    private final Provider<CaiboApp> appProvider;

    /**
     * The asserts run only when Java assertions are enabled; without them, null arguments are
     * stored as given.
     */
    private BaseActivityMembersInjector(MembersInjector<AppCompatActivity> appCompatActivityInjector, Provider<CaiboApi> apiServiceProvider, Provider<AccountCache> accountCacheProvider, Provider<CaiboApp> appProvider) {
        assert appCompatActivityInjector != null;
        this.appCompatActivityInjector = appCompatActivityInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert accountCacheProvider != null;
        this.accountCacheProvider = accountCacheProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    /**
     * Static factory that takes the place of the private constructor; the result is typed for
     * BaseActivity although the class implements the raw interface.
     */
    public static MembersInjector<BaseActivity> newInstance(MembersInjector<AppCompatActivity> appCompatActivityInjector, Provider<CaiboApi> apiServiceProvider, Provider<AccountCache> accountCacheProvider, Provider<CaiboApp> appProvider) {
        return new BaseActivityMembersInjector(appCompatActivityInjector, apiServiceProvider, accountCacheProvider, appProvider);
    }

    @Override
    public final void injectMembers(Object activityObject) {
        BaseActivity instance = (BaseActivity) activityObject;
        // A null target is rejected before any injector or provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Superclass members are injected first, so the hierarchy is filled from the top down.
            appCompatActivityInjector.injectMembers(instance);
            // dataManager takes the CaiboApi value and accountCache the AccountCache value. Field
            // types must keep matching these providers.
            instance.dataManager = apiServiceProvider.get();
            instance.accountCache = accountCacheProvider.get();
            instance.app = appProvider.get();
        }
    }
}
