/*
 * Lazily builds one shared Retrofit from the host string resource. The first caller's context
 * supplies the base URL, and every later call reuses that instance.
 */
package com.branolio.inquiryexpress.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.branolio.inquiryexpress.R;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RDRetrofit {
    private static Retrofit retrofit;

    public static Retrofit get(Context context) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.host))
                    .addConverterFactory(new Converter.Factory() {
                        @Override
                        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
                            return new RDRequestBodyConverter<>();
                        }
                    })
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
