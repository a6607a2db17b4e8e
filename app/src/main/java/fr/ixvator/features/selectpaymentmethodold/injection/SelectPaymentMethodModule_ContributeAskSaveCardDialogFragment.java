/*
 * Registers how AskSaveCardDialogFragment gets its members injected through dagger.android. The
 * @Binds @IntoMap @ClassKey method puts the subcomponent's factory into the map of injector
 * factories keyed by class. A dispatching injector looks up that key to build a subcomponent for
 * each dialog instance.
 */
package fr.ixvator.features.selectpaymentmethodold.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.popin.AskSaveCardDialogFragment;

@dagger.Module(subcomponents = SelectPaymentMethodModule_ContributeAskSaveCardDialogFragment.AskSaveCardDialogFragmentSubcomponent.class)
public abstract class SelectPaymentMethodModule_ContributeAskSaveCardDialogFragment {
  @Binds
  @IntoMap
  @ClassKey(AskSaveCardDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AskSaveCardDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AskSaveCardDialogFragmentSubcomponent extends AndroidInjector<AskSaveCardDialogFragment> {
    /**
     * create receives the dialog instance and makes it a binding inside the new subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AskSaveCardDialogFragment> {
    }
  }
}
