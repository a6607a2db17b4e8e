/*
 * Builds MessagingUserRepositoryImpl objects for Dagger from five dependencies: a coroutine scope,
 * a block-user API service, a local user data source, a partner profile provider and a profile
 * picture provider. The constructor and create() only store the five Dagger providers. get()
 * resolves every one of them and forwards the results, in constructor order, to newInstance.
 * PartnerProfileProvider and ProfilePictureProvider are injected types of their own, so the fields
 * partnerProfileProvider and profilePictureProvider wrap them in a further javax.inject Provider.
 */
package fr.ixvator.repositories.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.local.UserDataSource;
import fr.ixvator.repositories.messaging.datasources.remote.services.BlockUserApiService;
import fr.ixvator.repositories.messaging.injection.PartnerProfileProvider;
import fr.ixvator.repositories.messaging.injection.ProfilePictureProvider;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The recorded Dispatcher qualifier marks one of the injected dependencies, and with no scope each
 * resolution yields a new repository.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MessagingUserRepositoryImpl_Factory implements Factory<MessagingUserRepositoryImpl> {
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<BlockUserApiService> blockUserApiServiceProvider;

  public final Provider<UserDataSource> userDataSourceProvider;

  public final Provider<PartnerProfileProvider> partnerProfileProvider;

  public final Provider<ProfilePictureProvider> profilePictureProvider;

  public MessagingUserRepositoryImpl_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<BlockUserApiService> blockUserApiServiceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<PartnerProfileProvider> partnerProfileProvider,
      Provider<ProfilePictureProvider> profilePictureProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.blockUserApiServiceProvider = blockUserApiServiceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.partnerProfileProvider = partnerProfileProvider;
    this.profilePictureProvider = profilePictureProvider;
  }

  @Override
  public MessagingUserRepositoryImpl get() {
    // Resolution runs left to right in argument order, so a failure in an earlier provider stops
    // the later ones from being called.
    return newInstance(coroutineScopeProvider.get(), blockUserApiServiceProvider.get(), userDataSourceProvider.get(), partnerProfileProvider.get(), profilePictureProvider.get());
  }

  public static MessagingUserRepositoryImpl_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<BlockUserApiService> blockUserApiServiceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<PartnerProfileProvider> partnerProfileProvider,
      Provider<ProfilePictureProvider> profilePictureProvider) {
    return new MessagingUserRepositoryImpl_Factory(coroutineScopeProvider, blockUserApiServiceProvider, userDataSourceProvider, partnerProfileProvider, profilePictureProvider);
  }

  // Takes the two Provider-named types as plain resolved objects, not as javax.inject Providers.
  public static MessagingUserRepositoryImpl newInstance(CoroutineScope coroutineScope,
      BlockUserApiService blockUserApiService, UserDataSource userDataSource,
      PartnerProfileProvider partnerProfileProvider,
      ProfilePictureProvider profilePictureProvider) {
    return new MessagingUserRepositoryImpl(coroutineScope, blockUserApiService, userDataSource, partnerProfileProvider, profilePictureProvider);
  }
}
