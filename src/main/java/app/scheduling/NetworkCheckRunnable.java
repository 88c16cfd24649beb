/*
 * Runs one upload attempt for an event. It first runs a cleanup task on the event store through
 * guarded storage, then checks connectivity.
 */
package app.scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import eventstore.EventStore;
import eventstore.PersistentEventStore;

import guard.Storage;
import guard.StorageException;

import events.Priority;

import java.util.Objects;

public final class NetworkCheckRunnable implements Runnable {
    public final UploadScheduler transport;
    public final Priority event;
    public final Runnable completion;
    public final int attempt;

    public NetworkCheckRunnable(UploadScheduler transport, Priority event, int attempt, Runnable completion) {
        this.transport = transport;
        this.event = event;
        this.completion = completion;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        Storage storage = this.transport.storage;
        try {
            EventStore eventStore = this.transport.eventStore;
            Objects.requireNonNull(eventStore);
            TaskHandler cleanup = new TaskHandler(1, eventStore);
            ((PersistentEventStore) storage).runGuarded(cleanup);
            // When connected, it uploads at once with the same attempt number. Otherwise it hands
            // the event to a NetworkRetryRunnable, also run guarded.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.transport.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                this.transport.upload(this.event, this.attempt);
                return;
            }
            NetworkRetryRunnable runnable = new NetworkRetryRunnable(this.transport, this.event, this.attempt);
            ((PersistentEventStore) storage).runGuarded(runnable);
        } catch (StorageException e) {
            RetryScheduler retryScheduler = this.transport.retryScheduler;
            Priority event = this.event;
            int nextAttempt = this.attempt;
            ++nextAttempt;
            retryScheduler.schedule(event, nextAttempt, false);
        } finally {
            // Runs on every path, including upload, retry hand-off and storage failure.
            this.completion.run();
        }

    }
}
