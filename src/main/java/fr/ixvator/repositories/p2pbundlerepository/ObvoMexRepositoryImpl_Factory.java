/*
 * Dagger factory that assembles ObvoMexRepositoryImpl from five dependencies: three bundle API
 * services, a Preferences DataStore and a BundleExceptionMapper. The constructor stores one
 * provider per dependency; get() asks each provider for a value and passes the five values to
 * newInstance(), which calls the repository constructor. create() builds the factory from
 * providers, and newInstance() builds the repository from values already in hand.
 */
package fr.ixvator.repositories.p2pbundlerepository;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.p2pbundlerepository.obmeno.BundleSellerDiscountApiService;
import fr.ixvator.repositories.p2pbundlerepository.bundlelist.BundleListApiService;
import fr.ixvator.repositories.p2pbundlerepository.eligibility.BundleEligibilityApiService;
import fr.ixvator.repositories.p2pbundlerepository.mappers.BundleExceptionMapper;

import javax.inject.Provider;

/**
 * The recorded qualifier names the ConsumerGoodsDataStore binding; with no scope recorded, every
 * get() builds a new repository.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.ConsumerGoodsDataStore")
@DaggerGenerated
public final class ObvoMexRepositoryImpl_Factory implements Factory<ObvoMexRepositoryImpl> {
  public final Provider<BundleEligibilityApiService> eligibilityApiProvider;

  public final Provider<BundleListApiService> listApiProvider;

  /**
   * Supplies the Preferences DataStore the repository receives; as a provider, the store is
   * requested only when get() runs.
   */
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public final Provider<BundleSellerDiscountApiService> discountApiProvider;

  public final Provider<BundleExceptionMapper> mapperProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public ObvoMexRepositoryImpl_Factory(
      Provider<BundleEligibilityApiService> eligibilityApiProvider,
      Provider<BundleListApiService> listApiProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<BundleSellerDiscountApiService> discountApiProvider,
      Provider<BundleExceptionMapper> mapperProvider) {
    this.eligibilityApiProvider = eligibilityApiProvider;
    this.listApiProvider = listApiProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.discountApiProvider = discountApiProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call pulls values from all five providers in turn; whether the same API service or
   * DataStore object comes back depends on how those bindings are scoped.
   */
  @Override
  public ObvoMexRepositoryImpl get() {
    // Argument order must match the ObvoMexRepositoryImpl constructor: eligibility, list, data
    // store, discount, mapper. Swapping the two API services with the same shape would still
    // type-check only if their types matched, so keep this order in step with the constructor.
    return newInstance(eligibilityApiProvider.get(), listApiProvider.get(), dataStoreProvider.get(), discountApiProvider.get(), mapperProvider.get());
  }

  public static ObvoMexRepositoryImpl_Factory create(
      Provider<BundleEligibilityApiService> eligibilityApiProvider,
      Provider<BundleListApiService> listApiProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<BundleSellerDiscountApiService> discountApiProvider,
      Provider<BundleExceptionMapper> mapperProvider) {
    return new ObvoMexRepositoryImpl_Factory(eligibilityApiProvider, listApiProvider, dataStoreProvider, discountApiProvider, mapperProvider);
  }

  /**
   * Passes the five values straight to the constructor in the same order, with no null check of
   * its own.
   */
  public static ObvoMexRepositoryImpl newInstance(
      BundleEligibilityApiService eligibilityApi, BundleListApiService listApi,
      DataStore<Preferences> dataStore, BundleSellerDiscountApiService discountApi,
      BundleExceptionMapper mapper) {
    return new ObvoMexRepositoryImpl(eligibilityApi, listApi, dataStore, discountApi, mapper);
  }
}
