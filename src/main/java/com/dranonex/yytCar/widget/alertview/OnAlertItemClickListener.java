/*
 * AlertView calls this after dismissing itself, passing the tapped option's index.
 */
package com.dranonex.yytCar.widget.alertview;

/**
 * AlertView选项点击回调，position：选项下标，取消为-1
 */
public interface OnAlertItemClickListener {
    void onItemClick(AlertView o, int position);
}
