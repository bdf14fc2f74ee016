/*
 * Marks a field whose string value SerializedUtil strips of all whitespace before it is sent.
 */
package com.branolio.inquiryexpress.network.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface SerializedTrim {
}
