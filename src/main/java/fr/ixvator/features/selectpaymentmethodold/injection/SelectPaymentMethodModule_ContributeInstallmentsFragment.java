/*
 * Connects InstallmentsFragment to dagger.android injection. The @IntoMap binding stores the
 * subcomponent factory under the fragment's class, so looking up that key yields an injector. That
 * injector is built for the specific InstallmentsFragment instance and fills its members.
 */
package fr.ixvator.features.selectpaymentmethodold.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.selectpaymentmethodold.ui.v2.InstallmentsFragment;

@dagger.Module(subcomponents = SelectPaymentMethodModule_ContributeInstallmentsFragment.InstallmentsFragmentSubcomponent.class)
public abstract class SelectPaymentMethodModule_ContributeInstallmentsFragment {
  @Binds
  @IntoMap
  @ClassKey(InstallmentsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstallmentsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InstallmentsFragmentSubcomponent extends AndroidInjector<InstallmentsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InstallmentsFragment> {
    }
  }
}
