/*
 * Holds the invite screen's views as final typed fields: btnShare, ivPoster, tvCode, tvStat and
 * the binding of an included white title bar. A subclass passes them, with the root and local
 * field count, to the protected constructor, which forwards those two to ViewDataBinding and then
 * assigns each field once.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInviteBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnShare;
    @NonNull
    public final ImageView ivPoster;
    @NonNull
    public final TitleBarWhiteBinding titleBar;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvStat;
    protected ActivityInviteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView btnShare,
        ImageView ivPoster,
        TitleBarWhiteBinding titleBar,
        TextView tvCode,
        TextView tvStat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShare = btnShare;
        this.ivPoster = ivPoster;
        this.titleBar = titleBar;
        this.tvCode = tvCode;
        this.tvStat = tvStat;
    }
}
