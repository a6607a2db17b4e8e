/*
 * Ties a FragmentScope subcomponent for QuadeRaQualificationFragment into the parent graph through
 * this module's subcomponents list. The nested Factory extends AndroidInjector.Factory, so one
 * create call per fragment yields the injector for that fragment.
 */
package fr.ixvator.quadera.form.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.quadera.form.qualification.QuadeRaQualificationFragment;

@Module(
    subcomponents = QuadeRaCommonFormFragmentModule_QuadeRaQualificationFragment.QuadeRaQualificationFragmentSubcomponent.class
)
public abstract class QuadeRaCommonFormFragmentModule_QuadeRaQualificationFragment {
  private QuadeRaCommonFormFragmentModule_QuadeRaQualificationFragment() {}

  @Subcomponent
  @FragmentScope
  public interface QuadeRaQualificationFragmentSubcomponent extends AndroidInjector<QuadeRaQualificationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuadeRaQualificationFragment> {}
  }
}
