/*
 * Maps one field of a request object to a name and value pair, following its annotations.
 * SerializedIgnore drops the field, Gson's SerializedName replaces the field name, and
 * SerializedTrim strips whitespace. SerializedEncryption base64-encodes the value, first
 * encrypting it with a Cipher keyed by the key passed to init when its type is not "Base64". init
 * must therefore be called before any field with a cipher type is converted.
 */
package com.branolio.inquiryexpress.network;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;
import com.branolio.inquiryexpress.network.annotation.SerializedEncryption;
import com.branolio.inquiryexpress.network.annotation.SerializedIgnore;
import com.branolio.inquiryexpress.network.annotation.SerializedTrim;

import java.io.File;
import java.lang.reflect.Field;
import java.security.Key;

import javax.crypto.Cipher;

public class SerializedUtil {
    private static Key rsaKey;

    public static void init(Key rsaKey) {
        SerializedUtil.rsaKey = rsaKey;
    }

    /**
     * Returns null when the field should be skipped (ignored, empty name or null value); otherwise
     * returns a two-element array holding the name, then the value.
     */
    public static Object[] convertToRequestContent(Object object, Field field) throws Exception {
        if (field.getAnnotation(SerializedIgnore.class) != null) {
            return null;
        }
        final String name;
        SerializedName serializedName = field.getAnnotation(SerializedName.class);
        if (serializedName != null) {
            name = serializedName.value();
        } else {
            name = field.getName();
        }
        Object fieldValue = field.get(object);
        if (TextUtils.isEmpty(name) || fieldValue == null) {
            return null;
        }
        // A File value is returned as the object itself, with no trimming or encryption.
        if (fieldValue instanceof File) {
            return new Object[]{name, fieldValue};
        }
        String value = fieldValue.toString();
        if (field.getAnnotation(SerializedTrim.class) != null) {
            // The pattern \s* removes every run of whitespace, so " 12 34 " becomes "1234".
            value = value.replaceAll("\\s*", "");
        }
        SerializedEncryption encryption = field.getAnnotation(SerializedEncryption.class);
        if (encryption != null) {
            byte[] bytes = value.getBytes("UTF-8");
            // The default type "Base64" only encodes the UTF-8 bytes; any other type is passed to
            // Cipher.getInstance as a transformation name.
            if (!"Base64".equals(encryption.type())) {
                Cipher cipher = Cipher.getInstance(encryption.type());
                cipher.init(Cipher.ENCRYPT_MODE, rsaKey);
                bytes = cipher.doFinal(bytes);
            }
            // NO_WRAP keeps the encoded value on one line with no line breaks.
            value = Base64.encodeToString(bytes, Base64.NO_WRAP);
        }
        return new Object[]{name, value};
    }
}
