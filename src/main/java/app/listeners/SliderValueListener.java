/*
 * Routes Slider value changes either to data binding or into the cooling view model, chosen by
 * kind. The first constructor fixes kind 0 and takes a binding listener. The second takes a kind
 * and an activity and leaves attrChange null.
 */
package app.listeners;

import com.google.android.material.slider.Slider;

import androidx.activity.ComponentActivity;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.ViewModelProvider;

import app.units.CoolingViewModel;

/**
 * Slider listener: kind 0 tells a two-way bound slider's inverse listener; kind 1 (the cooling
 * screen's glycol slider) writes the value into the screen's CoolingViewModel.weightedLevel.
 */
public final class SliderValueListener implements Slider.OnChangeListener {
    public final int kind;
    public final InverseBindingListener attrChange;
    public final ComponentActivity host;

    public SliderValueListener(InverseBindingListener attrChange) {
        this.kind = 0;
        this.attrChange = attrChange;
        this.host = null;
    }

    public SliderValueListener(int kind, ComponentActivity host) {
        this.kind = kind;
        this.attrChange = null;
        this.host = host;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        if (kind == 1) {
            // ViewModelProvider on the host activity returns the CoolingViewModel already scoped
            // to that activity, so its observers see the write. fromUser is ignored, so a
            // programmatic slider change is written back too.
            new ViewModelProvider(host).get(CoolingViewModel.class).weightedLevel.setValue(value);
            return;
        }
        // Every kind other than 1 ends here. A listener built by the second constructor with such
        // a kind has a null attrChange and does nothing.
        if (attrChange != null) {
            attrChange.onChange();
        }
    }
}
