/*
 * A call of type 4 that completes its task with false when the request's listener map has nothing
 * under the null key, and fails the task otherwise. doExecute runs removeListener and routes every
 * failure into the same completer. Remote errors become a StatusException. The ClassCastException
 * thrown for a present entry is set on the task as it is. It requires no features, never
 * auto-resolves and ignores listener-state updates.
 */
package apicalls;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.StatusException;
import common.ApiFeature;
import tasks.TaskCompletionSource;

public final class RemoveListenerCall extends ApiCallBase {
    public final TaskCompletionSource completer;

    public RemoveListenerCall(TaskCompletionSource completer) {
        super(4);
        this.completer = completer;
    }

    @Override
    public final boolean canAutoResolve(final ApiRequest request) {
        // Throws ClassCastException when a value is stored under the null key; otherwise
        // auto-resolve is refused.
        if (request.listenerMap.get((Object) null) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(final ApiRequest request) {
        // Same null-key check as canAutoResolve; with that slot empty, no features are required.
        if (request.listenerMap.get((Object) null) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override
    public final void failWithStatus(Status status) {
        // Wraps the status in a plain StatusException whether or not the status has a resolution.
        StatusException exception = new StatusException(status);
        this.completer.setException(exception);
    }

    @Override
    public final void failWithException(RuntimeException e) {
        TaskCompletionSource taskCompletionSource = this.completer;
        taskCompletionSource.setException(e);
    }

    @Override
    public final void doExecute(final ApiRequest currentRequest) throws DeadObjectException {
        try {
            // Lets the DeadObjectException handler below compile
            if (false) {
                throw (DeadObjectException) null;
            }
            this.removeListener(currentRequest);
            return;
        } catch (DeadObjectException remote) {
            // Fails the task first and then rethrows, so the caller still sees the dead
            // connection.
            this.failWithStatus(ApiCallBase.statusFromException(remote));
            throw remote;
        } catch (RemoteException remoteExceptionRemote) {
            this.failWithStatus(ApiCallBase.statusFromException(remoteExceptionRemote));
        } catch (RuntimeException runtimeExceptionException2) {
            // Also catches the ClassCastException from removeListener, so a present null-key entry
            // fails the task instead of propagating.
            this.completer.setException(runtimeExceptionException2);
        }
    }

    @Override
    public final void updateListenerState(final ListenerNotification listenerMap, boolean state) {
    }

    public final void removeListener(ApiRequest request) {
        // remove(null) both checks and clears the slot; a null return, meaning no entry, completes
        // the task with FALSE.
        if (request.listenerMap.remove((Object) null) == null) {
            TaskCompletionSource completer = this.completer;
            Boolean result = Boolean.FALSE;
            completer.setResult(result);
        } else {
            throw new ClassCastException();
        }
    }
}
