// Stand-in for android.databinding.ObservableInt (data binding 3.x runtime): an int holder that notifies on change.
package android.databinding;

public class ObservableInt extends BaseObservable {
    private int mValue;

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
