/*
 * Maps ViewDataBinding onto a second set of member names that the app's bindings call. Plain
 * library calls get one-line public delegates, and the library's static helpers are republished as
 * public statics. The four hooks a binding overrides each forward to their partner name, so
 * whichever name holds the override runs when the other is used. The onFieldChange chain instead
 * ends in onFieldChangedAt, which returns false. setLifecycleOwner and u share the mOwnerChain
 * flag, so a call crosses between them once and then reaches the library.
 */
package W;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * Minified name kept to stay within the line budget; it is androidx.databinding.ViewDataBinding.
 * The app's bindings and activities call its members under their minified names; each of them is
 * a one-line delegate to the real member. A binding overrides either the real or the minified
 * name of executeBindings/hasPendingBindings/invalidateAll/onFieldChange; each pair calls the
 * other, so both names reach the override.
 */
public abstract class j_2 extends ViewDataBinding {
    /** The root view (getRoot()). */
    public final View e;

    /** The root view (getRoot()). */
    public final View mRoot;

    /**
     * True only during one setLifecycleOwner/u crossing. The second entry sees it and calls the
     * library's setLifecycleOwner, which ends the mutual calls.
     */
    private boolean mOwnerChain;

    protected j_2(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.e = root;
        this.mRoot = root;
    }

    @Override
    protected void executeBindings() {
        // A subclass has to override this or g(), because each name only hands over to the other.
        g();
    }

    /** executeBindings(). */
    public void g() {
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return l();
    }

    /** hasPendingBindings(). */
    public boolean l() {
        return hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        m();
    }

    /** invalidateAll(). */
    public void m() {
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return p(localFieldId, fieldId, object);
    }

    /** onFieldChange(). */
    public boolean p(int localFieldId, int fieldId, Object object) {
        // Ends the chain here instead of returning to onFieldChange. By default every change
        // reports false, so the library requests no rebind for it.
        return onFieldChangedAt(localFieldId, fieldId, object);
    }

    /** onFieldChange(). */
    public boolean onFieldChangedAt(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * setLifecycleOwner(): an override of either name runs once, then the real one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mOwnerChain) {
            super.setLifecycleOwner(lifecycleOwner);
            return;
        }
        // Set before calling u, so the return trip takes the library branch, whether it comes
        // directly or through an override of u that calls super.
        mOwnerChain = true;
        try {
            u(lifecycleOwner);
        } finally {
            // Cleared in finally even if the owner call throws, so later calls are not cut short.
            mOwnerChain = false;
        }
    }

    /** setLifecycleOwner(). */
    public void u(LifecycleOwner lifecycleOwner) {
        if (mOwnerChain) {
            super.setLifecycleOwner(lifecycleOwner);
            return;
        }
        // Entered first from outside, so the call is routed through setLifecycleOwner to let its
        // override run. For example, ClimateControlBinding's override calls super, finds the flag
        // set, reaches the library and then passes the owner to its children.
        mOwnerChain = true;
        try {
            setLifecycleOwner(lifecycleOwner);
        } finally {
            mOwnerChain = false;
        }
    }

    /** requestRebind(). */
    public void r() {
        requestRebind();
    }

    /** requestRebind(). */
    public void scheduleRebind() {
        requestRebind();
    }

    /** notifyPropertyChanged(fieldId). */
    public void e(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** setRootTag(view). */
    public void v(View view) {
        setRootTag(view);
    }

    /** updateLiveDataRegistration(localFieldId, liveData). */
    public boolean w(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    /** updateLiveDataRegistration(localFieldId, liveData). */
    public boolean registerLiveData(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    /** executeBindingsOn(this), called by the including binding. */
    public void h() {
        executeBindingsOn(this);
    }

    /** executeBindingsOn(other). */
    public static void i(ViewDataBinding other) {
        executeBindingsOn(other);
    }

    /** mapBindings(root, numBindings, includes, viewsWithIds). */
    public static Object[] o(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    /** safeUnbox(Boolean). */
    public static boolean t(Boolean boxed) {
        // safeUnbox gives false for a null Boolean, and safeUnboxInt gives 0 for a null Integer,
        // instead of throwing.
        return safeUnbox(boxed);
    }

    /** safeUnbox(Integer). */
    public static int safeUnboxInt(Integer boxed) {
        return safeUnbox(boxed);
    }
}
