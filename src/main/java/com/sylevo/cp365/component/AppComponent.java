/*
 * Root singleton Dagger component built from AppModule. It exposes the API service, account cache
 * and application to dependent components and injects members into the application object.
 */
package com.sylevo.cp365.component;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.api.CaiboApi;
import com.sylevo.cp365.account.AccountCache;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = com.sylevo.cp365.module.AppModule.class)
public abstract interface AppComponent {

    abstract CaiboApi getApiService();

    abstract AccountCache getAccountCache();

    abstract CaiboApp getApplication();

    void injectApp(CaiboApp app);
}
