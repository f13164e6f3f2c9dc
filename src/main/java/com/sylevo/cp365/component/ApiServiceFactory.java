/*
 * Supplies the API service for the activity component. Each get asks the parent AppComponent held
 * by the builder, and a null result is refused with a NullPointerException instead of being
 * injected.
 */
package com.sylevo.cp365.component;

import com.sylevo.cp365.api.CaiboApi;

import dagger.internal.Factory;

final class ApiServiceFactory implements Factory
{
    final ActivityComponentBuilder module;
    final ActivityComponentImpl componentImpl;
    
     ApiServiceFactory(final ActivityComponentImpl component, final ActivityComponentBuilder builder) {
        componentImpl = component;
        module = builder;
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
