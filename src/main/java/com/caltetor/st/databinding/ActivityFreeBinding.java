/*
 * Holds three typed view references plus a FreeCtrl variable for one layout. A subclass resolves
 * the views and implements setCtrl, which stores the controller and schedules a rebind; getCtrl
 * returns whatever was last stored, null before any call.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caltetor.st.viewctrl.FreeCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFreeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvTime;
    @Bindable
    protected FreeCtrl mCtrl;
    protected ActivityFreeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView lifeRec,
        SmartRefreshLayout refreshLayout,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lifeRec = lifeRec;
        this.refreshLayout = refreshLayout;
        this.tvTime = tvTime;
    }

    /**
     * Implementations store the value in mCtrl; null is allowed.
     */
    public abstract void setCtrl(@Nullable FreeCtrl ctrl);

    @Nullable
    public FreeCtrl getCtrl() {
        return mCtrl;
    }
}
