/*
 * Hosts the filter screen: onCreate inflates a layout holding one container and places a new
 * FilterFragment into it, so the filter behaviour itself lives in that fragment.
 */
package com.caltetor.st.pages.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.databinding.ActivityFilterBinding;

public class FilterActivity extends BaseActivity {
    private ActivityFilterBinding mBind;

    /**
     * Launches the screen with a plain explicit intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, FilterActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityFilterBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, FilterFragment.newInstance()).commit();
    }

}
