/*
 * Supplies SolbeNiaViewModel.Factory objects for dependency injection. It holds seven providers: a
 * SavedStateRegistryOwner, five opt-in and notification use cases, and a tracker. Each get call
 * asks every provider for a value and passes all seven to the Factory constructor through
 * newInstance. create builds this provider-holding object, and newInstance can be called directly
 * when the seven objects are already at hand.
 */
package fr.ixvator.features.solbenia.ui;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.solbenia.tracking.SolbeNiaTracker;
import fr.ixvator.usecases.solbenia.AreNotificationsEnabledUseCase;
import fr.ixvator.usecases.solbenia.IncrementOptinCappingUseCase;
import fr.ixvator.usecases.solbenia.IsCappingReachedUseCase;
import fr.ixvator.usecases.solbenia.IsOptinHandledUseCase;
import fr.ixvator.usecases.solbenia.UserHandleOptinUseCase;

import javax.inject.Provider;

/**
 * javax.inject.Named is listed because at least one injected dependency is qualified by name. The
 * binding that supplies that dependency must carry the same Named value.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SolbeNiaViewModel_Factory_Factory implements Factory<SolbeNiaViewModel.Factory> {
  /**
   * The owner comes from the injection graph like the other dependencies, so whatever binding
   * provides it decides which saved-state registry the Factory receives.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<UserHandleOptinUseCase> userHandleOptinUseCaseProvider;

  private final Provider<IsOptinHandledUseCase> isOptinHandledUseCaseProvider;

  private final Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCaseProvider;

  private final Provider<IncrementOptinCappingUseCase> incrementOptinCappingUseCaseProvider;

  private final Provider<IsCappingReachedUseCase> isCappingReachedUseCaseProvider;

  /**
   * Although the field is named optinTrackerProvider, it holds the SolbeNiaTracker provider. Its
   * value is always passed last to the Factory.
   */
  private final Provider<SolbeNiaTracker> optinTrackerProvider;

  public SolbeNiaViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<UserHandleOptinUseCase> userHandleOptinUseCaseProvider,
      Provider<IsOptinHandledUseCase> isOptinHandledUseCaseProvider,
      Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCaseProvider,
      Provider<IncrementOptinCappingUseCase> incrementOptinCappingUseCaseProvider,
      Provider<IsCappingReachedUseCase> isCappingReachedUseCaseProvider,
      Provider<SolbeNiaTracker> optinTrackerProvider) {
    this.ownerProvider = ownerProvider;
    this.userHandleOptinUseCaseProvider = userHandleOptinUseCaseProvider;
    this.isOptinHandledUseCaseProvider = isOptinHandledUseCaseProvider;
    this.areNotificationsEnabledUseCaseProvider = areNotificationsEnabledUseCaseProvider;
    this.incrementOptinCappingUseCaseProvider = incrementOptinCappingUseCaseProvider;
    this.isCappingReachedUseCaseProvider = isCappingReachedUseCaseProvider;
    this.optinTrackerProvider = optinTrackerProvider;
  }

  @Override
  public SolbeNiaViewModel.Factory get() {
    // Asks all seven providers for a value on every call, in the order newInstance takes them, and
    // returns a new Factory each time. Nothing is cached between calls.
    return newInstance(ownerProvider.get(), userHandleOptinUseCaseProvider.get(), isOptinHandledUseCaseProvider.get(), areNotificationsEnabledUseCaseProvider.get(), incrementOptinCappingUseCaseProvider.get(), isCappingReachedUseCaseProvider.get(), optinTrackerProvider.get());
  }

  public static SolbeNiaViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<UserHandleOptinUseCase> userHandleOptinUseCaseProvider,
      Provider<IsOptinHandledUseCase> isOptinHandledUseCaseProvider,
      Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCaseProvider,
      Provider<IncrementOptinCappingUseCase> incrementOptinCappingUseCaseProvider,
      Provider<IsCappingReachedUseCase> isCappingReachedUseCaseProvider,
      Provider<SolbeNiaTracker> optinTrackerProvider) {
    // Same result as calling the public constructor with the same seven providers. Their order
    // must match the constructor's parameters, because several have similar roles.
    return new SolbeNiaViewModel_Factory_Factory(ownerProvider, userHandleOptinUseCaseProvider, isOptinHandledUseCaseProvider, areNotificationsEnabledUseCaseProvider, incrementOptinCappingUseCaseProvider, isCappingReachedUseCaseProvider, optinTrackerProvider);
  }

  /**
   * Argument order must match the SolbeNiaViewModel.Factory constructor; the two capping
   * use cases share a shape, so swapping them would change behaviour.
   */
  public static SolbeNiaViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      UserHandleOptinUseCase userHandleOptinUseCase, IsOptinHandledUseCase isOptinHandledUseCase,
      AreNotificationsEnabledUseCase areNotificationsEnabledUseCase,
      IncrementOptinCappingUseCase incrementOptinCappingUseCase,
      IsCappingReachedUseCase isCappingReachedUseCase, SolbeNiaTracker optinTracker) {
    // No null checks are made here, so each argument reaches the Factory exactly as passed.
    return new SolbeNiaViewModel.Factory(owner, userHandleOptinUseCase, isOptinHandledUseCase, areNotificationsEnabledUseCase, incrementOptinCappingUseCase, isCappingReachedUseCase, optinTracker);
  }
}
