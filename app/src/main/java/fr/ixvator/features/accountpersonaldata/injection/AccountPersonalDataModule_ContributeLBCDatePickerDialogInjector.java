/*
 * Registers a Dagger Android injector for LBCDatePickerDialog by binding its subcomponent factory
 * into a class-keyed multibound map, where a dispatching injector can find it and build a
 * fragment-scoped subcomponent for each dialog.
 */
package fr.ixvator.features.accountpersonaldata.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.accountpersonaldata.ui.LBCDatePickerDialog;

/**
 * Subcomponent for LBCDatePickerDialog; it installs no modules, so mEventBus must be bound by a
 * parent component.
 */
@Module(subcomponents = AccountPersonalDataModule_ContributeLBCDatePickerDialogInjector.LBCDatePickerDialogSubcomponent.class)
public abstract class AccountPersonalDataModule_ContributeLBCDatePickerDialogInjector {
    /**
     * The private constructor keeps the module from being instantiated.
     */
    private AccountPersonalDataModule_ContributeLBCDatePickerDialogInjector() {
    }

    /**
     * A second binding under the same class key would fail the Dagger build as a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(LBCDatePickerDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LBCDatePickerDialogSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface LBCDatePickerDialogSubcomponent extends AndroidInjector<LBCDatePickerDialog> {
        /**
         * Dagger generates this factory; its create method receives the dialog instance to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LBCDatePickerDialog> {
        }
    }
}
