/*
 * Dagger factory that supplies the application by calling AppModule.provideApp on every get,
 * throwing NullPointerException rather than returning null.
 */
package com.sylevo.cp365.module;

import com.sylevo.cp365.CaiboApp;

import dagger.internal.Factory;

public final class AppModule_ProvideAppFactory implements Factory {
	private final AppModule module;

	private AppModule_ProvideAppFactory(AppModule module) {
		// This check runs only when the JVM has assertions enabled.
		assert module != null;
		this.module = module;
	}

	public static Factory<CaiboApp> create(AppModule module) {
		return new AppModule_ProvideAppFactory(module);
	}

	@Override public CaiboApp get() {
		CaiboApp provided = module.provideApp();
		if (provided == null) {
			throw new NullPointerException(
					"Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}
}
