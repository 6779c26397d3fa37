/*
 * Dialog fragment that calls subclass hooks in a fixed order: onCreate applies the no-title style
 * and calls initArguments only when arguments were set, onCreateView returns whatever initRoot
 * builds, onViewCreated then runs initViews, and onStart passes the dialog and its window to
 * initDialog. initArguments runs before initRoot, so no views exist yet when arguments are read,
 * and initRoot gets no inflater or container.
 */
package com.caltetor.st.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragmentDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        if (getArguments() != null) {
            initArguments();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, once the dialog's window exists.
        initDialog(getDialog(), getDialog().getWindow());
    }

    public void initArguments() {
    }

    /**
     * Default fills the screen in both directions over a transparent background; override to size
     * the window differently.
     */
    public void initDialog(Dialog dialog, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public abstract View initRoot();

    public abstract void initViews();

    /**
     * Uses the simple class name as the fragment tag.
     */
    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }

    /** Closes the dialog; the instance keeps its state for the next show. */
    public void hide() {
        dismiss();
    }
}
