/*
 * Enables member injection of EWalletFragment via dagger.android. Its subcomponent factory is
 * bound into the injector map under EWalletFragment.class, and that entry is used to create a
 * subcomponent for each fragment instance that requests injection.
 */
package fr.ixvator.features.selectpaymentmethodold.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.selectpaymentmethodold.ui.v2.EWalletFragment;

@dagger.Module(subcomponents = SelectPaymentMethodModule_ContributeEWalletFragment.EWalletFragmentSubcomponent.class)
public abstract class SelectPaymentMethodModule_ContributeEWalletFragment {
  @Binds
  @IntoMap
  @ClassKey(EWalletFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EWalletFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EWalletFragmentSubcomponent extends AndroidInjector<EWalletFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EWalletFragment> {
    }
  }
}
