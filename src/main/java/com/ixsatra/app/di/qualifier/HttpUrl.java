/*
 * Runtime-retained Dagger qualifier that distinguishes injected values of the same type by
 * annotation.
 */
package com.ixsatra.app.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpUrl {
}
