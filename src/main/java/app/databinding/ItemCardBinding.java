/*
 * Binds a message card to a SnackbarViewModel: the card's visibility and style, the message text
 * and a dismiss icon all come from the SnackbarState held in the view model's snackbar LiveData.
 * The constructor maps three views from the root and calls invalidateAll, so the first pass also
 * attaches the click listener, which dismisses through the view model. The LiveData is observed in
 * slot 0. Its changes, setItemViewModel and invalidateAll set bits 1, 2 and 4, all of which fall
 * in mask 7.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;

import W.ActivityBinding2;
import app.listeners.BindingAdaptersKt;
import f3.BindingAdapters;
import com.solvifen.myfcfriend.generated.callback.OnClickListener;
import app.units.SnackbarState;
import app.units.SnackbarViewModel;

public final class ItemCardBinding extends ActivityBinding2 implements OnClickListener.Listener {
   /**
    * Starts at -1, but the constructor's invalidateAll overwrites it with 4 before any bind runs.
    */
   public long dirtyFlags = -1L;
   public SnackbarViewModel itemViewModel;
   public final MaterialCardView card;
   public final OnClickListener clickListener;
   public final ImageView clickView;
   public final TextView titleView;

   public ItemCardBinding(View root) {
      this(root, ActivityBinding2.mapBindings(root, 3, null, null));
   }

   private ItemCardBinding(View root, Object[] bindings) {
      super(null, root, 1);
      this.card = (MaterialCardView) bindings[0];
      this.card.setTag(null);
      this.titleView = (TextView) bindings[1];
      this.titleView.setTag(null);
      this.clickView = (ImageView) bindings[2];
      this.clickView.setTag(null);
      this.setRootTag(root);
      // Click source id 1 is passed back as sourceId, which the callback ignores.
      this.clickListener = new OnClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      SnackbarViewModel itemViewModel = this.itemViewModel;
      if (itemViewModel != null) {
         itemViewModel.dismiss();
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SnackbarViewModel itemViewModel = this.itemViewModel;
      long snackbarDirty = flags & 7L;
      String message = null;
      int visibility = 0;
      int style;
      int clickVisibility;
      if (snackbarDirty != 0L) {
         MutableLiveData snackbar;
         if (itemViewModel != null) {
            snackbar = itemViewModel.snackbar;
         } else {
            snackbar = null;
         }

         // Observed slot 0; a change to the snackbar LiveData sets dirty bit 1 through
         // onFieldChangedAt and brings this branch back.
         this.updateRegistration(0, snackbar);
         SnackbarState state;
         if (snackbar != null) {
            state = (SnackbarState) snackbar.getValue();
         } else {
            state = null;
         }

         boolean visible;
         boolean needsConfirmation;
         if (state != null) {
            message = state.message;
            style = state.style;
            visible = state.visible;
            needsConfirmation = state.needsConfirmation;
         } else {
            // With no state, the card and the dismiss icon both end up hidden, style is 0 and the
            // message is null.
            needsConfirmation = false;
            style = 0;
            visible = false;
         }

         if (snackbarDirty != 0L) {
            flags |= visible ? 16L : 8L;
         }

         if ((flags & 7L) != 0L) {
            flags |= needsConfirmation ? 64L : 32L;
         }

         // 0 and 8 are View.VISIBLE and View.GONE: the dismiss icon shows only when confirmation
         // is needed, and the card only when the state is visible.
         clickVisibility = needsConfirmation ? 0 : 8;
         visibility = visible ? 0 : 8;
      } else {
         // These defaults are never applied, because the view updates below use the same mask 7 as
         // this branch.
         clickVisibility = 0;
         style = 0;
      }

      if ((flags & 7L) != 0L) {
         this.card.setVisibility(visibility);
         BindingAdaptersKt.setViewStyle(this.card, style);
         BindingAdapters.setText(this.titleView, message);
         BindingAdaptersKt.setCustomTextStyle(this.titleView, style);
         this.clickView.setVisibility(clickVisibility);
      }

      if ((flags & 4L) != 0L) {
         // Bit 4 is set only by invalidateAll, so the listener is attached once per full rebind
         // rather than on every state change.
         this.clickView.setOnClickListener(this.clickListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChangedAt(int localFieldId, int fieldId, Object object) {
      if (localFieldId == 0) {
         LiveData changedLiveData = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }

      return false;
   }

   public final void setItemViewModel(SnackbarViewModel itemViewModel) {
      this.itemViewModel = itemViewModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(74);
      this.requestRebind();
   }
   // The same setter under the names the screen bindings call it.

   public final void setModel(SnackbarViewModel itemViewModel) {
      this.setItemViewModel(itemViewModel);
   }

   public final void setViewModel(SnackbarViewModel itemViewModel) {
      this.setItemViewModel(itemViewModel);
   }

   public final void setSnackbarViewModel(SnackbarViewModel itemViewModel) {
      this.setItemViewModel(itemViewModel);
   }

   public final void setFabModel(SnackbarViewModel itemViewModel) {
      this.setItemViewModel(itemViewModel);
   }
}
