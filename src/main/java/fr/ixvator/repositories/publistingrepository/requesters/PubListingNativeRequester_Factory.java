/*
 * Builds PubListingNativeRequester objects for Dagger by resolving five dependencies from their
 * providers and passing them straight to the requester's constructor. create() wires the providers
 * once. Each later get() resolves them again and constructs a new requester, because this factory
 * caches nothing. newInstance() is the same constructor call, for callers that already hold the
 * dependencies.
 */
package fr.ixvator.repositories.publistingrepository.requesters;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.publistingrepository.nativeadredirect.NativeRedirectUrlRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.IoScope")
@DaggerGenerated
public final class PubListingNativeRequester_Factory implements Factory<PubListingNativeRequester> {
  /**
   * There is one provider per constructor argument, and each is kept unresolved until get() is
   * called.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<NativeRedirectUrlRepository> nativeRedirectUrlRepositoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Moshi> moshiProvider;

  public PubListingNativeRequester_Factory(Provider<Context> applicationContextProvider,
      Provider<Configuration> configurationProvider,
      Provider<NativeRedirectUrlRepository> nativeRedirectUrlRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Moshi> moshiProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.configurationProvider = configurationProvider;
    this.nativeRedirectUrlRepositoryProvider = nativeRedirectUrlRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public PubListingNativeRequester get() {
    // Providers are resolved left to right in constructor order, so an exception from an earlier
    // provider means the later ones are never called.
    return newInstance(applicationContextProvider.get(), configurationProvider.get(), nativeRedirectUrlRepositoryProvider.get(), coroutineScopeProvider.get(), moshiProvider.get());
  }

  /**
   * Only stores the providers and resolves none of them, so building the factory has no side
   * effects on the dependencies.
   */
  public static PubListingNativeRequester_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Configuration> configurationProvider,
      Provider<NativeRedirectUrlRepository> nativeRedirectUrlRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Moshi> moshiProvider) {
    return new PubListingNativeRequester_Factory(applicationContextProvider, configurationProvider, nativeRedirectUrlRepositoryProvider, coroutineScopeProvider, moshiProvider);
  }

  public static PubListingNativeRequester newInstance(Context applicationContext,
      Configuration configuration, NativeRedirectUrlRepository nativeRedirectUrlRepository,
      CoroutineScope coroutineScope, Moshi moshi) {
    // Unlike the provides-method factories, no null check wraps this call, since a Java
    // constructor call cannot yield null.
    return new PubListingNativeRequester(applicationContext, configuration, nativeRedirectUrlRepository, coroutineScope, moshi);
  }
}
