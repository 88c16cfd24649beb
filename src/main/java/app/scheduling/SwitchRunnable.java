package app.scheduling;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.databinding.DetailBinding;
import app.databinding.FormBinding;
import app.databinding.KeyboardBaseBinding;
import app.databinding.ListBinding;
import app.databinding.ScrollBinding;
import app.databinding.ScrollFormBinding;

import com.solvifen.myfcfriend.app.FCFriendApplication;
import com.solvifen.myfcfriend.ui.activities.BalanceActivity;
import com.solvifen.myfcfriend.ui.activities.CompressionActivity;
import com.solvifen.myfcfriend.ui.activities.CoolingActivity;
import com.solvifen.myfcfriend.ui.activities.FlowsActivity;
import com.solvifen.myfcfriend.ui.activities.PowerActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.api.Status;

import dialogs.UnitSelectDialogFragment;

import apicalls.ListenerNotification;

import appcheck.TokenRestorer;
import appcheck.TokenStorage;

import components.LazyProvider;
import components.ListHolder;
import components.SharedPreferencesProvider;

import concurrent.SettableTask;
import concurrent.TaskHolder;
import concurrent.ThreadConfig;

import enums.TokenTypeMapper;

import executor.LockedRunnable;

import fonts.FontCallback;

import futures.TaskSetter;

import inject.ResultHolder;

import lifecycle.ActivityTracker;

import playlog.PlayLogger;

import providers.ProviderCallback;

import review.ReviewCallback;
import review.ReviewException;
import review.ReviewManager;

import reviewmodel.ReviewErrorCodes;

import reviewservice.ReviewInfoProvider;
import reviewservice.ReviewRequestTask;

import taskutil.SplitUtils;

import tasks.PendingTask;
import tasks.TaskSource;

import tokens.AppCheckToken;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

