/*
 * Dagger module that holds the LoginSaveIntentService passed in and declares no provider methods.
 */
package com.sylevo.cp365.module;

import android.app.IntentService;

import com.sylevo.cp365.service.LoginSaveIntentService;

import dagger.Module;

@Module public final class LoginSaveServiceModule {
	private IntentService service;

	public LoginSaveServiceModule(LoginSaveIntentService service) {
		this.service = service;
	}


}
