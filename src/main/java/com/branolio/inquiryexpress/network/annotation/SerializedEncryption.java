/*
 * Marks a field that SerializedUtil base64-encodes; a type other than "Base64" names a cipher that
 * encrypts the value first.
 */
package com.branolio.inquiryexpress.network.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface SerializedEncryption {
    String type() default "Base64";
}
