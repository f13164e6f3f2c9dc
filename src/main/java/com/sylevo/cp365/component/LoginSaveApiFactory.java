/*
 * Supplies the API service to the login-save service injector by asking the builder's parent
 * AppComponent on every get. A null answer is turned into a NullPointerException, so a missing
 * service fails at injection instead of being injected.
 */
package com.sylevo.cp365.component;

import com.sylevo.cp365.api.CaiboApi;

import dagger.internal.Factory;

final class LoginSaveApiFactory implements Factory
{
    final LoginSaveServiceComponentBuilder module;
    final LoginSaveServiceComponentImpl componentImpl;
    
     LoginSaveApiFactory(final LoginSaveServiceComponentImpl loginSaveServiceComponent, final LoginSaveServiceComponentBuilder loginSaveServiceComponentBuilder) {
        componentImpl = loginSaveServiceComponent;
        module = loginSaveServiceComponentBuilder;
    }
    
    @Override
    public final Object get() {
        final CaiboApi results = module.appComponent.getApiService();
        if (results == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return results;
    }
}
