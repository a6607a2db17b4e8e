/*
 * Registers a subcomponent factory for EscrowFormActivity in a map keyed by activity class.
 * Through that map, dagger.android finds the injector for the activity and builds a subcomponent
 * that installs EscrowFormActivityModule.
 */
package fr.ixvator.kyc.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.kyc.ui.escrow.securepayment.EscrowFormActivity;

@dagger.Module(subcomponents = KycFormModule_ContributeAndroidInjectorForEscrowFormActivity.EscrowFormActivitySubcomponent.class)
public abstract class KycFormModule_ContributeAndroidInjectorForEscrowFormActivity {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private KycFormModule_ContributeAndroidInjectorForEscrowFormActivity() {
  }

  /**
   * Adds the subcomponent's Factory to the injector map under the EscrowFormActivity class key.
   */
  @Binds
  @IntoMap
  @ClassKey(EscrowFormActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EscrowFormActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = EscrowFormActivityModule.class
  )
  public interface EscrowFormActivitySubcomponent extends AndroidInjector<EscrowFormActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EscrowFormActivity> {
    }
  }
}
