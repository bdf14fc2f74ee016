package com.branolio.inquiryexpress.network;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.branolio.inquiryexpress.network.annotation.SerializedIgnore;
import com.branolio.inquiryexpress.network.annotation.SerializedTrim;

import java.io.File;
import java.lang.reflect.Field;
import java.security.Key;

public class SerializedUtil {
    private static Key RSA_KEY;

    public static void init(Key RSA_KEY) {
        SerializedUtil.RSA_KEY = RSA_KEY;
    }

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
        Object valueStr = field.get(object);
        if (TextUtils.isEmpty(name) || valueStr == null) {
            return null;
        }
        if (valueStr instanceof File) {
            return new Object[]{name, valueStr};
        }
        String value = valueStr.toString();
        if (field.getAnnotation(SerializedTrim.class) != null) {
            // Removes every whitespace character, e.g. " 12 34 " becomes "1234".
            value = value.replaceAll("\\s*", "");
        }
        return new Object[]{name, value};
    }
}
