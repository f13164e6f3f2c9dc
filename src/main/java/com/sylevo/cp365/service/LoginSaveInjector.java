package com.sylevo.cp365.service;

import android.app.IntentService;

import com.sylevo.cp365.api.CaiboApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSaveInjector implements MembersInjector<LoginSaveIntentService> {
    private final MembersInjector<IntentService> membersInjector;
    private final Provider<CaiboApi> apiServiceProvider;

    private LoginSaveInjector(MembersInjector<IntentService> membersInjector,
            Provider<CaiboApi> apiServiceProvider) {
        // Asserts only run with assertions enabled; otherwise a null argument is stored as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<LoginSaveIntentService> create(
            MembersInjector<IntentService> membersInjector,
            Provider<CaiboApi> apiServiceProvider) {
        return new LoginSaveInjector(membersInjector, apiServiceProvider);
    }

    /**
     * Null targets are rejected; base members are injected before apiService is set from the
     * provider.
     */
    @Override
    public final void injectMembers(LoginSaveIntentService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        membersInjector.injectMembers(instance);
        instance.apiService = apiServiceProvider.get();
    }
}
