/*
 * Creates TrustRepositoryImpl objects from four dependencies: feedback, profile and token API
 * services, plus a Preferences DataStore. get() draws one value from each provider and passes
 * them, in constructor order, to newInstance, which builds a fresh repository on every call. The
 * static create method builds the factory from the four providers. Callers that already hold the
 * dependencies can skip the factory and call newInstance themselves.
 */
package fr.ixvator.repositories.trust;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.trust.api.feedback.TrustFeedbackApiService;
import fr.ixvator.repositories.trust.api.profile.TrustProfileApiService;
import fr.ixvator.repositories.trust.api.token.TrustTokenApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.IdentityDataStore")
@DaggerGenerated
public final class TrustRepositoryImpl_Factory implements Factory<TrustRepositoryImpl> {
  public final Provider<TrustFeedbackApiService> feedbackApiServiceProvider;

  public final Provider<TrustProfileApiService> profileApiServiceProvider;

  public final Provider<TrustTokenApiService> tokenApiServiceProvider;

  /**
   * Typed as DataStore<Preferences>, so only a binding with that exact type parameter satisfies
   * this dependency.
   */
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public TrustRepositoryImpl_Factory(Provider<TrustFeedbackApiService> feedbackApiServiceProvider,
      Provider<TrustProfileApiService> profileApiServiceProvider,
      Provider<TrustTokenApiService> tokenApiServiceProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    // The constructor only stores the four providers; nothing is resolved until get() runs.
    this.feedbackApiServiceProvider = feedbackApiServiceProvider;
    this.profileApiServiceProvider = profileApiServiceProvider;
    this.tokenApiServiceProvider = tokenApiServiceProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public TrustRepositoryImpl get() {
    // Providers are queried left to right, feedback first and the DataStore last, and none of the
    // results is kept between calls.
    return newInstance(feedbackApiServiceProvider.get(), profileApiServiceProvider.get(), tokenApiServiceProvider.get(), dataStoreProvider.get());
  }

  public static TrustRepositoryImpl_Factory create(
      Provider<TrustFeedbackApiService> feedbackApiServiceProvider,
      Provider<TrustProfileApiService> profileApiServiceProvider,
      Provider<TrustTokenApiService> tokenApiServiceProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new TrustRepositoryImpl_Factory(feedbackApiServiceProvider, profileApiServiceProvider, tokenApiServiceProvider, dataStoreProvider);
  }

  public static TrustRepositoryImpl newInstance(TrustFeedbackApiService feedbackApiService,
      TrustProfileApiService profileApiService, TrustTokenApiService tokenApiService,
      DataStore<Preferences> dataStore) {
    // Parameter order matches the TrustRepositoryImpl constructor, and get() relies on this
    // method, so any constructor change must be mirrored here.
    return new TrustRepositoryImpl(feedbackApiService, profileApiService, tokenApiService, dataStore);
  }
}
