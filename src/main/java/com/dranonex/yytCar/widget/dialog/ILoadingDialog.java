/*
 * Builds a loading dialog whose image starts its loading animation as soon as the view is
 * inflated. The Builder only creates the dialog and never shows it, so the caller calls show and
 * later dismiss.
 */
package com.dranonex.yytCar.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.dranonex.yytCar.R;

public class ILoadingDialog extends Dialog {

    public ILoadingDialog(Context context) {
        super(context);
    }

    public ILoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The animation is started on the image before the dialog is attached, so it is already
         * running when the caller shows the dialog.
         */
        public ILoadingDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 加载进度条的布局
            final ILoadingDialog dialog = new ILoadingDialog(context, R.style.loading_dialog_style);
            View view = inflater.inflate(R.layout.dialog_loading, null);
            ImageView img = view.findViewById(R.id.img);
            img.startAnimation(AnimationUtils.loadAnimation(context,R.anim.loading_animation));//加载动画方式的动画
            dialog.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }
    }

    /*
    * 隐藏对话框
    * */
    @Override
    public void hide() {
        super.hide();
    }

    /*
    * 销毁对话框
    * */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
