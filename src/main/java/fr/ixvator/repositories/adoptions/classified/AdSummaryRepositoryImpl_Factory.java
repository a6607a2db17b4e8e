package fr.ixvator.repositories.adoptions.classified;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory; each get() creates a new AdSummaryRepositoryImpl backed by
 * QualeRexDetailsApi.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdSummaryRepositoryImpl_Factory implements Factory<AdSummaryRepositoryImpl> {
  public final Provider<QualeRexDetailsApi> qualeRexDetailsApiProvider;

  public AdSummaryRepositoryImpl_Factory(
      Provider<QualeRexDetailsApi> qualeRexDetailsApiProvider) {
    this.qualeRexDetailsApiProvider = qualeRexDetailsApiProvider;
  }

  @Override
  public AdSummaryRepositoryImpl get() {
    // The API is resolved per call, so this repository takes on the scoping of the
    // QualeRexDetailsApi binding.
    return newInstance(qualeRexDetailsApiProvider.get());
  }

  public static AdSummaryRepositoryImpl_Factory create(
      Provider<QualeRexDetailsApi> qualeRexDetailsApiProvider) {
    return new AdSummaryRepositoryImpl_Factory(qualeRexDetailsApiProvider);
  }

  public static AdSummaryRepositoryImpl newInstance(QualeRexDetailsApi qualeRexDetailsApi) {
    return new AdSummaryRepositoryImpl(qualeRexDetailsApi);
  }
}
