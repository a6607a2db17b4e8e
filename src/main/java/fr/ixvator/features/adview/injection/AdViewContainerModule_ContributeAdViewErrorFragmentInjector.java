/*
 * Registers AdViewErrorFragment with dagger.android by binding its subcomponent factory into the
 * map that is keyed by class. When the fragment asks to be injected, a new fragment-scoped
 * subcomponent is created for it from that factory.
 */
package fr.ixvator.features.adview.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.adview.container.AdViewErrorFragment;

// Dagger internal code.
@dagger.Module(
    subcomponents = AdViewContainerModule_ContributeAdViewErrorFragmentInjector.AdViewErrorFragmentSubcomponent.class
)
public abstract class AdViewContainerModule_ContributeAdViewErrorFragmentInjector {
  /**
   * The key is the fragment class, and lookup uses the runtime class of the instance being
   * injected, so a subclass of AdViewErrorFragment would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewErrorFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewErrorFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface AdViewErrorFragmentSubcomponent extends AndroidInjector<AdViewErrorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewErrorFragment> {}
  }
}
