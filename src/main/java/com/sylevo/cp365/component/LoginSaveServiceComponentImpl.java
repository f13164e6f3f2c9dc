/*
 * Service component implementation that wraps the parent's API service in a provider and uses it
 * to inject a LoginSaveIntentService. The provider reads the builder's parent component each time
 * get runs, so the parent must still be set on the builder then.
 */
package com.sylevo.cp365.component;

import com.sylevo.cp365.api.CaiboApi;
import com.sylevo.cp365.service.LoginSaveIntentService;
import com.sylevo.cp365.service.LoginSaveInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginSaveServiceComponentImpl implements LoginSaveServiceComponent
{
    private Provider<CaiboApi> apiServiceProvider;

    private MembersInjector<LoginSaveIntentService> serviceInjector;
    
    LoginSaveServiceComponentImpl(final LoginSaveServiceComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    private void initialize(final LoginSaveServiceComponentBuilder builder) {
        // Built before the injector, which takes this provider when it is created.
        this.apiServiceProvider = new LoginSaveApiFactory(this, builder);
        this.serviceInjector = LoginSaveInjector.create(MembersInjectors.noOp(), this.apiServiceProvider);
    }
    
    @Override
    public final void inject(final LoginSaveIntentService service) {
        serviceInjector.injectMembers(service);
    }
    
    public static LoginSaveServiceComponentBuilder builder() {
        return new LoginSaveServiceComponentBuilder();
    }
}
