package com.sylevo.cp365.module;

import com.sylevo.cp365.account.AccountCache;

import dagger.internal.Factory;

public final class AppModule_ProvideGlideConfigFactory implements Factory {
	private final AppModule module;

	private AppModule_ProvideGlideConfigFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	public static Factory<AccountCache> create(
			AppModule module) {
		return new AppModule_ProvideGlideConfigFactory(module);
	}

	@Override public AccountCache get() {

		return module.provideGlideConfig();
	}
}
