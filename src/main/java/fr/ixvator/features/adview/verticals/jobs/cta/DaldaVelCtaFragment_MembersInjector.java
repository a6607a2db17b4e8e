/*
 * Injects two fields into DaldaVelCtaFragment: a job application navigator and a view model
 * factory. The constructor or create stores one provider per field; injectMembers then resolves
 * each provider and passes the value to a static setter that writes the fragment's field.
 */
package fr.ixvator.features.adview.verticals.jobs.cta;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.features.jobapplication.JobApplicationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DaldaVelCtaFragment_MembersInjector implements MembersInjector<DaldaVelCtaFragment> {
  public final Provider<JobApplicationNavigator> applicationNavigatorProvider;

  public final Provider<ViewModelFactory<DaldaVelCtaViewModel>> viewModelFactoryProvider;

  public DaldaVelCtaFragment_MembersInjector(
      Provider<JobApplicationNavigator> applicationNavigatorProvider,
      Provider<ViewModelFactory<DaldaVelCtaViewModel>> viewModelFactoryProvider) {
    this.applicationNavigatorProvider = applicationNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DaldaVelCtaFragment> create(
      Provider<JobApplicationNavigator> applicationNavigatorProvider,
      Provider<ViewModelFactory<DaldaVelCtaViewModel>> viewModelFactoryProvider) {
    return new DaldaVelCtaFragment_MembersInjector(applicationNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DaldaVelCtaFragment instance) {
    // The navigator is set before the view model factory, and both values come fresh from their
    // providers at this call, so any scoping lives in the bindings, not here.
    injectApplicationNavigator(instance, applicationNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.jobs.cta.DaldaVelCtaFragment.applicationNavigator")
  public static void injectApplicationNavigator(DaldaVelCtaFragment instance,
      JobApplicationNavigator applicationNavigator) {
    // Because these setters write the fields directly, applicationNavigator and viewModelFactory
    // in the fragment must be visible within this package, and they hold nothing until
    // injectMembers or these setters run.
    instance.applicationNavigator = applicationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.jobs.cta.DaldaVelCtaFragment.viewModelFactory")
  public static void injectViewModelFactory(DaldaVelCtaFragment instance,
      ViewModelFactory<DaldaVelCtaViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
