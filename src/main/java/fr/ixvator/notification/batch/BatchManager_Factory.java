/*
 * Builds BatchManager objects from three providers. get() reads the configuration, the member-id
 * provider and the coroutine scope in that order, then passes them to newInstance, which calls the
 * constructor. The qualifier metadata names the Dispatcher qualifier, so one of these values comes
 * from a qualified binding rather than a plain type binding.
 */
package fr.ixvator.notification.batch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.usecases.user.UserMemberIdProvider;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatchManager_Factory implements Factory<BatchManager> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<UserMemberIdProvider> userMemberIdProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public BatchManager_Factory(Provider<Configuration> configurationProvider,
      Provider<UserMemberIdProvider> userMemberIdProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.configurationProvider = configurationProvider;
    this.userMemberIdProvider = userMemberIdProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public BatchManager get() {
    // The arguments must stay in the constructor's order. All three types differ, so a swap would
    // fail to compile rather than wire the wrong value.
    return newInstance(configurationProvider.get(), userMemberIdProvider.get(), coroutineScopeProvider.get());
  }

  // This static entry point only wraps the providers. Nothing is looked up until get() runs, so
  // building the factory costs no dependency lookups.
  public static BatchManager_Factory create(Provider<Configuration> configurationProvider,
      Provider<UserMemberIdProvider> userMemberIdProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new BatchManager_Factory(configurationProvider, userMemberIdProvider, coroutineScopeProvider);
  }

  public static BatchManager newInstance(Configuration configuration,
      UserMemberIdProvider userMemberIdProvider, CoroutineScope coroutineScope) {
    return new BatchManager(configuration, userMemberIdProvider, coroutineScope);
  }
}
