/*
 * Marks a field that SerializedUtil leaves out; runtime retention lets it be read through
 * reflection.
 */
package com.branolio.inquiryexpress.network.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface SerializedIgnore {
}
