/*
 * Dagger module that holds the activity it was built with and declares no provider methods.
 */
package com.sylevo.cp365.module;

import android.app.Activity;

import com.sylevo.cp365.ui.activity.BaseActivity;

import dagger.Module;

@Module public final class ActivityModule {
	private final Activity activity;

	public ActivityModule(BaseActivity activity) {
		this.activity = activity;
	}
}
