/*
 * Dagger factory for CaiboApi whose get ignores the stored module.
 */
package com.sylevo.cp365.module;

import com.sylevo.cp365.api.CaiboApi;

import dagger.internal.Factory;

public final class AppModule_ProvideUserSessionFactory implements Factory {
	private final AppModule module;

	private AppModule_ProvideUserSessionFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	public static Factory<CaiboApi> create(
			AppModule module) {
		return new AppModule_ProvideUserSessionFactory(module);
	}

	@Override public CaiboApi get() {

		// Each call creates a separate instance, so callers never share one through this factory.
		return new CaiboApi();
	}
}
