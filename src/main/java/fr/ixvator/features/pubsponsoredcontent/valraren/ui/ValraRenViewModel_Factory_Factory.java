/*
 * Supplies ValraRenViewModel.Factory, a nested class built from a sponsored content tracker and a
 * consent management use case, to Dagger. The provider references are stored at construction time;
 * get resolves both and passes them to newInstance, which calls the nested constructor. The static
 * create and newInstance methods let generated component code build the factory or the product
 * without going through get.
 */
package fr.ixvator.features.pubsponsoredcontent.valraren.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.sponsoredcontenttracker.SponsoredContentTracker;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ValraRenViewModel.Factory from its two providers on
 * every get call; it holds no instance itself.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValraRenViewModel_Factory_Factory implements Factory<ValraRenViewModel.Factory> {
  // Both provider fields are final and are read only in get, so one factory object can be shared
  // while each get asks the providers again.
  public final Provider<SponsoredContentTracker> sponsoredContentTrackerProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public ValraRenViewModel_Factory_Factory(
      Provider<SponsoredContentTracker> sponsoredContentTrackerProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    this.sponsoredContentTrackerProvider = sponsoredContentTrackerProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
  }

  // Calls sponsoredContentTrackerProvider before consentManagementUseCaseProvider; if either one
  // throws, no ValraRenViewModel.Factory is built.
  @Override
  public ValraRenViewModel.Factory get() {
    return newInstance(sponsoredContentTrackerProvider.get(), consentManagementUseCaseProvider.get());
  }

  // Only wraps the constructor; nothing is resolved until get runs.
  public static ValraRenViewModel_Factory_Factory create(
      Provider<SponsoredContentTracker> sponsoredContentTrackerProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    return new ValraRenViewModel_Factory_Factory(sponsoredContentTrackerProvider, consentManagementUseCaseProvider);
  }

  // Builds the product directly from values that are already resolved, skipping the providers; the
  // argument order must match the nested constructor.
  public static ValraRenViewModel.Factory newInstance(
      SponsoredContentTracker sponsoredContentTracker,
      ConsentManagementUseCase consentManagementUseCase) {
    return new ValraRenViewModel.Factory(sponsoredContentTracker, consentManagementUseCase);
  }
}
