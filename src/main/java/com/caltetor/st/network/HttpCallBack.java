package com.caltetor.st.network;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Any body goes to onSuccess (callers check its status); no body or a failed request goes to onFailed. */
public abstract class HttpCallBack<T> implements Callback<T> {

    public abstract void onSuccess(@NonNull T t);

    public void onFailed(@NonNull String msg) {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (body != null) {
            onSuccess(body);
        } else {
            onFailed("网络请求失败");
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailed("网络请求失败");
    }
}
