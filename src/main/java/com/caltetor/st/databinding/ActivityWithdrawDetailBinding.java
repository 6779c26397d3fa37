/*
 * Binding type for a withdrawal-detail layout: it holds the mapped views, the included title bar
 * binding, and a WithdrawDetailCtrl controller. The views come from the subclass constructor and
 * are stored after ViewDataBinding is set up. The controller lives in mCtrl; it is written only
 * through the abstract setCtrl, so the subclass can flag and schedule a rebind, and getCtrl reads
 * it back.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caltetor.st.viewctrl.WithdrawDetailCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWithdrawDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView alipayName;
    @NonNull
    public final TextView alipayName1;
    @NonNull
    public final TextView alipayPhone;
    @NonNull
    public final TextView btn;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    /**
     * This is a nested binding for the included layout, not a view; its rebinds are driven by the
     * subclass.
     */
    @NonNull
    public final TitleBarWhiteBinding titleBar;
    /**
     * Holds the controller whose methods and sum field feed the layout's click listeners and text.
     * It is null until setCtrl is called.
     */
    @Bindable
    protected WithdrawDetailCtrl mCtrl;
    protected ActivityWithdrawDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView alipayName,
        TextView alipayName1,
        TextView alipayPhone,
        TextView btn,
        EditText etMoney,
        LinearLayout llEmpty,
        SmartRefreshLayout refreshLayout,
        RecyclerView rv,
        TitleBarWhiteBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayName = alipayName;
        this.alipayName1 = alipayName1;
        this.alipayPhone = alipayPhone;
        this.btn = btn;
        this.etMoney = etMoney;
        this.llEmpty = llEmpty;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.titleBar = titleBar;
    }
    /**
     * Implemented by the subclass, which stores the value, marks the controller as changed, and
     * requests a rebind.
     */
    public abstract void setCtrl(@Nullable WithdrawDetailCtrl ctrl);
    @Nullable
    public WithdrawDetailCtrl getCtrl() {
        return mCtrl;
    }
}
