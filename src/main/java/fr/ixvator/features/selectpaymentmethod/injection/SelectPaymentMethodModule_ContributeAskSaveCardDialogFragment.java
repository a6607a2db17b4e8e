/*
 * Registers a dagger-android injector for AskSaveCardDialogFragment. The nested subcomponent
 * performs injection for that fragment type. The private constructor prevents instances of this
 * abstract module.
 */
package fr.ixvator.features.selectpaymentmethod.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.selectpaymentmethod.ui.methods.card.popin.AskSaveCardDialogFragment;

@Module(subcomponents = SelectPaymentMethodModule_ContributeAskSaveCardDialogFragment.AskSaveCardDialogFragmentSubcomponent.class)
public abstract class SelectPaymentMethodModule_ContributeAskSaveCardDialogFragment {
  private SelectPaymentMethodModule_ContributeAskSaveCardDialogFragment() {
  }

  /**
   * Adds the subcomponent's factory to the multibound injector map, keyed by the
   * AskSaveCardDialogFragment class, so an injector looked up by that class resolves to this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AskSaveCardDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AskSaveCardDialogFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules of its own, so the dialog fragment receives only bindings visible from the
   * parent component.
   */
  @Subcomponent
  public interface AskSaveCardDialogFragmentSubcomponent extends AndroidInjector<AskSaveCardDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AskSaveCardDialogFragment> {
    }
  }
}
