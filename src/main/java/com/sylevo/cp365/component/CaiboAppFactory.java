/*
 * Supplies the application object for the activity component. Each get reads it from the parent
 * AppComponent in the builder and throws a NullPointerException rather than return null.
 */
package com.sylevo.cp365.component;

import com.sylevo.cp365.CaiboApp;

import dagger.internal.Factory;

final class CaiboAppFactory implements Factory
{
    final ActivityComponentBuilder module;
    final ActivityComponentImpl componentImpl;
    
     CaiboAppFactory(final ActivityComponentImpl component, final ActivityComponentBuilder builder) {
        componentImpl = component;
        module = builder;
    }
    
    @Override
    public final Object get() {
        final CaiboApp results = module.appComponent.getApplication();
        if (results == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return results;
    }
}
