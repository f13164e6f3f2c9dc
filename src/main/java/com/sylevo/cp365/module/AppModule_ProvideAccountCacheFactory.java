/*
 * A Dagger factory that calls provideAccountCache on the module for each get; create is the only
 * way to build one, and the assert runs only when assertions are enabled.
 */
package com.sylevo.cp365.module;

import com.sylevo.cp365.account.AccountCache;

import dagger.internal.Factory;

public final class AppModule_ProvideAccountCacheFactory implements Factory {
	private final AppModule module;

	private AppModule_ProvideAccountCacheFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	public static Factory<AccountCache> create(
			AppModule module) {
		return new AppModule_ProvideAccountCacheFactory(module);
	}

	@Override public AccountCache get() {

		return module.provideAccountCache();
	}
}
