package fr.ixvator.quadera.space.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.quadera.space.QuadeRaIncentiveFragment;

/**
 * Registers a subcomponent that injects QuadeRaIncentiveFragment; the enclosing module
 * must be installed for the fragment's injector to be found at runtime.
 */
@dagger.Module(
  subcomponents = QuadeRaSpaceModule_QuadeRaIncentiveFragment.QuadeRaIncentiveFragmentSubcomponent.class
)
public abstract class QuadeRaSpaceModule_QuadeRaIncentiveFragment {
  /**
   * Private constructor: the module is only read for its annotation and is never instantiated.
   */
  private QuadeRaSpaceModule_QuadeRaIncentiveFragment() {}

  @Binds
  @IntoMap
  @ClassKey(QuadeRaIncentiveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuadeRaIncentiveFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QuadeRaIncentiveFragmentSubcomponent
      extends AndroidInjector<QuadeRaIncentiveFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuadeRaIncentiveFragment> {}
  }
}
