/*
 * Fills the consentManagementUseCase and tracker fields of a DorbeNexActivity from two providers
 * kept since construction. injectMembers asks each provider for a value at injection time, so the
 * provider's own scope decides whether the activity gets a shared or a new object. Each static
 * inject method writes one field and can also be called on its own.
 */
package fr.ixvator.features.dorbenex.info;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.dorbenex.info.tracking.InfoTracker;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DorbeNexActivity_MembersInjector implements MembersInjector<DorbeNexActivity> {
  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<InfoTracker> trackerProvider;

  public DorbeNexActivity_MembersInjector(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<InfoTracker> trackerProvider) {
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DorbeNexActivity> create(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<InfoTracker> trackerProvider) {
    return new DorbeNexActivity_MembersInjector(consentManagementUseCaseProvider, trackerProvider);
  }

  @Override
  public void injectMembers(DorbeNexActivity instance) {
    // The consent use case is set before the tracker, and each provider's get runs once per
    // injectMembers call.
    injectConsentManagementUseCase(instance, consentManagementUseCaseProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private in DorbeNexActivity; the annotation
   * string names the field being written.
   */
  @InjectedFieldSignature("fr.ixvator.features.dorbenex.info.DorbeNexActivity.consentManagementUseCase")
  public static void injectConsentManagementUseCase(DorbeNexActivity instance,
      ConsentManagementUseCase consentManagementUseCase) {
    instance.consentManagementUseCase = consentManagementUseCase;
  }

  @InjectedFieldSignature("fr.ixvator.features.dorbenex.info.DorbeNexActivity.tracker")
  public static void injectTracker(DorbeNexActivity instance, InfoTracker tracker) {
    instance.tracker = tracker;
  }
}
