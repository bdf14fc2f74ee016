/*
 * Retrofit converter that turns an object into a UTF-8 form-urlencoded body. It reflects over the
 * fields declared on the object's runtime class, so inherited fields are not read, and asks
 * SerializedUtil for each field's name and value.
 */
package com.branolio.inquiryexpress.network;

import android.text.TextUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class RDRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");
    private static final Charset CHARSET = Charset.forName("UTF-8");

    @Override
    public RequestBody convert(T object) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        Field[] fields = object.getClass().getDeclaredFields();
        Field.setAccessible(fields, true);
        for (int i = 0; i < fields.length; i++) {
            try {
                // A field that throws here is logged and skipped, so one bad field does not fail
                // the whole body.
                Object[] content = SerializedUtil.convertToRequestContent(object, fields[i]);
                if (content != null) {
                    String name = content[0].toString();
                    String value = content[1].toString();
                    // Pairs with an empty value are left out; fields a="x" and b="" give "a=x&".
                    if (!TextUtils.isEmpty(value)) {
                        stringBuilder.append(name)
                                .append("=")
                                .append(URLEncoder.encode(value, "UTF-8"))
                                .append("&");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Removes the trailing '&' left by the loop, so "a=x&c=y&" becomes "a=x&c=y"; when no pair
        // was written the builder is empty and an empty body is sent.
        int index = stringBuilder.length() - 1;
        String string = index >= 0 ? stringBuilder.deleteCharAt(index).toString() : stringBuilder.toString();
        return RequestBody.create(MEDIA_TYPE, string.getBytes(CHARSET));
    }
}
