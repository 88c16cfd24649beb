/*
 * A view model that keeps a shared default factory and an entry array. Its d() method throws, with
 * an error built from the first stored value, whenever the array holds entries, and otherwise
 * resets the size to zero.
 */
package viewmodel;

import androidx.lifecycle.Z_2;

import com.google.android.gms.internal.play_billing.t1_2;

import provider.ModelFactory;

import collection.ItemArray;

public class ClearableViewModel extends Z_2 {
    public static final ModelFactory defaultFactory = new ModelFactory(1);
    public final ItemArray entries = new ItemArray();

    @Override
    public final void d() {
        ItemArray array = this.entries;
        int count = array.size;
        // Any remaining entry is reported as an error.
        if (count > 0) {
            throw t1_2.f(array.values[0]);
        }
        Object[] values = array.values;
        // This loop is reached only when count is 0, so it clears no slots before the size is
        // reset.
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        array.size = 0;
    }
}
