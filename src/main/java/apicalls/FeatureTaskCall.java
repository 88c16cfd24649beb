/*
 * Wraps one feature-gated API call so that its outcome lands in a TaskCompletionSource.
 * canAutoResolve and getRequiredFeatures read their answers from the stored SideSheetTask.
 * doExecute hands the client from the request and the shared completer to the call kept in the
 * method's holder. A RemoteException becomes a Status and goes through failWithStatus, a
 * RuntimeException is set on the completer directly, and a DeadObjectException escapes to the
 * caller. updateListenerState records the completer in the request's pending-task map.
 */
package apicalls;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

import api.ApiClient;
import api.ResolvableStatusException;
import api.StatusException;
import calls.CallHolder;
import common.ApiFeature;
import fontconfig.FontConfig;
import sidesheet.SideSheetTask;
import tasks.TaskCompletionSource;

public final class FeatureTaskCall extends ApiCallBase {
    public final TaskCompletionSource completer;
    public final SideSheetTask method;
    public final FontConfig resultHolder;

    public FeatureTaskCall(int callType, SideSheetTask params, TaskCompletionSource completer, FontConfig resultHolder) {
        super(callType);
        this.completer = completer;
        this.method = params;
        this.resultHolder = resultHolder;
        // Call type 2 cannot be combined with a method marked autoResolve; such a pair is rejected
        // here, after the fields are already set.
        if (callType == 2 && params.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean canAutoResolve(ApiRequest request) {
        SideSheetTask method = this.method;
        return method.autoResolve;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ApiRequest request) {
        return (ApiFeature[]) this.method.features;
    }

    @Override
    public final void failWithStatus(Status status) {
        // Throws NullPointerException at once when resultHolder is null, before any exception is
        // built.
        this.resultHolder.getClass();
        StatusException exception;
        // A status that carries a resolution becomes a ResolvableStatusException, and any other
        // status becomes a plain StatusException; either way the task ends failed.
        if (status.resolution != null) {
            exception = new ResolvableStatusException(status);
        } else {
            exception = new StatusException(status);
        }

        this.completer.setException(exception);
    }

    @Override
    public final void failWithException(RuntimeException e) {
        this.completer.setException(e);
    }

    @Override
    public final void doExecute(ApiRequest currentRequest) {
        try {
            TaskCompletionSource completer = this.completer;

            try {
                // Lets the DeadObjectException handler below compile
                if (false) {
                    throw (DeadObjectException) null;
                }
                SideSheetTask method = this.method;
                ApiClient client = currentRequest.extras;
                ((ClientCall) ((CallHolder) method.holder).call).accept(client, completer);
                return;
            } catch (DeadObjectException deadObject) {
                // Rethrown untouched, so the outer Throwable handler passes it up through
                // sneakyThrow instead of failing the task.
                throw deadObject;
            } catch (RemoteException remote) {
                // A RemoteException is turned into a Status here, and failWithStatus then sets a
                // StatusException on the task.
                Status status = ApiCallBase.statusFromException(remote);
                this.failWithStatus(status);
                return;
            } catch (RuntimeException runtime) {
                completer.setException(runtime);
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked exception such as DeadObjectException leave a method that
            // declares none.
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public final void updateListenerState(ListenerNotification listenerMap, boolean state) {
        Boolean value = state;
        Map tasks = (Map) listenerMap.pendingTasks;
        TaskCompletionSource completer = this.completer;
        // Maps this completer to the listener state; a second call with the same completer
        // overwrites the stored Boolean.
        tasks.put(completer, value);
        ListenerNotification listenerRemovalListener = new ListenerNotification(listenerMap, 0, completer);
        // The notification built from the same map and completer runs once the task completes,
        // whether with a result or an exception.
        completer.task.addOnCompleteListener(listenerRemovalListener);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
