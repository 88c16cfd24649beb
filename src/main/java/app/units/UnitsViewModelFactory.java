/*
 * Supplies the app's ViewModelProvider with PowerCalcViewModel instances, each built from the
 * stored Application and the shared UnitPreferencesViewModel.
 */
package app.units;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class UnitsViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final UnitPreferencesViewModel unitsViewModel;

    public UnitsViewModelFactory(Application application, UnitPreferencesViewModel unitsViewModel) {
        this.application = application;
        this.unitsViewModel = unitsViewModel;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // isAssignableFrom passes when the requested class is PowerCalcViewModel or a supertype of
        // it. A request for ViewModel itself therefore also gets a PowerCalcViewModel, and any
        // other class throws.
        if (modelClass.isAssignableFrom(PowerCalcViewModel.class)) {
            return new PowerCalcViewModel(this.application, this.unitsViewModel);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
