/*
 * Supplies DeleteAdViewModel.Factory objects. The two stored Providers are read on each get() and
 * their values are passed to newInstance, which calls the Factory constructor, so every call
 * yields a new Factory.
 */
package fr.ixvator.features.deletead;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.deletead.tracking.DeleteAdTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAdViewModel_Factory_Factory implements Factory<DeleteAdViewModel.Factory> {
  /**
   * DeleteUserAdUseCase has no import, so it resolves from this same package.
   */
  private final Provider<DeleteUserAdUseCase> deleteAdUseCaseProvider;

  private final Provider<DeleteAdTracker> deleteAdTrackerProvider;

  public DeleteAdViewModel_Factory_Factory(Provider<DeleteUserAdUseCase> deleteAdUseCaseProvider,
      Provider<DeleteAdTracker> deleteAdTrackerProvider) {
    this.deleteAdUseCaseProvider = deleteAdUseCaseProvider;
    this.deleteAdTrackerProvider = deleteAdTrackerProvider;
  }

  @Override
  public DeleteAdViewModel.Factory get() {
    // The use case is fetched before the tracker, matching the Factory constructor's parameter
    // order.
    return newInstance(deleteAdUseCaseProvider.get(), deleteAdTrackerProvider.get());
  }

  public static DeleteAdViewModel_Factory_Factory create(
      Provider<DeleteUserAdUseCase> deleteAdUseCaseProvider,
      Provider<DeleteAdTracker> deleteAdTrackerProvider) {
    return new DeleteAdViewModel_Factory_Factory(deleteAdUseCaseProvider, deleteAdTrackerProvider);
  }

  /**
   * Usable directly with ready values, bypassing the Providers.
   */
  public static DeleteAdViewModel.Factory newInstance(DeleteUserAdUseCase duauc,
      DeleteAdTracker tracker) {
    return new DeleteAdViewModel.Factory(duauc, tracker);
  }
}
