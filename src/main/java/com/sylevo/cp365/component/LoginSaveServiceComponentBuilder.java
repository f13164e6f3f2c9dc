/*
 * Gathers the module and parent component for LoginSaveServiceComponentImpl. A null parent is
 * rejected as soon as it is passed, while a null module is only caught by build(), which checks
 * the module before the parent.
 */
package com.sylevo.cp365.component;

import com.sylevo.cp365.module.LoginSaveServiceModule;

public final class LoginSaveServiceComponentBuilder
{
    private LoginSaveServiceModule loginSaveModule;
    /**
     * Package-visible so LoginSaveApiFactory can read the parent component from the builder.
     */
    AppComponent appComponent;

    LoginSaveServiceComponentBuilder() {
    }
    
    public final LoginSaveServiceComponentBuilder appComponent(final AppComponent appComponent) {
        if (appComponent == null) {
            throw new NullPointerException("appComponent");
        }
        this.appComponent = appComponent;
        return this;
    }
    
    public final LoginSaveServiceComponentBuilder loginSaveServiceModule(final LoginSaveServiceModule loginSaveModule) {
        this.loginSaveModule = loginSaveModule;
        return this;
    }
    
    public final LoginSaveServiceComponent build() {
        if (loginSaveModule == null) {
            throw new IllegalStateException("loginSaveIntentServiceModule must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException("appComponent must be set");
        }
        return new LoginSaveServiceComponentImpl(this);
    }
}
