/*
 * Holds one kind code plus two untyped objects, and run casts them according to the kind. Kinds 4
 * to 8 scroll an activity's scroll view to a text view. Kind 2 starts an in-app review and kind 9
 * pads a keypad. Any kind without a case does nothing.
 */
package app.scheduling;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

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
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import dialogs.UnitSelectDialogFragment;

import lifecycle.ActivityTracker;

import java.lang.ref.Reference;

// Runs one of several small tasks, selected by kind.
public final class SwitchRunnable implements Runnable {
   /**
    * Selects the branch in run and fixes the types that target and argument must have for that
    * branch.
    */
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
      switch(this.kind) {
        // Target is a font callback and argument the loaded Typeface, passed on unchanged.
        case 1:
            ((ResourcesCompat.FontCallback)this.target).onFontRetrieved((Typeface) this.argument);
            return;
        case 2: {
            Activity activity;
            int requestCode = FCFriendApplication.zeroValue;
            // The tracked activity may be gone, either with no reference at all or with a cleared
            // one, and then nothing happens, including the timestamp write.
            Reference activityRef = ActivityTracker.currentActivity;
            if (activityRef != null) {
                activity = (Activity)activityRef.get();
            } else {
                activity = null;
            }

            if (activity != null) {
                Context application = (FCFriendApplication)this.target;
                Context appContext = application.getApplicationContext();
                // Uses the application context when there is one, else the application object
                // itself.
                Context context = appContext != null ? appContext : application;

                ReviewManager reviewManager = ReviewManagerFactory.create(context);
                Task reviewFlow = reviewManager.requestReviewFlow();
                Activity host = activity;
                // On success the review sheet is shown over the current activity.
                reviewFlow.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        reviewManager.launchReviewFlow(host, (ReviewInfo)task.getResult());
                    }
                });
                // The check time is saved whenever an activity exists, whether or not the review
                // flow succeeds.
                SharedPreferences.Editor editor = ((SharedPreferences)this.argument).edit();
                editor.putLong("last_review_check", System.currentTimeMillis());
                editor.apply();
            }

            return;
        }
        case 4: {
            int scrollTo = BalanceActivity.defaultMode;
            // Scrolls so the text view's top sits just under the scroll view's top padding. A top
            // of 640 with padding 40 scrolls to 600.
            int scrollY = ((TextView)this.target).getTop() - ((ScrollFormBinding)((BalanceActivity)this.argument).balanceBinding).scrollView.getPaddingTop();
            ScrollFormBinding binding2 = ((BalanceActivity)this.argument).balanceBinding;
            binding2.scrollView.smoothScrollTo(0, scrollY);
            return;
        }
        case 5: {
            int y = CompressionActivity.NO_FLAGS;
            // Same scroll as kind 4, for the compression screen's binding.
            int top = ((TextView)this.target).getTop() - ((ScrollBinding)((CompressionActivity)this.argument).compressionBinding).scrollView.getPaddingTop();
            ScrollBinding binding = ((CompressionActivity)this.argument).compressionBinding;
            binding.scrollView.smoothScrollTo(0, top);
            return;
        }
        case 6: {
            int y1 = CoolingActivity.DEFAULT_INT;
            // Same scroll as kind 4, for the cooling screen's binding.
            int top1 = ((TextView)this.target).getTop() - ((DetailBinding)((CoolingActivity)this.argument).coolingBinding).scrollView.getPaddingTop();
            DetailBinding binding1 = ((CoolingActivity)this.argument).coolingBinding;
            binding1.scrollView.smoothScrollTo(0, top1);
            return;
        }
        case 7: {
            int y2 = FlowsActivity.DEFAULT_FLOW_INDEX;
            // Same scroll as kind 4, for the flows screen's binding.
            int top2 = ((TextView)this.target).getTop() - ((ListBinding)((FlowsActivity)this.argument).flowsBinding).scrollView.getPaddingTop();
            ListBinding binding3 = ((FlowsActivity)this.argument).flowsBinding;
            binding3.scrollView.smoothScrollTo(0, top2);
            return;
        }
        case 8: {
            int y3 = PowerActivity.DEFAULT_INDEX;
            // Same scroll as kind 4, for the power screen's binding.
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
            // getIdentifier returns 0 when the platform has no such dimension, so the bar height
            // falls back to 0.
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
            View keypad = ((KeyboardBaseBinding)this.argument).containerBinding.container;
            // Bottom padding is replaced, not added to, so running this again does not stack. A
            // bar of 48 plus a dimension of 16 gives 64.
            keypad.setPadding(keypad.getPaddingLeft(), keypad.getPaddingTop(), keypad.getPaddingRight(), n + dimensionPixelSize);
            return;
        }
      }
   }
}
