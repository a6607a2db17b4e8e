/*
 * Builds CrmAdTracker instances for Dagger from two providers, one for PushManager and one for
 * IsCrmSupposedToTrackAdUseCase. create wraps the two providers in a new factory. Each get call
 * pulls a value from each provider and hands both to newInstance, which calls the CrmAdTracker
 * constructor. Nothing is cached here, so any reuse of a tracker depends on how the component
 * scopes this binding.
 */
package fr.ixvator.notification.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.notification.managers.PushManager;
import fr.ixvator.usecases.iscrmsupposedtotrackad.IsCrmSupposedToTrackAdUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class CrmAdTracker_Factory implements Factory<CrmAdTracker> {
  public final Provider<PushManager> pushManagerProvider;

  public final Provider<IsCrmSupposedToTrackAdUseCase> isCrmSupposedToTrackAdUseCaseProvider;

  public CrmAdTracker_Factory(Provider<PushManager> pushManagerProvider,
      Provider<IsCrmSupposedToTrackAdUseCase> isCrmSupposedToTrackAdUseCaseProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.isCrmSupposedToTrackAdUseCaseProvider = isCrmSupposedToTrackAdUseCaseProvider;
  }

  @Override
  public CrmAdTracker get() {
    // Both providers are resolved on every call, the PushManager first, so each get builds a new
    // CrmAdTracker.
    return newInstance(pushManagerProvider.get(), isCrmSupposedToTrackAdUseCaseProvider.get());
  }

  public static CrmAdTracker_Factory create(Provider<PushManager> pushManagerProvider,
      Provider<IsCrmSupposedToTrackAdUseCase> isCrmSupposedToTrackAdUseCaseProvider) {
    return new CrmAdTracker_Factory(pushManagerProvider, isCrmSupposedToTrackAdUseCaseProvider);
  }

  public static CrmAdTracker newInstance(PushManager pushManager,
      IsCrmSupposedToTrackAdUseCase isCrmSupposedToTrackAdUseCase) {
    return new CrmAdTracker(pushManager, isCrmSupposedToTrackAdUseCase);
  }
}
