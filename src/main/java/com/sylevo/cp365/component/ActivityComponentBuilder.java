/*
 * Collects the two inputs ActivityComponentImpl needs and checks them in build(). A null app
 * component is rejected as soon as it is passed, while a null module is only caught by build().
 * The setters return this, so they can be chained in any order before build().
 */
package com.sylevo.cp365.component;

import com.sylevo.cp365.module.ActivityModule;

public final class ActivityComponentBuilder
{
    private ActivityModule activityModule;

    /**
     * Package-visible so the provider factories can read the parent component from the builder.
     */
    AppComponent appComponent;

    ActivityComponentBuilder() {
    }
    
    public final ActivityComponent build() {
        if (activityModule == null) {
            throw new IllegalStateException("activityModule must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException("appComponent must be set");
        }
        return new ActivityComponentImpl(this);
    }
    
    public final ActivityComponentBuilder appComponent(final AppComponent appComponent) {
        if (appComponent == null) {
            throw new NullPointerException("appComponent");
        }
        this.appComponent = appComponent;
        return this;
    }
    
    public final ActivityComponentBuilder activityModule(final ActivityModule activityModule) {
        this.activityModule = activityModule;
        return this;
    }
}
