package com.sylevo.cp365.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Annotate injection of application context
 */
@Qualifier @Retention(RetentionPolicy.RUNTIME) public @interface ForApplication {
}
