/*
 * Supplies PubSponsoredContentRepositoryImpl to Dagger from four providers: a kotlinx Json
 * instance, a PubRequester, a PubSponsoredContentRequest and a SharedPreferencesManager. get reads
 * each provider once per call and hands the values to newInstance, which is the one place the
 * repository constructor runs. create wraps this factory's constructor and takes the same
 * providers in the same order. The empty QualifierMetadata means none of the four bindings is
 * qualified.
 */
package fr.ixvator.repositories.pubsponsoredcontent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;
import fr.ixvator.repositories.pubsponsoredcontent.requesters.PubRequester;
import fr.ixvator.repositories.pubsponsoredcontent.requestfactories.PubSponsoredContentRequest;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubSponsoredContentRepositoryImpl_Factory implements Factory<PubSponsoredContentRepositoryImpl> {
  public final Provider<Json> jsonProvider;

  public final Provider<PubRequester> pubRequesterProvider;

  public final Provider<PubSponsoredContentRequest> pubSponsoredContentRequestProvider;

  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public PubSponsoredContentRepositoryImpl_Factory(Provider<Json> jsonProvider,
      Provider<PubRequester> pubRequesterProvider,
      Provider<PubSponsoredContentRequest> pubSponsoredContentRequestProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.jsonProvider = jsonProvider;
    this.pubRequesterProvider = pubRequesterProvider;
    this.pubSponsoredContentRequestProvider = pubSponsoredContentRequestProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public PubSponsoredContentRepositoryImpl get() {
    // Each get builds a new repository and keeps no reference to it. The four values follow
    // newInstance's parameter order, and because all four types differ, putting them in the wrong
    // order fails to compile instead of silently swapping arguments.
    return newInstance(jsonProvider.get(), pubRequesterProvider.get(), pubSponsoredContentRequestProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static PubSponsoredContentRepositoryImpl_Factory create(Provider<Json> jsonProvider,
      Provider<PubRequester> pubRequesterProvider,
      Provider<PubSponsoredContentRequest> pubSponsoredContentRequestProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new PubSponsoredContentRepositoryImpl_Factory(jsonProvider, pubRequesterProvider, pubSponsoredContentRequestProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Code that already holds all four dependencies can build the repository here without any
   * providers.
   */
  public static PubSponsoredContentRepositoryImpl newInstance(Json json, PubRequester pubRequester,
      PubSponsoredContentRequest pubSponsoredContentRequest,
      SharedPreferencesManager sharedPreferencesManager) {
    return new PubSponsoredContentRepositoryImpl(json, pubRequester, pubSponsoredContentRequest, sharedPreferencesManager);
  }
}
