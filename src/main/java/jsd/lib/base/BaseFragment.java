/*
 * Fragment base that inflates getLayout() once, keeps that root view across onCreateView calls and
 * runs init() only the first time. It also owns one loading dialog with null-guarded show and
 * dismiss helpers, a toast helper that does nothing once detached, and a typed view lookup on the
 * cached root.
 */
package jsd.lib.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    protected View rootView;
    public TextView tvTitle;

    public ProgressDialog loadDialog;  // 公有进度示图

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only the first call inflates and runs init(); later calls reuse the same view, so init()
        // is not run again when the view is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(getLayout(), container, false);
            // The dialog is built with the activity of this first call and kept after that.
            createLoadDialog(getActivity());
            init();
        }

        // A view can have only one parent; detaching it from the old container avoids an
        // IllegalStateException when the fragment adds it again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public void createLoadDialog(Context mContext) {
        loadDialog = new ProgressDialog(mContext);  // 创建
        loadDialog.setMessage("正在加载中，请稍候...");
        loadDialog.setCancelable(true);  // 可取消
    }

    public void showLoadDialog() {  // 显示
        // Skipping the call while already showing avoids a second show of the same dialog.
        if (loadDialog != null && !loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    /**
     * The new message stays on the dialog for later plain showLoadDialog() calls.
     */
    public void showLoadDialog(String message) {  // 显示
        if (loadDialog != null) {
            loadDialog.setMessage(message);
            if (!loadDialog.isShowing()) {
                loadDialog.show();
            }
        }
    }

    /**
     * The cancelable setting also stays for later calls.
     */
    public void showLoadDialog(boolean cancelable) {  // 显示
        if (loadDialog != null) {
            loadDialog.setCancelable(cancelable);
            if (!loadDialog.isShowing()) {
                loadDialog.show();
            }
        }
    }

    public void dismissLoadDialog() {  // 隐藏
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    public void showToast(Object msg) {
        if (getActivity() == null) {
            return;
        }
        // Concatenating with an empty string turns any object into text; null shows as "null".
        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 通过view的id来获取对应的控件
     *
     * @param id  控件对应的id
     * @param <E> 声明的view类型
     * @return 返回指定的控件的view
     */
    @SuppressWarnings("unchecked")
    public final <E extends View> E $(int id) {
        // The cast to E is unchecked, so a mismatched type fails with ClassCastException where the
        // caller assigns the result; rootView must already be inflated or this throws
        // NullPointerException.
        try {
            return (E) rootView.findViewById(id);

        } catch (ClassCastException ex) {
            throw ex;

        }
    }

    /**
     * 通过布局文件返回layout
     */
    protected abstract int getLayout();

    /**
     * 界面初始化
     */
    protected abstract void init();


}
