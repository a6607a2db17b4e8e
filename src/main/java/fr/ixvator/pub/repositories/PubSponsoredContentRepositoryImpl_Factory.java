/*
 * Supplies PubSponsoredContentRepositoryImpl instances through Dagger's Factory interface. The
 * four providers, for Gson, the sponsored-content requester, its request factory and the
 * shared-preferences manager, are fixed at construction. Each get() resolves all four in that
 * order and hands them to newInstance, which calls the repository's constructor. Because nothing
 * is cached here, every get() yields a new repository, while the Gson, requester and preferences
 * objects it receives are whatever the providers return.
 */
package fr.ixvator.pub.repositories;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;
import fr.ixvator.pub.requesters.PubSponsoredContentRequester;
import fr.ixvator.pub.requestfactories.PubSponsoredContentRequestFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubSponsoredContentRepositoryImpl_Factory implements Factory<PubSponsoredContentRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<PubSponsoredContentRequester> pubSponsoredContentRequesterProvider;

  private final Provider<PubSponsoredContentRequestFactory> pubSponsoredContentRequestFactoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public PubSponsoredContentRepositoryImpl_Factory(Provider<Gson> gsonProvider,
      Provider<PubSponsoredContentRequester> pubSponsoredContentRequesterProvider,
      Provider<PubSponsoredContentRequestFactory> pubSponsoredContentRequestFactoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.pubSponsoredContentRequesterProvider = pubSponsoredContentRequesterProvider;
    this.pubSponsoredContentRequestFactoryProvider = pubSponsoredContentRequestFactoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public PubSponsoredContentRepositoryImpl get() {
    // Resolution happens on every call and in argument order, so a provider that builds a fresh
    // object each time gives each repository its own copy.
    return newInstance(gsonProvider.get(), pubSponsoredContentRequesterProvider.get(), pubSponsoredContentRequestFactoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same four providers in the same order.
   */
  public static PubSponsoredContentRepositoryImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<PubSponsoredContentRequester> pubSponsoredContentRequesterProvider,
      Provider<PubSponsoredContentRequestFactory> pubSponsoredContentRequestFactoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new PubSponsoredContentRepositoryImpl_Factory(gsonProvider, pubSponsoredContentRequesterProvider, pubSponsoredContentRequestFactoryProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a Gson, requester, request factory and
   * preferences manager; the arguments are forwarded unchanged.
   */
  public static PubSponsoredContentRepositoryImpl newInstance(Gson gson,
      PubSponsoredContentRequester pubSponsoredContentRequester,
      PubSponsoredContentRequestFactory pubSponsoredContentRequestFactory,
      SharedPreferencesManager sharedPreferencesManager) {
    return new PubSponsoredContentRepositoryImpl(gson, pubSponsoredContentRequester, pubSponsoredContentRequestFactory, sharedPreferencesManager);
  }
}
