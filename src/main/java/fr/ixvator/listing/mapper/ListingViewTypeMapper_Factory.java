/*
 * Builds ListingViewTypeMapper instances from a SharedPreferencesManager provider. create wraps
 * the provider, and get resolves it and passes it to newInstance, which calls the constructor.
 */
package fr.ixvator.listing.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here as metadata. get itself makes a new mapper on every
 * call, so any sharing of one instance happens outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListingViewTypeMapper_Factory implements Factory<ListingViewTypeMapper> {
  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ListingViewTypeMapper_Factory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public ListingViewTypeMapper get() {
    return newInstance(sharedPreferencesManagerProvider.get());
  }

  public static ListingViewTypeMapper_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ListingViewTypeMapper_Factory(sharedPreferencesManagerProvider);
  }

  public static ListingViewTypeMapper newInstance(
      SharedPreferencesManager sharedPreferencesManager) {
    return new ListingViewTypeMapper(sharedPreferencesManager);
  }
}
