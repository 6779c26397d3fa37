/*
 * Static in-memory cache of coin task states by name. init fills it from the task list, and
 * onCompleteTask uses it to skip tasks no longer at state 0. A successful report marks the task 1
 * locally and posts EventTaskComplete. A main-thread Handler times the home-browsing task:
 * startBrowseHome30s restarts a 30 s countdown, and stopBrowseHome30s or clear cancels it.
 */
package com.caltetor.st.modules.main.coin;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.bean.TaskBean;
import com.caltetor.st.bean.TaskCompleteBean;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.EventTaskComplete;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 金币任务：登录用户的任务状态（0 进行中，1 已完成，2 已过期）缓存在内存，完成时上报
 */
public class TaskUtils {
    private static final Map<String, Integer> states = new HashMap<>();
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Runnable browseHome = () -> onCompleteTask("browse_home");

    public static void init() {
        if (!UserUtils.hasLogin()) {
            return;
        }
        RetrofitUtils.getService().getTaskList().enqueue(new SmartCallBack<BaseBean<List<TaskBean>>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<List<TaskBean>> bean) {
                // Cleared only on success, so a failed reload keeps the old states.
                states.clear();
                if (bean.getData() != null) {
                    for (TaskBean task : bean.getData()) {
                        states.put(task.getName(), task.getState());
                    }
                }
            }
        });
    }

    public static void clear() {
        states.clear();
        handler.removeCallbacks(browseHome);
    }

    /**
     * 已完成或已过期的任务不再上报；未加载到的任务由服务端判断
     */
    public static void onCompleteTask(String name) {
        Integer state = states.get(name);
        // Names never loaded have a null state and are still reported. Because null is checked
        // first, the unboxing in state != 0 never sees null.
        if (!UserUtils.hasLogin() || (state != null && state != 0)) {
            return;
        }
        RetrofitUtils.getService().onSumbitCompleteTask(name).enqueue(new SmartCallBack<BaseBean<TaskCompleteBean>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<TaskCompleteBean> bean) {
                // Marked done locally, so a later call for the same name is not sent again.
                states.put(name, 1);
                EventBus.getDefault().post(new EventTaskComplete());
            }
        });
    }

    /**
     * 首页连续可见 30 秒完成"浏览首页"
     */
    public static void startBrowseHome30s() {
        // Removing first means each call restarts the 30 s count instead of queuing a second run.
        handler.removeCallbacks(browseHome);
        handler.postDelayed(browseHome, 30 * 1000);
    }

    public static void stopBrowseHome30s() {
        handler.removeCallbacks(browseHome);
    }
}
