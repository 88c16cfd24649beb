/*
 * Coroutine scope that can be closed like a resource: close cancels the Job in its context with no
 * cause. Being AutoCloseable, it can be passed to ClosableRegistry.closeQuietly.
 */
package scope;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeCloser implements AutoCloseable, CoroutineScope {
    public final CoroutineContext coroutineContext;

    public ScopeCloser(CoroutineContext coroutineContext) {
        // A null context fails here with NullPointerException.
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void close() {
        // If the context holds no Job, this cancel does nothing.
        JobKt.cancel(this.getCoroutineContext(), (CancellationException) null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
