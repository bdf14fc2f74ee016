/*
 * Base Retrofit callback that closes the loading dialog on every outcome, shows errors as toasts
 * and calls onSuccess with the unwrapped payload.
 */
package com.branolio.inquiryexpress.network;

import com.branolio.inquiryexpress.tools.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RDCallback<T> implements Callback<HttpResult<T>> {

    protected abstract void onSuccess(T result);

    @Override
    public void onResponse(Call<HttpResult<T>> call, Response<HttpResult<T>> response) {
        NetworkUtil.dismissCutscenes();
        HttpResult<T> httpResult = response.body();
        // Retrofit gives a null body for a non-2xx reply, so in that case the HTTP status message
        // is toasted instead.
        if (httpResult == null) {
            ToastUtil.toast(response.message());
            return;
        }
        ExceptionHandling.operate(httpResult);
        if ("0".equals(httpResult.getStatus())) {
            onSuccess(httpResult.getResult());
        }
    }

    @Override
    public void onFailure(Call<HttpResult<T>> call, Throwable t) {
        NetworkUtil.dismissCutscenes();
        // Cancelled calls also end here, and only the other failures show a toast.
        if (!call.isCanceled()) {
            ToastUtil.toast(t.getMessage());
        }
    }
}