// Runs one of several small tasks, selected by kind.
public final class SwitchRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final Object argument;

   public SwitchRunnable(Object target, int kind, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      // The types of target and argument depend on kind. A mismatched pair fails with
      // ClassCastException only when run.
      switch(this.kind) {
        case 0: {
            int serviceMarker = JobInfoSchedulerService.i;
            ((JobInfoSchedulerService)this.target).jobFinished((JobParameters)this.argument, false);
            // False tells the scheduler the job needs no reschedule.
            return;
        }
        case 1:
            ((FontCallback)this.target).onTypefaceLoaded((Typeface) this.argument);
            return;
        case 2: {
            Activity activity;
            int requestCode = FCFriendApplication.zeroValue;
            // The reference may already be cleared. With no live activity, no review is requested
            // and no timestamp is written.
            Reference activityRef = ActivityTracker.currentActivity;
            if (activityRef != null) {
                activity = (Activity)activityRef.get();
            } else {
                activity = null;
            }

            if (activity != null) {
                Context application = (FCFriendApplication)this.target;
                Context appContext = application.getApplicationContext();
                // Falls back to the application itself if it returns no application context.
                Context context = appContext != null ? appContext : application;

                Object[] logArgs = new Object[1];
                ReviewManager reviewManager = new ReviewManager(context);
                ListenerNotification reviewPartner = new ListenerNotification(reviewManager);
                ReviewManager partnerManager = (ReviewManager)reviewPartner.manager;
                logArgs[0] = partnerManager.packageName;
                PlayLogger logger = ReviewManager.logger;
                logger.info("requestInAppReview (%s)", logArgs);
                ReviewInfoProvider infoProvider = partnerManager.infoProvider;
                PendingTask reviewFlow;
                // Without an info provider the flow becomes an already-failed task with code -1.
                // The same listener below still handles it.
                if (infoProvider == null) {
                    Object[] noArgs = new Object[0];
                    if (Log.isLoggable("PlayCore", 6)) {
                        PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", noArgs);
                    }

                    Locale locale = Locale.getDefault();
                    Integer errorCode = -1;
                    HashMap descriptions = ReviewErrorCodes.descriptions;
                    Integer lookupCode = -1;
                    // With no description for the code, the message detail is an empty string.
                    String message = String.format(locale, "Review Error(%d): %s", errorCode,
                            !descriptions.containsKey(lookupCode) ? ""
                            : (String)descriptions.get(lookupCode)
                            + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                            + (String)ReviewErrorCodes.anchors.get(lookupCode) + ")");
                    Status status = new Status(-1, message, null, null);
                    reviewFlow = SplitUtils.forFailure(new ReviewException(status));
                } else {
                    TaskSource taskSource = new TaskSource();
                    ReviewCallback callback = new ReviewCallback(partnerManager, taskSource, taskSource);
                    ReviewRequestTask requestTask = new ReviewRequestTask(infoProvider, taskSource, taskSource, callback);
                    // The request runs on the provider's handler thread; its outcome arrives
                    // through taskSource.
                    infoProvider.getHandler().post(requestTask);
                    reviewFlow = taskSource.task;
                }

                reviewFlow.addListener(new ListenerCallback(reviewPartner, 9, activity));
                // The time is recorded when the request starts, not when the review finishes, in
                // epoch milliseconds. The argument must be SharedPreferences. apply() writes
                // asynchronously.
                SharedPreferences.Editor editor = ((SharedPreferences)this.argument).edit();
                editor.putLong("last_review_check", System.currentTimeMillis());
                editor.apply();
            }

            return;
        }
        case 3: {
            Runnable task = (Runnable)this.argument;
            LockedRunnable runner = (LockedRunnable)this.target;
            // Throws NullPointerException early if there is no runner.
            runner.getClass();
            try {
                task.run();
            } finally {
                // In finally so the next queued task is still scheduled when this one throws.
                runner.scheduleNext();
            }
            return;
        }
        // Scrolls so the TextView's top lines up with the scroll view's inner padding edge.
        // Example: top 480, paddingTop 32 scrolls to 448. Kinds 5 to 8 do the same for other
        // screens.
        case 4: {
            int scrollTo = BalanceActivity.defaultMode;
            int scrollY = ((TextView)this.target).getTop() - ((ScrollFormBinding)((BalanceActivity)this.argument).balanceBinding).scrollView.getPaddingTop();
            ScrollFormBinding binding2 = ((BalanceActivity)this.argument).balanceBinding;
            binding2.scrollView.smoothScrollTo(0, scrollY);
            return;
        }
        case 5: {
            int y = CompressionActivity.NO_FLAGS;
            int top = ((TextView)this.target).getTop() - ((ScrollBinding)((CompressionActivity)this.argument).compressionBinding).scrollView.getPaddingTop();
            ScrollBinding binding = ((CompressionActivity)this.argument).compressionBinding;
            binding.scrollView.smoothScrollTo(0, top);
            return;
        }
        case 6: {
            int y1 = CoolingActivity.DEFAULT_INT;
            int top1 = ((TextView)this.target).getTop() - ((DetailBinding)((CoolingActivity)this.argument).coolingBinding).scrollView.getPaddingTop();
            DetailBinding binding1 = ((CoolingActivity)this.argument).coolingBinding;
            binding1.scrollView.smoothScrollTo(0, top1);
            return;
        }
        case 7: {
            int y2 = FlowsActivity.DEFAULT_FLOW_INDEX;
            int top2 = ((TextView)this.target).getTop() - ((ListBinding)((FlowsActivity)this.argument).flowsBinding).scrollView.getPaddingTop();
            ListBinding binding3 = ((FlowsActivity)this.argument).flowsBinding;
            binding3.scrollView.smoothScrollTo(0, top2);
            return;
        }
        case 8: {
            int y3 = PowerActivity.DEFAULT_INDEX;
            int top3 = ((TextView)this.target).getTop() - ((FormBinding)((PowerActivity)this.argument).powerBinding).scrollView.getPaddingTop();
            FormBinding binding5 = ((PowerActivity)this.argument).powerBinding;
            binding5.scrollView.smoothScrollTo(0, top3);
            return;
        }
        case 9: {
            int n;
            UnitSelectDialogFragment fragment = (UnitSelectDialogFragment)this.target;
            Resources resources = fragment.resources();
            String name = "navigation_bar_height";
            String type = "dimen";
            String defPackage = "android";
            // getIdentifier returns 0 when the name is not defined, so the bar height then counts
            // as 0.
            int id = resources.getIdentifier(name, type, defPackage);
            if (id > 0) {
                Resources resources2 = fragment.resources();
                n = resources2.getDimensionPixelSize(id);
            } else {
                n = 0;
            }

            Resources resources3 = fragment.resources();
            int dimensionPixelSize = resources3.getDimensionPixelSize(2131166013);
            // Keeps the custom keypad above the navigation bar.
            View keypad = ((KeyboardBaseBinding)this.argument).containerBinding.customKeypad;
            // Sets the bottom padding outright instead of adding to it, so repeated runs do not
            // accumulate.
            keypad.setPadding(keypad.getPaddingLeft(), keypad.getPaddingTop(), keypad.getPaddingRight(), n + dimensionPixelSize);
            return;
        }
        case 10: {
            // Restores the stored App Check token, dropping it when its type is unknown.
            TokenRestorer restorer = (TokenRestorer)this.target;
            restorer.getClass();
            int storageMarker = TokenStorage.marker;
            SharedPreferencesProvider preferences = ((TokenStorage)restorer.storage).preferences;
            String tokenType = ((SharedPreferences)preferences.get())
                    .getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
            String rawToken = ((SharedPreferences)preferences.get())
                    .getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
            // If either stored value is missing, nothing is restored, but the task below still
            // completes with null.
            if (tokenType != null && rawToken != null) {
                try {
                    if (tokenType == null) {
                        throw new NullPointerException("Name is null");
                    }
                    int typeValue;
                    // Maps the stored name to a type value. Any other name throws
                    // IllegalArgumentException, which the catch below handles by deleting both
                    // stored keys.
                    if (tokenType.equals("DEFAULT_APP_CHECK_TOKEN")) {
                        typeValue = 1;
                    } else {
                        if (!tokenType.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                            String message = "No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType."
                                    .concat(tokenType);
                            throw new IllegalArgumentException(message);
                        }
                        typeValue = 2;
                    }
                    int ordinal = TokenTypeMapper.ordinal(typeValue);
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            AppCheckToken.fromRaw(rawToken);
                        }
                    } else {
                        try {
                            JSONObject object = new JSONObject(rawToken);
                            String token = object.getString("token");
                            long receivedAt = object.getLong("receivedAt");
                            long expiresIn = object.getLong("expiresIn");
                            new AppCheckToken(expiresIn, receivedAt, token);
                        } catch (JSONException e) {
                            e.getMessage();
                        }
                    }
                } catch (IllegalArgumentException e) {
                    e.getMessage();
                    ((SharedPreferences)preferences.get()).edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                            .remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                }
            }
            ((TaskSource)this.argument).setResult(null);
            return;
        }
        case 11: {
            LazyProvider lazyProvider = (LazyProvider)this.target;
            ResultHolder result = ((ResultHolder)this.argument);
            // provide may succeed only once; a second call throws IllegalStateException.
            if (lazyProvider.provider == LazyProvider.EMPTY) {
                ProviderCallback callback;
                // Swaps the callback out and the provider in under one lock, so a concurrent
                // reader never sees only half of the change.
                synchronized(lazyProvider) {
                    callback = lazyProvider.callback;
                    lazyProvider.callback = null;
                    lazyProvider.provider = result;
                }

                callback.getClass();
                return;
            } else {
                throw new IllegalStateException("provide() can be called only once.");
            }
        }
        case 12: {
            ListHolder holder = (ListHolder)this.target;
            ResultHolder x = ((ResultHolder)this.argument);
            synchronized(holder) {
               // A null values list means the holder is not ready yet, so the item is queued in
               // pending. Locking the holder keeps an add from being lost during that switch.
               if (holder.values == null) {
                  holder.pending.add(x);
               } else {
                  holder.values.add(x.get());
               }
            }
            return;
        }
        case 13: {
            ThreadConfig config = (ThreadConfig)this.target;
            // Priority and policy stay on this thread after the task ends; nothing restores them.
            Process.setThreadPriority(config.priority);
            StrictMode.ThreadPolicy policy = config.policy;
            if (policy != null) {
               StrictMode.setThreadPolicy(policy);
            }

            ((Runnable)this.argument).run();
            return;
        }
         default: {
            Callable callable = (Callable)this.target;
            TaskSetter task = (SettableTask)((TaskHolder)this.argument).task;

            // Only Exception is forwarded to the task. An Error propagates and leaves the task
            // unset.
            try {
               Object result = callable.call();
               task.set(result);
            } catch (Exception e) {
               task.setException(e);
               return;
            }
            return;
         }
      }
   }
}
