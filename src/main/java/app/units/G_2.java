/*
 * A MutableLiveData subclass whose one-letter methods forward straight to the LiveData methods
 * named in their comments. It adds no state or behaviour of its own.
 */
package app.units;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * MutableLiveData under the name the minified files use; joined to the real type by extending it.
 * The short members are the minified names of the real ones.
 */
public class G_2<T> extends MutableLiveData<T> {

    public G_2() {
        super();
    }

    public G_2(T value) {
        super(value);
    }

    /** setValue */
    public void h(T value) {
        // LiveData's setValue must be called on the main thread and throws otherwise; postValue is
        // the call for other threads.
        setValue(value);
    }

    /** getValue */
    public T d() {
        return getValue();
    }

    /** observe */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** observeForever */
    public void f(Observer<? super T> observer) {
        // An observer added here stays registered until removed through g. One added through e is
        // removed automatically when its owner is destroyed.
        observeForever(observer);
    }

    /** removeObserver */
    public void g(Observer<? super T> observer) {
        removeObserver(observer);
    }
}
