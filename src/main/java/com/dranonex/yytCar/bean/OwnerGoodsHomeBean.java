/*
 * Holds a user id, a name and an image resource id as data-binding observables, plus a static
 * adapter for android:src on ImageView.
 */
package com.dranonex.yytCar.bean;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.widget.ImageView;

//一定首先不能是内部类，否则 方法不能是静态的
public class OwnerGoodsHomeBean {
    public ObservableInt userId;
    public ObservableField<String> userName;
    public ObservableInt image;

    /**
     * The fields are public and not final, so update values through userId.set and the like,
     * because swapping in a new observable object does not notify views that are already bound.
     */
    public OwnerGoodsHomeBean(int userId, String userName, int image) {
        this.userId=new ObservableInt();
        this.userName=new ObservableField<String>();
        this.image=new ObservableInt();
        this.userId.set(userId);
        this.userName.set(userName);
        this.image.set(image);
    }

    @BindingAdapter(value = {"android:src"})
    public static void setSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
