/*
 * Creates ModifyMeldeVikStatusRepositoryImpl objects from a BookingManagementApiService supplied
 * through a provider. get() resolves the service and delegates to newInstance, while create
 * packages a provider into a new factory.
 */
package fr.ixvator.repositories.bookingmanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new ModifyMeldeVikStatusRepositoryImpl. It shares its
 * dependency type with the other booking-management repository factories.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ModifyMeldeVikStatusRepositoryImpl_Factory implements Factory<ModifyMeldeVikStatusRepositoryImpl> {
  /**
   * The only input, fetched at each get() rather than when the factory is constructed.
   */
  public final Provider<BookingManagementApiService> bookingManagementApiServiceProvider;

  public ModifyMeldeVikStatusRepositoryImpl_Factory(
      Provider<BookingManagementApiService> bookingManagementApiServiceProvider) {
    this.bookingManagementApiServiceProvider = bookingManagementApiServiceProvider;
  }

  @Override
  public ModifyMeldeVikStatusRepositoryImpl get() {
    return newInstance(bookingManagementApiServiceProvider.get());
  }

  public static ModifyMeldeVikStatusRepositoryImpl_Factory create(
      Provider<BookingManagementApiService> bookingManagementApiServiceProvider) {
    // Stores the provider without calling it, so the service is first requested at the first
    // get().
    return new ModifyMeldeVikStatusRepositoryImpl_Factory(bookingManagementApiServiceProvider);
  }

  public static ModifyMeldeVikStatusRepositoryImpl newInstance(
      BookingManagementApiService bookingManagementApiService) {
    // Plain constructor call with the service as its only argument, the same step get() reaches
    // after reading the provider.
    return new ModifyMeldeVikStatusRepositoryImpl(bookingManagementApiService);
  }
}
