/*
 * Dagger component for LoginSaveIntentService, with activity scope and a dependency on
 * AppComponent.
 */
package com.sylevo.cp365.component;

import com.sylevo.cp365.module.ActivityScope;
import com.sylevo.cp365.service.LoginSaveIntentService;

import dagger.Component;

@Component(modules = com.sylevo.cp365.module.LoginSaveServiceModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface LoginSaveServiceComponent {
    void inject(LoginSaveIntentService service);
}
