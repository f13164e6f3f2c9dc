/*
 * Supplies the AccountCache to activity-level injection by reading it from the application
 * component held in the builder, so the instance comes from that component rather than being built
 * here.
 */
package com.sylevo.cp365.component;

import com.sylevo.cp365.account.AccountCache;

import dagger.internal.Factory;

final class AccountCacheFactory implements Factory
{
    final ActivityComponentBuilder module;
    final ActivityComponentImpl componentImpl;
    
     AccountCacheFactory(final ActivityComponentImpl component, final ActivityComponentBuilder builder) {
        componentImpl = component;
        module = builder;
    }
    
    /**
     * Delegates each get to getAccountCache; null becomes a NullPointerException instead of
     * being injected.
     */
    @Override
    public final Object get() {
        // Each call asks the component again; any reuse of one instance is up to the component.
        final AccountCache results = module.appComponent.getAccountCache();
        if (results == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return results;
    }
}
