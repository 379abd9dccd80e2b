/*
 * Stand-in for androidx.databinding.ObservableField (the data-binding runtime library), written from the
 * callers in this project: holds one value; set() with a different object stores it and notifies the
 * callbacks with BR._all, which is how a binding that follows the field rebinds.
 */
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyPropertyChanged(0);
        }
    }
}
