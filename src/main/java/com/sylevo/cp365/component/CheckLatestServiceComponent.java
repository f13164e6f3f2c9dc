/*
 * Dagger component for CheckLatestIntentService, with activity scope and a dependency on
 * AppComponent for its API service.
 */
package com.sylevo.cp365.component;

import com.sylevo.cp365.module.ActivityScope;
import com.sylevo.cp365.module.CheckLatestServiceModule;
import com.sylevo.cp365.service.CheckLatestIntentService;

import dagger.Component;

@Component(modules = CheckLatestServiceModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface CheckLatestServiceComponent {
    void inject(CheckLatestIntentService service);
}
