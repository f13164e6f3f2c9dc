/*
 * Dagger module supplying app-wide singletons: the application it was built with, and an
 * AccountCache created from that application.
 */
package com.sylevo.cp365.module;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.AccountCache;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module public final class AppModule {
	private final CaiboApp app;

	public AppModule(CaiboApp app) {
		this.app = app;
	}

	@Provides @Singleton final CaiboApp provideApp() {
		return app;
	}

	@Provides @Singleton final AccountCache provideAccountCache() {
		return new AccountCache(app);
	}

}
