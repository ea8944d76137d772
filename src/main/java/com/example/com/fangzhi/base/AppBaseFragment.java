package com.example.com.fangzhi.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.com.fangzhi.handler.InternalMessage;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import jsd.lib.base.BaseFragment;

/**
 * Base of the app's fragments: on the first onCreateView the layout is inflated, bound with
 * ButterKnife and init() runs (BaseFragment then reuses that view); while alive the fragment
 * receives InternalMessage events in mainMessage/childMessage/handlerMessage.
 */
public abstract class AppBaseFragment extends BaseFragment implements InternalMessage.Receiver {
    protected Context mContext;
    protected LoadViewNew loadViewnew;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, not with the view, so it keeps receiving while the view is torn
        // down and reused, until onDestroy.
        InternalMessage.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates, binds and runs init(), so these happen once per fragment
        // instance.
        if (rootView == null) {
            mContext = getActivity();
            loadViewnew = new LoadViewNew(mContext);
            rootView = inflater.inflate(getLayout(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            createLoadDialog(mContext);
            init();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        InternalMessage.getInstance().unregister(this);
        // unbinder stays null when no view was ever created.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
