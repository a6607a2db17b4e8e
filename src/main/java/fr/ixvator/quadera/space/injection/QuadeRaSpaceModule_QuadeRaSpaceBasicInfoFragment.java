/*
 * Adds a map entry, keyed by the QuadeRaDetailsFragment class, that points to a subcomponent
 * factory able to inject that fragment. Injecting a QuadeRaDetailsFragment looks up this entry by
 * the fragment's class.
 */
package fr.ixvator.quadera.space.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.quadera.space.QuadeRaDetailsFragment;

/**
 * The module name says BasicInfoFragment but the subcomponent injects
 * QuadeRaDetailsFragment; renaming either alone changes which fragment gets an
 * injector.
 */
@dagger.Module(
  subcomponents = QuadeRaSpaceModule_QuadeRaSpaceBasicInfoFragment.QuadeRaDetailsFragmentSubcomponent.class
)
public abstract class QuadeRaSpaceModule_QuadeRaSpaceBasicInfoFragment {
  private QuadeRaSpaceModule_QuadeRaSpaceBasicInfoFragment() {}

  /**
   * The map key is the fragment class, not the module. Changing the ClassKey without also changing
   * the subcomponent's type parameter makes the key and the injected type disagree.
   */
  @Binds
  @IntoMap
  @ClassKey(QuadeRaDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuadeRaDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QuadeRaDetailsFragmentSubcomponent
      extends AndroidInjector<QuadeRaDetailsFragment> {
    /**
     * The factory takes no extra arguments and builds the subcomponent for one fragment instance
     * at a time.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuadeRaDetailsFragment> {}
  }
}
