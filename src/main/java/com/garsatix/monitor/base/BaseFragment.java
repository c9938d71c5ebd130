/*
 * Keeps the host activity and context from onAttach. Over the view's lifetime it inflates and
 * binds in onCreateView, registers with EventBus and then calls init() in onViewCreated, and
 * unregisters and hides loading in onDestroyView. The loading dialog is handed to the host when it
 * is a BaseActivity.
 */
package com.garsatix.monitor.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Inflates getLayoutId(), binds the generated *_ViewBinding and calls init(). A fragment with
 * @Subscribe methods is registered with EventBus while its view exists.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here; the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus.register throws for a class with no @Subscribe method, so only subscriber
        // fragments register; the isRegistered check prevents a double registration.
        if (hasSubscriber() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        init();
    }

    @Override
    public void onDestroyView() {
        // Unregistering with the view means events stop reaching a fragment whose bound views are
        // gone.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        hideLoading();
        super.onDestroyView();
    }

    private boolean hasSubscriber() {
        // getDeclaredMethods sees only the concrete class's own methods, so a @Subscribe method
        // declared only in a superclass does not trigger registration.
        for (Method method : getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) return true;
        }
        return false;
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    /** The loading dialog is the hosting screen's. */
    public void showLoading(String msg) {
        // A host that is not a BaseActivity shows no dialog.
        if (mActivity instanceof BaseActivity) ((BaseActivity) mActivity).showLoading(msg);
    }

    public void hideLoading() {
        if (mActivity instanceof BaseActivity) ((BaseActivity) mActivity).hideLoading();
    }
}
