/*
 * Root component implementation. Each of the three objects it exposes comes from an AppModule
 * factory wrapped in ScopedProvider, so the first get creates the object and later gets return
 * that same instance. The account cache provider is also handed to the application injector, which
 * fills CaiboApp's members when injectApp is called.
 */
package com.sylevo.cp365.component;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.CaiboAppInjector;
import com.sylevo.cp365.api.CaiboApi;
import com.sylevo.cp365.module.AppModule_ProvideAccountCacheFactory;
import com.sylevo.cp365.module.AppModule_ProvideAppFactory;
import com.sylevo.cp365.module.AppModule_ProvideUserSessionFactory;
import com.sylevo.cp365.account.AccountCache;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
    private Provider<CaiboApp> appProvider;
    private Provider<CaiboApi> apiServiceProvider;
    private Provider<AccountCache> accountCacheProvider;
    private MembersInjector<CaiboApp> appInjector;

    AppComponentImpl(AppComponentBuilder builder) {
        assert builder != null;
        // The scoped wrapper caches the first result for the life of this component.
        accountCacheProvider = ScopedProvider.create(AppModule_ProvideAccountCacheFactory.create(builder.appModule));
        // Built after accountCacheProvider because it is given that provider when created.
        appInjector = CaiboAppInjector.create(MembersInjectors.noOp(), accountCacheProvider);
        appProvider = ScopedProvider.create(AppModule_ProvideAppFactory.create(builder.appModule));
        // The API service comes from AppModule's ProvideUserSession factory.
        apiServiceProvider = ScopedProvider.create(AppModule_ProvideUserSessionFactory.create(builder.appModule));
    }

    @Override
    public final void injectApp(CaiboApp app) {
        appInjector.injectMembers(app);
    }

    @Override
    public final CaiboApi getApiService() {
        // Repeated calls return the cached instance.
        return apiServiceProvider.get();
    }

    @Override
    public final AccountCache getAccountCache() {
        return accountCacheProvider.get();
    }

    @Override
    public final CaiboApp getApplication() {
        return appProvider.get();
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }
}
