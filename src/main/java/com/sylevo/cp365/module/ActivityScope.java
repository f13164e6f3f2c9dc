package com.sylevo.cp365.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * For components whose lifetime is bounded by Activity
 */
@Scope @Retention(RetentionPolicy.RUNTIME) public @interface ActivityScope {
}
