/*
 * Sets CaiboApp's injected field: create pairs the injector for the Application supertype with a
 * provider of AccountCache, and injectMembers runs the supertype injection first, then assigns
 * accountCache from the provider. CaiboApp needs that field set before any account method runs.
 */
package com.sylevo.cp365;

import com.sylevo.cp365.account.AccountCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaiboAppInjector implements MembersInjector<CaiboApp> {
    private final MembersInjector<android.app.Application> membersInjector;
    private final Provider<AccountCache> accountCacheProvider;

    private CaiboAppInjector(MembersInjector<android.app.Application> membersInjector,
            Provider<AccountCache> accountCacheProvider) {
        // These null checks run only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert accountCacheProvider != null;
        this.accountCacheProvider = accountCacheProvider;
    }

    public static MembersInjector<CaiboApp> create(
            MembersInjector<android.app.Application> membersInjector,
            Provider<AccountCache> accountCacheProvider) {
        return new CaiboAppInjector(membersInjector, accountCacheProvider);
    }

    @Override
    public final void injectMembers(CaiboApp instance) {
        // A null instance is rejected before either injector is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype fields come first, as inheritance orders them; accountCache is then set
        // directly, which works because the field is package-private in this package.
        membersInjector.injectMembers(instance);
        instance.accountCache = accountCacheProvider.get();
    }
}
