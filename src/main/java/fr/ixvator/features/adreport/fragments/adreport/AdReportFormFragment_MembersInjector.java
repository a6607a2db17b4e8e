/*
 * Fills the viewModelFactory field of an AdReportFormFragment from a Provider of
 * AdReportFormViewModel.Factory. injectMembers asks the provider for a factory and hands it to the
 * static setter, which writes the field directly, so the fragment must be injected before any code
 * reads that field.
 */
package fr.ixvator.features.adreport.fragments.adreport;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdReportFormFragment_MembersInjector implements MembersInjector<AdReportFormFragment> {
  private final Provider<AdReportFormViewModel.Factory> viewModelFactoryProvider;

  public AdReportFormFragment_MembersInjector(
      Provider<AdReportFormViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdReportFormFragment> create(
      Provider<AdReportFormViewModel.Factory> viewModelFactoryProvider) {
    return new AdReportFormFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdReportFormFragment instance) {
    // The provider is asked again on every injection; when it comes from
    // AdReportFormViewModel_Factory_Impl.create it always returns the same adapter instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adreport.fragments.adreport.AdReportFormFragment.viewModelFactory")
  public static void injectViewModelFactory(AdReportFormFragment instance,
      AdReportFormViewModel.Factory viewModelFactory) {
    // Direct assignment from another class requires the field to be visible in this package, so it
    // cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
