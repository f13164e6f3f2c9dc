/*
 * Dagger module that holds the CheckLatestIntentService passed in and declares no provider
 * methods.
 */
package com.sylevo.cp365.module;

import android.app.IntentService;

import com.sylevo.cp365.service.CheckLatestIntentService;

import dagger.Module;

@Module public final class CheckLatestServiceModule {
	private IntentService service;

	public CheckLatestServiceModule(CheckLatestIntentService service) {
		this.service = service;
	}
}
