/*
 * Dagger component for activities that depends on AppComponent. It injects a BaseActivity and,
 * through FragmentProvider, also resolves fragments.
 */
package com.sylevo.cp365.component;

import com.sylevo.cp365.module.ActivityScope;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.fragment.FragmentProvider;

import dagger.Component;

@ActivityScope
@Component(modules = com.sylevo.cp365.module.ActivityModule.class, dependencies = AppComponent.class)
public interface ActivityComponent extends FragmentProvider {
    void inject(BaseActivity activity);
}
