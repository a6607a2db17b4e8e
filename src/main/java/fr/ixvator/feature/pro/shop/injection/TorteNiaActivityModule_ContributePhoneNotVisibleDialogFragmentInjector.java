/*
 * Declares a fragment-scoped subcomponent for PhoneNotVisibleDialogFragment and publishes its
 * builder as an injector factory. The builder lands in the class-keyed factory map, which a
 * dispatching injector reads when this dialog asks to be injected.
 */
package fr.ixvator.feature.pro.shop.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.fragments.dialogs.PhoneNotVisibleDialogFragment;

@dagger.Module(subcomponents = TorteNiaActivityModule_ContributePhoneNotVisibleDialogFragmentInjector.PhoneNotVisibleDialogFragmentSubcomponent.class)
public abstract class TorteNiaActivityModule_ContributePhoneNotVisibleDialogFragmentInjector {
  private TorteNiaActivityModule_ContributePhoneNotVisibleDialogFragmentInjector() {}

  /**
   * Puts this Builder into the class-keyed map of injector factories; the map lookup uses the
   * instance's exact runtime class, so a subclass of the dialog would find no entry under this
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(PhoneNotVisibleDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhoneNotVisibleDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface PhoneNotVisibleDialogFragmentSubcomponent extends AndroidInjector<PhoneNotVisibleDialogFragment> {
    /**
     * The builder is an AndroidInjector.Factory, which is what lets the binding above accept it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhoneNotVisibleDialogFragment> {
    }
  }
}
