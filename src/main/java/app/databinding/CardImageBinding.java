/*
 * Binds a card with an image to four values: background colour, corner radius, drawable and image
 * tint. Each setter stores its value, sets one dirty bit under the lock and requests a rebind.
 * executeBindings then copies and clears the bits and pushes only the marked values to the card
 * and the image, through BindingAdaptersKt or ImageView. The setters at the end forward to these
 * four under other names.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.binding.BindingBase;

import app.listeners.BindingAdaptersKt;

import com.google.android.material.card.MaterialCardView;

public final class CardImageBinding
  extends BindingBase
{
  public final MaterialCardView card;
  public ColorStateList cardBackgroundColor;
  public Float cornerRadius;
  public Drawable imageDrawable;
  public final ImageView image;
  public ColorStateList imageTintList;
  /**
   * Bits are 0x1 corner radius, 0x2 drawable, 0x4 background colour, 0x8 image tint and 0x10 full
   * refresh. The starting value -1 sets every bit, so hasPendingBindings reports true before the
   * constructor's invalidateAll runs.
   */
  public long dirtyFlags = -1L;
  
  public CardImageBinding(View paramView)
  {
    super(null, paramView, 0);
    Object[] arrayOfObject = mapBindings(paramView, 2, null, null);
    MaterialCardView localMaterialCardView = (MaterialCardView)arrayOfObject[0];
    this.card = localMaterialCardView;
    localMaterialCardView.setTag(null);
    ImageView localImageView = (ImageView)arrayOfObject[1];
    this.image = localImageView;
    localImageView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  /**
   * The field is assigned before the bit is set under the lock, so by the time executeBindings
   * sees the bit the value is already in place.
   */
  public final void setBackgroundTint(ColorStateList paramColorStateList)
  {
    this.cardBackgroundColor = paramColorStateList;
    synchronized (this)
    {
      this.dirtyFlags |= 0x4;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }
  
  public final void setCornerRadius(Float paramFloat)
  {
    this.cornerRadius = paramFloat;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(16);
    requestRebind();
  }
  
  public final void setImageDrawable(Drawable paramDrawable)
  {
    this.imageDrawable = paramDrawable;
    synchronized (this)
    {
      this.dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }
  
  public final void setImageTint(ColorStateList paramColorStateList)
  {
    this.imageTintList = paramColorStateList;
    synchronized (this)
    {
      this.dirtyFlags |= 0x8;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      // Flags are copied and cleared together under the lock. A setter that runs while the views
      // are being updated therefore sets a fresh bit for the next pass instead of being lost.
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Float localFloat = this.cornerRadius;
    Drawable localDrawable = this.imageDrawable;
    ColorStateList localColorStateList2 = this.cardBackgroundColor;
    ColorStateList localColorStateList1 = this.imageTintList;
    // Every test ORs in 0x10, so invalidateAll refreshes all four values. For example, after only
    // setImageDrawable the flags are 0x2; of the four masks only 0x12 matches, so just the
    // drawable is reapplied.
    boolean bool2 = (l1 & 0x11) != 0L;
    boolean bool1 = (l1 & 0x12) != 0L;
    boolean bool3 = (l1 & 0x18) != 0L;
    if ((l1 & 0x14) != 0L) {
      BindingAdaptersKt.setCardBackgroundColor(this.card, localColorStateList2);
    }
    if (bool2) {
      BindingAdaptersKt.setCardCornerRadius(this.card, localFloat);
    }
    if (bool1) {
      this.image.setImageDrawable(localDrawable);
    }
    if (bool3) {
      BindingAdaptersKt.setImageTint(this.image, localColorStateList1);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 16L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject)
  {
    // No observable fields are registered, so there are no field changes to react to.
    return false;
  }
  // The same setters under the names the screen bindings call them.

  public final void setTintList(ColorStateList paramColorStateList)
  {
    setBackgroundTint(paramColorStateList);
  }

  /**
   * setAlpha, setScale and setElevation all write the corner radius, so whichever of them is
   * called last wins.
   */
  public final void setAlpha(Float paramFloat)
  {
    setCornerRadius(paramFloat);
  }

  public final void setScale(Float paramFloat)
  {
    setCornerRadius(paramFloat);
  }

  public final void setIconTint(ColorStateList paramColorStateList)
  {
    setImageTint(paramColorStateList);
  }

  public final void setBackground(Drawable paramDrawable)
  {
    setImageDrawable(paramDrawable);
  }

  public final void setIcon(Drawable paramDrawable)
  {
    setImageDrawable(paramDrawable);
  }

  public final void setElevation(Float paramFloat)
  {
    setCornerRadius(paramFloat);
  }

  public final void setTextColor(ColorStateList paramColorStateList)
  {
    setImageTint(paramColorStateList);
  }
}
