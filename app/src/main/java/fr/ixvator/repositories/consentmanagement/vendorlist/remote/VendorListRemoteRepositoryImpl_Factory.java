/*
 * Dagger factory that builds a VendorListRemoteRepositoryImpl around a VendorListApiService. The
 * service provider is kept from construction and read only in get(), which hands the result to the
 * static helper, so each get() returns a new repository instance.
 */
package fr.ixvator.repositories.consentmanagement.vendorlist.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VendorListRemoteRepositoryImpl_Factory implements Factory<VendorListRemoteRepositoryImpl> {
  private final Provider<VendorListApiService> vendorListApiServiceProvider;

  public VendorListRemoteRepositoryImpl_Factory(
      Provider<VendorListApiService> vendorListApiServiceProvider) {
    this.vendorListApiServiceProvider = vendorListApiServiceProvider;
  }

  /**
   * The service is fetched at call time rather than at factory creation, so whatever the provider
   * returns at that moment is what the repository wraps.
   */
  @Override
  public VendorListRemoteRepositoryImpl get() {
    return newVendorListRemoteRepositoryImpl(vendorListApiServiceProvider.get());
  }

  public static VendorListRemoteRepositoryImpl_Factory create(
      Provider<VendorListApiService> vendorListApiServiceProvider) {
    return new VendorListRemoteRepositoryImpl_Factory(vendorListApiServiceProvider);
  }

  public static VendorListRemoteRepositoryImpl newVendorListRemoteRepositoryImpl(
      VendorListApiService vendorListApiService) {
    return new VendorListRemoteRepositoryImpl(vendorListApiService);
  }
}
