/*
 * Observable form state for data binding: a checkbox flag, which starts false, and a code string,
 * each notifying bound views itself when set.
 */
package com.dranonex.yytCar.bean;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

public class RegisterModel extends BaseObservable {

    public ObservableBoolean isChecked = new ObservableBoolean();
    public ObservableField<String> code = new ObservableField<>();
}
