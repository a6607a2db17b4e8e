/*
 * Declares a Dagger module whose only content is an activity-scoped subcomponent for injecting
 * ReportAdActivity. It installs ReportAdActivityModule and exposes a builder so dagger.android can
 * create it when the activity is injected.
 */
package fr.ixvator.feature.adreport.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.adreport.ui.activities.ReportAdActivity;
import fr.ixvator.feature.adreport.ui.injection.ReportAdActivityModule;

@dagger.Module(subcomponents =
    ReportAdModule_ContributeReportAdActivityInjector.ReportAdActivitySubcomponent.class)
public abstract class ReportAdModule_ContributeReportAdActivityInjector {
  /**
   * The private constructor keeps this class from being instantiated; it only carries the module
   * annotation and the nested types.
   */
  private ReportAdModule_ContributeReportAdActivityInjector() {}

  @ActivityScope
  @Subcomponent(modules = ReportAdActivityModule.class)
  public interface ReportAdActivitySubcomponent extends AndroidInjector<ReportAdActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReportAdActivity> { }
  }
}
