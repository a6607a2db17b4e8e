/*
 * Injects the tracker and use-case fields of PrivateDataDialogFragment: injectMembers takes one
 * value from each provider, tracker first, and assigns them through the static helpers.
 */
package fr.ixvator.dorbenex.privatedata.ui.dialog;

import dagger.MembersInjector;

import fr.ixvator.dorbenex.privatedata.ui.tracking.ConsentManagementTracker;
import fr.ixvator.dorbenex.privatedata.usecases.ConsentManagementUseCase;

import javax.inject.Provider;

public final class PrivateDataDialogFragment_MembersInjector implements MembersInjector<PrivateDataDialogFragment> {
  private final Provider<ConsentManagementTracker> mConsentManagementTrackerProvider;

  private final Provider<ConsentManagementUseCase> mConsentManagementUseCaseProvider;

  public PrivateDataDialogFragment_MembersInjector(
      Provider<ConsentManagementTracker> mConsentManagementTrackerProvider,
      Provider<ConsentManagementUseCase> mConsentManagementUseCaseProvider) {
    this.mConsentManagementTrackerProvider = mConsentManagementTrackerProvider;
    this.mConsentManagementUseCaseProvider = mConsentManagementUseCaseProvider;
  }

  public static MembersInjector<PrivateDataDialogFragment> create(
      Provider<ConsentManagementTracker> mConsentManagementTrackerProvider,
      Provider<ConsentManagementUseCase> mConsentManagementUseCaseProvider) {
    return new PrivateDataDialogFragment_MembersInjector(mConsentManagementTrackerProvider, mConsentManagementUseCaseProvider);
  }

  @Override
  public void injectMembers(PrivateDataDialogFragment instance) {
    // The dialog's onCreateDialog, onCancel and onDismiss read both fields, so this must run
    // before the dialog is shown, and the fragment's onAttach arranges that.
    injectMConsentManagementTracker(instance, mConsentManagementTrackerProvider.get());
    injectMConsentManagementUseCase(instance, mConsentManagementUseCaseProvider.get());
  }

  /**
   * Writes the public field directly with no null check.
   */
  public static void injectMConsentManagementTracker(PrivateDataDialogFragment instance,
      ConsentManagementTracker mConsentManagementTracker) {
    instance.mConsentManagementTracker = mConsentManagementTracker;
  }

  /**
   * Same direct assignment for the use case, which onDismiss uses to schedule the next consent
   * request.
   */
  public static void injectMConsentManagementUseCase(PrivateDataDialogFragment instance,
      ConsentManagementUseCase mConsentManagementUseCase) {
    instance.mConsentManagementUseCase = mConsentManagementUseCase;
  }
}
