/*
 * Supplies the API service to the check-latest service injector by asking the builder's parent
 * AppComponent on every get. A null answer becomes a NullPointerException instead of being
 * injected. Because it holds the builder rather than the component, the parent is looked up at
 * call time.
 */
package com.sylevo.cp365.component;

import com.sylevo.cp365.api.CaiboApi;

import dagger.internal.Factory;

final class CheckServiceApiFactory implements Factory
{
    final CheckLatestServiceComponentBuilder module;
    final CheckLatestServiceComponentImpl componentImpl;
    
     CheckServiceApiFactory(final CheckLatestServiceComponentImpl checkLatestServiceComponent, final CheckLatestServiceComponentBuilder checkLatestServiceComponentBuilder) {
        componentImpl = checkLatestServiceComponent;
        module = checkLatestServiceComponentBuilder;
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
