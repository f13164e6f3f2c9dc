package com.sylevo.cp365.service;

import android.app.IntentService;

import com.sylevo.cp365.api.CaiboApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckLatestInjector implements MembersInjector<CheckLatestIntentService> {
    private final MembersInjector<IntentService> membersInjector;
    private final Provider<CaiboApi> apiServiceProvider;

    private CheckLatestInjector(MembersInjector<IntentService> membersInjector,
            Provider<CaiboApi> apiServiceProvider) {
        // Asserts only run with assertions enabled, so a null argument normally gets through here.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<CheckLatestIntentService> create(
            MembersInjector<IntentService> membersInjector,
            Provider<CaiboApi> apiServiceProvider) {
        return new CheckLatestInjector(membersInjector, apiServiceProvider);
    }

    /**
     * Rejects a null target, injects the IntentService members first, then takes apiService from
     * the provider on every call.
     */
    @Override
    public final void injectMembers(CheckLatestIntentService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        membersInjector.injectMembers(instance);
        instance.apiService = apiServiceProvider.get();
    }
}
