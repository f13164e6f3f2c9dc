package com.sylevo.cp365.component;

import com.sylevo.cp365.account.AccountCache;

import dagger.internal.Factory;

final class BettingServiceFactory implements Factory
{
    final ActivityComponentBuilder module;
    final ActivityComponentImpl componentImpl;
    
     BettingServiceFactory(final ActivityComponentImpl component, final ActivityComponentBuilder builder) {
        componentImpl = component;
        module = builder;
    }
    
    /**
     * Delegates each get to getBettingService; null becomes a NullPointerException instead of
     * being injected.
     */
    @Override
    public final Object get() {
        final AccountCache results = module.appComponent.getBettingService();
        if (results == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return results;
    }
}
