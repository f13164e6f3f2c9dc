/*
 * Service component implementation that wraps the parent's API service in a provider and uses it
 * to inject a CheckLatestIntentService. Through CheckServiceApiFactory, the builder's parent
 * component is read only when that provider's get runs.
 */
package com.sylevo.cp365.component;

import com.sylevo.cp365.api.CaiboApi;
import com.sylevo.cp365.service.CheckLatestIntentService;
import com.sylevo.cp365.service.CheckLatestInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckLatestServiceComponentImpl implements CheckLatestServiceComponent {
    private Provider<CaiboApi> apiServiceProvider;

    private MembersInjector<CheckLatestIntentService> serviceInjector;

    CheckLatestServiceComponentImpl(final CheckLatestServiceComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    private void initialize(final CheckLatestServiceComponentBuilder builder) {
        // The provider has to exist before the injector, because the injector is created with it.
        apiServiceProvider = new CheckServiceApiFactory(this, builder);
        serviceInjector = CheckLatestInjector.create(MembersInjectors.noOp(), apiServiceProvider);
    }

    @Override
    public final void inject(final CheckLatestIntentService service) {
        serviceInjector.injectMembers(service);
    }

    public static CheckLatestServiceComponentBuilder builder() {
        return new CheckLatestServiceComponentBuilder();
    }
}
