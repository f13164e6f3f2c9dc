/*
 * Gathers the module and parent component for CheckLatestServiceComponentImpl. build() checks the
 * module first, then the parent, and throws IllegalStateException naming whichever one is missing.
 * The setters return this, so they can be chained in any order.
 */
package com.sylevo.cp365.component;

import com.sylevo.cp365.module.CheckLatestServiceModule;

public final class CheckLatestServiceComponentBuilder
{
    private CheckLatestServiceModule checkModule;

    /**
     * Package-visible so CheckServiceApiFactory can read the parent component from the builder.
     */
    AppComponent appComponent;

    CheckLatestServiceComponentBuilder() {
    }
    
    public final CheckLatestServiceComponent build() {
        if (checkModule == null) {
            throw new IllegalStateException("checkNewIntentServiceModule must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException("appComponent must be set");
        }
        return new CheckLatestServiceComponentImpl(this);
    }
    
    /**
     * Null is rejected right away here, while checkLatestServiceModule accepts null and leaves the failure
     * to build().
     */
    public final CheckLatestServiceComponentBuilder appComponent(final AppComponent appComponent) {
        if (appComponent == null) {
            throw new NullPointerException("appComponent");
        }
        this.appComponent = appComponent;
        return this;
    }
    
    public final CheckLatestServiceComponentBuilder checkLatestServiceModule(final CheckLatestServiceModule checkModule) {
        this.checkModule = checkModule;
        return this;
    }
}
