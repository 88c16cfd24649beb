/*
 * A Choreographer frame callback. When a frame is delivered, it schedules a ContextTask with code
 * 2 for the stored context on the main looper, after a short randomized delay.
 */
package app.profile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import tasks.ContextTask;

import java.util.Random;

public final class DelayedInstallCallback implements Choreographer.FrameCallback {
    public final ProfileInstallerInitializer initializer;
    public final Context context;

    public DelayedInstallCallback(ProfileInstallerInitializer initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }

    // Posts the task to the main looper after a random delay between 5 and 6 seconds.
    @Override
	public final void doFrame(long frameTimeNanos) {
	    this.initializer.getClass();
	    Handler handler = Handler.createAsync(Looper.getMainLooper());
	    Random random = new Random();
	    // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 ms and the total delay runs from
	    // 5000 to 5999 ms.
	    long jitterMs = random.nextInt(Math.max(1000, 1));
	    handler.postDelayed(new ContextTask(this.context, 2), 5000 + jitterMs);
	}
}
