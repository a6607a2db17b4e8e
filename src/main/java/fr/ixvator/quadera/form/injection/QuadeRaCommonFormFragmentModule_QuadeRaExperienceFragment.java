/*
 * Registers a Dagger subcomponent, scoped with FragmentScope, that injects a
 * QuadeRaExperienceFragment. The parent graph builds it through the nested Factory, whose create
 * call takes the fragment being injected.
 */
package fr.ixvator.quadera.form.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.quadera.form.experience.QuadeRaExperienceFragment;

@Module(
    subcomponents = QuadeRaCommonFormFragmentModule_QuadeRaExperienceFragment.QuadeRaExperienceFragmentSubcomponent.class
)
public abstract class QuadeRaCommonFormFragmentModule_QuadeRaExperienceFragment {
  /**
   * The private constructor keeps this annotation holder from being instantiated.
   */
  private QuadeRaCommonFormFragmentModule_QuadeRaExperienceFragment() {}

  @Subcomponent
  @FragmentScope
  public interface QuadeRaExperienceFragmentSubcomponent extends AndroidInjector<QuadeRaExperienceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuadeRaExperienceFragment> {}
  }
}
