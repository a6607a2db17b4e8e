/*
 * Provides the FollowMeStateRepository by passing the main dispatcher to FollowMeModule's
 * companion method. Each get resolves the dispatcher and calls that method again; the singleton
 * scope in the metadata applies to the component that holds this factory, which does the caching.
 */
package fr.ixvator.libraries.followme.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.followme.usecase.FollowMeStateRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher qualifier picks out the main dispatcher binding from any other
 * CoroutineDispatcher binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class FollowMeModule_Companion_ProvideFollowMeStateRepositoryFactory implements Factory<FollowMeStateRepository> {
  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public FollowMeModule_Companion_ProvideFollowMeStateRepositoryFactory(
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public FollowMeStateRepository get() {
    return provideFollowMeStateRepository(mainDispatcherProvider.get());
  }

  public static FollowMeModule_Companion_ProvideFollowMeStateRepositoryFactory create(
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new FollowMeModule_Companion_ProvideFollowMeStateRepositoryFactory(mainDispatcherProvider);
  }

  public static FollowMeStateRepository provideFollowMeStateRepository(
      CoroutineDispatcher mainDispatcher) {
    // Throws NullPointerException if the companion method returns null, instead of injecting null.
    return Preconditions.checkNotNullFromProvides(FollowMeModule.Companion.provideFollowMeStateRepository(mainDispatcher));
  }
}
