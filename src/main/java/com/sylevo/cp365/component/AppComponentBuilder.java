/*
 * Builder for AppComponentImpl. build() throws IllegalStateException until setAppModule has been
 * given a module, and a null module is only caught there.
 */
package com.sylevo.cp365.component;

import com.sylevo.cp365.module.AppModule;

public final class AppComponentBuilder {
    AppModule appModule;

    public final AppComponentBuilder setAppModule(AppModule appModule) {
        this.appModule = appModule;
        return this;
    }

    public final AppComponent build() {

        if (appModule == null) {
            throw new IllegalStateException("appModule must be set");

        }
        return new AppComponentImpl(this);
    }

    AppComponentBuilder() {
    }
}
