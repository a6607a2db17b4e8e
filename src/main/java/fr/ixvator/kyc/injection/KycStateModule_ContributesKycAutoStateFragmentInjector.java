/*
 * Adds KycAutoStateFragment to the class-keyed map of AndroidInjector factories, binding its
 * subcomponent's Factory as the entry for that class.
 */
package fr.ixvator.kyc.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.kyc.ui.auto.KycAutoStateFragment;

@dagger.Module(
  subcomponents = KycStateModule_ContributesKycAutoStateFragmentInjector.KycAutoStateFragmentSubcomponent.class
)
public abstract class KycStateModule_ContributesKycAutoStateFragmentInjector {
  @Binds
  @IntoMap
  @ClassKey(KycAutoStateFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KycAutoStateFragmentSubcomponent.Factory builder);

  /**
   * Installing KycAutoStateModule here makes its KycAuto-qualified use case and tracker available
   * inside this fragment's subcomponent.
   */
  @Subcomponent(modules = KycAutoStateModule.class)
  public interface KycAutoStateFragmentSubcomponent extends AndroidInjector<KycAutoStateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KycAutoStateFragment> {
    }
  }
}
