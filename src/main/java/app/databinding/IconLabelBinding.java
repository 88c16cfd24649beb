/*
 * Binds a title, a subtitle and an icon drawable to two text views and an image view.
 * executeBindings snapshots and clears the dirty mask, then updates each view whose own bit or the
 * full-invalidate bit 8 is set. The fields are plain and unobserved, so field-change callbacks are
 * refused.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import W.ActivityBinding2;
import W.DataBindingComponent;
import f3.BindingAdapters;

public final class IconLabelBinding extends ActivityBinding2 {
   public static final int bindingRevision = 0;
   public Drawable icon;
   public long dirtyFlags;
   public String subtitle;
   public String title;
   public final TextView titleView;
   public final ImageView iconView;
   public final TextView subtitleView;
   /** The same views under the names the mapper uses. */
   public final TextView titleText;
   public final ImageView logo;
   public final TextView bodyText;

   public IconLabelBinding(DataBindingComponent component, View root, TextView titleView, ImageView iconView, TextView subtitleView) {
      super(component, root, 0);
      this.titleView = titleView;
      this.iconView = iconView;
      this.subtitleView = subtitleView;
      this.titleText = titleView;
      this.logo = iconView;
      this.bodyText = subtitleView;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = this.title;
      String subtitle = this.subtitle;
      Drawable icon = this.icon;
      // Masks combine each value's bit with the invalidate bit 8: title 9 (1|8), subtitle 10
      // (2|8), icon 12 (4|8).
      long subtitleDirty = flags & 10L;
      long iconDirty = flags & 12L;
      if ((flags & 9L) != 0L) {
         BindingAdapters.setText(this.titleView, title);
      }

      if (iconDirty != 0L) {
         // The drawable goes straight to the ImageView, so a null icon clears the image.
         this.iconView.setImageDrawable(icon);
      }

      if (subtitleDirty != 0L) {
         BindingAdapters.setText(this.subtitleView, subtitle);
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
         // Bit 8 is in all three masks, so every view is rewritten on the next pass.
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChangedAt(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
