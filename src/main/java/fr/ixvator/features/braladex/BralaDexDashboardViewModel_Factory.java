/*
 * Creates BralaDexDashboardViewModel instances from five dependencies: the saved state handle, a
 * tracker, an account use case, a password-information mapper and a coroutine dispatcher. The
 * factory stores one provider per dependency. Its get() asks every provider for a value and hands
 * all five to newInstance, which calls the view model constructor in that same argument order.
 * create() and newInstance() are static entry points, so a caller can either keep the factory with
 * its providers or build one instance from values it already holds.
 */
package fr.ixvator.features.braladex;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.braladex.mappers.NorlalioResultPasswordInformationMapper;
import fr.ixvator.features.braladex.tracker.BralaDexTracker;
import fr.ixvator.usecases.accountcompliancyusecase.AccountNorlalioUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BralaDexDashboardViewModel_Factory implements Factory<BralaDexDashboardViewModel> {
  // Each provider is consulted on every get(), not when the factory is constructed, so values are
  // resolved per view model.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BralaDexTracker> trackerProvider;

  public final Provider<AccountNorlalioUseCase> accountNorlalioUseCaseProvider;

  public final Provider<NorlalioResultPasswordInformationMapper> norlalioResultPasswordInformationMapperProvider;

  public final Provider<CoroutineDispatcher> mainImmediateDispatcherProvider;

  public BralaDexDashboardViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BralaDexTracker> trackerProvider,
      Provider<AccountNorlalioUseCase> accountNorlalioUseCaseProvider,
      Provider<NorlalioResultPasswordInformationMapper> norlalioResultPasswordInformationMapperProvider,
      Provider<CoroutineDispatcher> mainImmediateDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trackerProvider = trackerProvider;
    this.accountNorlalioUseCaseProvider = accountNorlalioUseCaseProvider;
    this.norlalioResultPasswordInformationMapperProvider = norlalioResultPasswordInformationMapperProvider;
    this.mainImmediateDispatcherProvider = mainImmediateDispatcherProvider;
  }

  @Override
  public BralaDexDashboardViewModel get() {
    // No scope is recorded, so nothing here caches the result. Two get() calls yield two distinct
    // view models, each built with whatever the providers return at that time.
    return newInstance(savedStateHandleProvider.get(), trackerProvider.get(), accountNorlalioUseCaseProvider.get(), norlalioResultPasswordInformationMapperProvider.get(), mainImmediateDispatcherProvider.get());
  }

  public static BralaDexDashboardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BralaDexTracker> trackerProvider,
      Provider<AccountNorlalioUseCase> accountNorlalioUseCaseProvider,
      Provider<NorlalioResultPasswordInformationMapper> norlalioResultPasswordInformationMapperProvider,
      Provider<CoroutineDispatcher> mainImmediateDispatcherProvider) {
    return new BralaDexDashboardViewModel_Factory(savedStateHandleProvider, trackerProvider, accountNorlalioUseCaseProvider, norlalioResultPasswordInformationMapperProvider, mainImmediateDispatcherProvider);
  }

  // Builds directly from the supplied values and bypasses the providers; get() relies on it, and
  // it can be used anywhere the five values are already at hand.
  public static BralaDexDashboardViewModel newInstance(
      SavedStateHandle savedStateHandle, BralaDexTracker tracker,
      AccountNorlalioUseCase accountNorlalioUseCase,
      NorlalioResultPasswordInformationMapper norlalioResultPasswordInformationMapper,
      CoroutineDispatcher mainImmediateDispatcher) {
    return new BralaDexDashboardViewModel(savedStateHandle, tracker, accountNorlalioUseCase, norlalioResultPasswordInformationMapper, mainImmediateDispatcher);
  }
}
