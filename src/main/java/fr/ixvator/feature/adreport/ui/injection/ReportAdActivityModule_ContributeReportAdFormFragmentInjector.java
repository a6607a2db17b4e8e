/*
 * Registers a fragment-scoped Dagger subcomponent that injects ReportAdFormFragment. The @Binds
 * method puts the subcomponent's builder into a map keyed by the fragment class, where the Android
 * injector looks up the factory for a fragment. Scoped bindings then live once per injected
 * fragment.
 */
package fr.ixvator.feature.adreport.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.adreport.ui.fragments.reportad.ReportAdFormFragment;

/** This module is declared, not instantiated! */
@dagger.Module(subcomponents = ReportAdActivityModule_ContributeReportAdFormFragmentInjector.ReportAdFormFragmentSubcomponent.class)
public abstract class ReportAdActivityModule_ContributeReportAdFormFragmentInjector {
  private ReportAdActivityModule_ContributeReportAdFormFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReportAdFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportAdFormFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface ReportAdFormFragmentSubcomponent extends AndroidInjector<ReportAdFormFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ReportAdFormFragment> {}
  }
}
