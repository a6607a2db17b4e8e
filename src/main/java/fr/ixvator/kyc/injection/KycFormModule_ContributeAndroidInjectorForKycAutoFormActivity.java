/*
 * Registers a subcomponent factory for KycAutoFormActivity under its class key. This lets
 * dagger.android build, for that activity, a subcomponent that installs KycAutoFormActivityModule.
 */
package fr.ixvator.kyc.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.kyc.ui.auto.KycAutoFormActivity;

@dagger.Module(subcomponents = KycFormModule_ContributeAndroidInjectorForKycAutoFormActivity.KycAutoFormActivitySubcomponent.class)
public abstract class KycFormModule_ContributeAndroidInjectorForKycAutoFormActivity {
  /**
   * Private constructor. The class only declares abstract bindings and is never instantiated.
   */
  private KycFormModule_ContributeAndroidInjectorForKycAutoFormActivity() {
  }

  /**
   * Puts the subcomponent's Factory into the injector map, keyed by KycAutoFormActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(KycAutoFormActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KycAutoFormActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = KycAutoFormActivityModule.class
  )
  public interface KycAutoFormActivitySubcomponent extends AndroidInjector<KycAutoFormActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KycAutoFormActivity> {
    }
  }
}
