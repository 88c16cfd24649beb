/*
 * Abstract base that keeps the MaterialCardView passed to its constructor and passes zero as the
 * third ActivityBinding2 constructor argument, for card bindings to extend.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import binding.ActivityBinding2;
import binding.DataBindingComponent;

public abstract class CardBaseBinding extends ActivityBinding2 {
    public final MaterialCardView card;

    public CardBaseBinding(DataBindingComponent bindingComponent, View root, MaterialCardView card) {
        super(bindingComponent, root, 0);
        this.card = card;
    }
}
