/*
 * Dagger factory for VendorListLocalRepositoryImpl, which needs both a Context and a Gson
 * instance. Both providers are stored at construction and queried only inside get(), Context first
 * and then Gson. Each get() call builds a fresh repository through
 * newVendorListLocalRepositoryImpl.
 */
package fr.ixvator.repositories.consentmanagement.vendorlist.local;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VendorListLocalRepositoryImpl_Factory implements Factory<VendorListLocalRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public VendorListLocalRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VendorListLocalRepositoryImpl get() {
    return newVendorListLocalRepositoryImpl(contextProvider.get(), gsonProvider.get());
  }

  public static VendorListLocalRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new VendorListLocalRepositoryImpl_Factory(contextProvider, gsonProvider);
  }

  /**
   * Builds the repository directly from dependencies that are already resolved, with no provider
   * involved.
   */
  public static VendorListLocalRepositoryImpl newVendorListLocalRepositoryImpl(Context context, Gson gson) {
    return new VendorListLocalRepositoryImpl(context, gson);
  }
}
