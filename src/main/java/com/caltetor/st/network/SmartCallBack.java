package com.caltetor.st.network;

import androidx.annotation.NonNull;

import com.caltetor.st.bean.BaseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Status 200 goes to onSuccess; any other status goes to onFailed with the server's msg and
 * getBaseBean() set; a failed request goes to onFailed with getBaseBean() null.
 */
public abstract class SmartCallBack<T extends BaseBean> implements Callback<T> {
    private BaseBean baseBean;

    public abstract void onSuccess(@NonNull T t);

    public void onFailed(@NonNull String msg) {
    }

    public BaseBean getBaseBean() {
        return baseBean;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        baseBean = body;
        if (body == null) {
            onFailed("网络请求失败");
        } else if (body.getStatus() == 200) {
            onSuccess(body);
        } else {
            onFailed(body.getMsg() == null ? "" : body.getMsg());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        baseBean = null;
        onFailed("网络请求失败");
    }
}
