/*
 * Data-binding base with three observable strings. The constructor seeds back and right as empty
 * and title with the literal "title", so get() on each returns a non-null value from the start.
 */
package com.dranonex.yytCar.bean;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

public class BaseBean extends BaseObservable {

    public ObservableField<String> back = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> right = new ObservableField<>();

    public BaseBean() {
        back.set("");
        title.set("title");
        right.set("");
    }

}
