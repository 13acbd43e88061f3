/*
 * Gives fragments the same loading dialog and network check as BaseFragmentActivity. The dialog is
 * built from the hosting activity, and the network test goes to that class's static helper.
 */
package com.dranonex.yytCar.base;

import android.support.v4.app.Fragment;

import com.dranonex.yytCar.widget.dialog.ILoadingDialog;

/**
 * Fragment 基类：加载框、网络检查
 */
public class BaseFragment extends Fragment {

    private ILoadingDialog mDialog;

    // 加载框：initDialog 之后 showDialog/hideDialog 才有效
    public void initDialog(boolean cancelable) {
        // Needs the fragment to be attached, because the builder takes getActivity().
        mDialog = new ILoadingDialog.Builder(getActivity()).create();
        mDialog.setCancelable(cancelable);
    }

    public void showDialog() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void hideDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isNetworkConnected() {
        return BaseFragmentActivity.isNetworkConnected(getActivity());
    }
}
