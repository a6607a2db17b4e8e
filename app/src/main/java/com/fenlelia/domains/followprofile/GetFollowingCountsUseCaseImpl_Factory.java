/*
 * Builds GetFollowingCountsUseCaseImpl from a FollowProfileRepository, a user id String and a
 * CoroutineDispatcher. get() resolves the repository and the dispatcher at once but gives the user
 * id Provider itself to the constructor. The id is therefore read whenever the use case asks that
 * provider, not when this factory runs. Each get() call creates a new use case and queries the two
 * resolved providers again.
 */
package com.fenlelia.domains.followprofile;

import com.fenlelia.domains.followprofile.repository.FollowProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifiers named here pick the bindings used for the String and dispatcher parameters,
 * instead of any unqualified binding of those types.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.UserId",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetFollowingCountsUseCaseImpl_Factory implements Factory<GetFollowingCountsUseCaseImpl> {
  public final Provider<FollowProfileRepository> mivaVanRepositoryProvider;

  public final Provider<String> loggedUserIdProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetFollowingCountsUseCaseImpl_Factory(
      Provider<FollowProfileRepository> mivaVanRepositoryProvider,
      Provider<String> loggedUserIdProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.mivaVanRepositoryProvider = mivaVanRepositoryProvider;
    this.loggedUserIdProvider = loggedUserIdProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetFollowingCountsUseCaseImpl get() {
    // Unlike the other two arguments, loggedUserIdProvider is passed without calling get(). This
    // matches the constructor's Provider<String> parameter.
    return newInstance(mivaVanRepositoryProvider.get(), loggedUserIdProvider, dispatcherProvider.get());
  }

  public static GetFollowingCountsUseCaseImpl_Factory create(
      Provider<FollowProfileRepository> mivaVanRepositoryProvider,
      Provider<String> loggedUserIdProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetFollowingCountsUseCaseImpl_Factory(mivaVanRepositoryProvider, loggedUserIdProvider, dispatcherProvider);
  }

  // Takes the user id as a Provider rather than a String. Direct callers must wrap the value in a
  // provider.
  public static GetFollowingCountsUseCaseImpl newInstance(FollowProfileRepository repository,
      Provider<String> loggedUserIdProvider, CoroutineDispatcher dispatcher) {
    return new GetFollowingCountsUseCaseImpl(repository, loggedUserIdProvider, dispatcher);
  }
}
