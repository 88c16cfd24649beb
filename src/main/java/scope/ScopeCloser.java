package scope;

import coroutines.CoroutineContext;

import jvm.Intrinsics;

import l4.CoroutineLauncherKt;
import launcher.CoroutineScope;

/**
 * Coroutine scope usable in try-with-resources. Closing it cancels the whole context it wraps.
 */
public final class ScopeCloser implements AutoCloseable, CoroutineScope {
    public final CoroutineContext coroutineContext;

    public ScopeCloser(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        super();
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void close() {
        // Null is passed as the cancellation cause.
        CoroutineLauncherKt.cancel(this.getCoroutineContext(), null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
