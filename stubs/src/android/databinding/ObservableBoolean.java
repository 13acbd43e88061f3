// Stand-in for android.databinding.ObservableBoolean (data binding 3.x runtime): a boolean holder that notifies on change.
package android.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
