/*
 * Holds login form state in data-binding observables, so bound views and this object share the
 * current username, password, ttime, code and checked flag.
 */
package com.dranonex.yytCar.bean;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

public class LoginBean extends BaseBean {

    public ObservableField<String> username = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> ttime = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    public ObservableBoolean checked = new ObservableBoolean();

    /**
     * Seeds username and password with empty strings and checked with false. ttime and code stay
     * unset, so their get() returns null until something assigns them.
     */
    public LoginBean(){
        this.username.set("");
        this.password.set("");
        this.checked.set(false);
    }

    /**
     * Replaces the field observables with the caller's own instances, so both sides share them.
     * checked keeps its default false value.
     */
    public LoginBean(ObservableField<String> username, ObservableField<String> password, ObservableField<String> ttime, ObservableField<String> code) {
        this.username = username;
        this.password = password;
        this.ttime = ttime;
        this.code = code;
    }

}
