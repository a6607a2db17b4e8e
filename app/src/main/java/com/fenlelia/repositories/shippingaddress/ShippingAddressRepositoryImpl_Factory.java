/*
 * Builds ShippingAddressRepositoryImpl from three providers: the shipping address API service, a
 * kotlinx Json instance and a Country. create() wires the providers into a factory, and each later
 * get() reads all three and hands their values to newInstance(), which calls the repository
 * constructor. The Country is requested with the DefaultCountry qualifier recorded in
 * @QualifierMetadata.
 */
package com.fenlelia.repositories.shippingaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.areacode.Country;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.areacode.DefaultCountry")
@DaggerGenerated
public final class ShippingAddressRepositoryImpl_Factory implements Factory<ShippingAddressRepositoryImpl> {
  public final Provider<ShippingAddressApiService> shippingAddressApiServiceProvider;

  public final Provider<Json> jsonProvider;

  public final Provider<Country> countryProvider;

  public ShippingAddressRepositoryImpl_Factory(
      Provider<ShippingAddressApiService> shippingAddressApiServiceProvider,
      Provider<Json> jsonProvider, Provider<Country> countryProvider) {
    this.shippingAddressApiServiceProvider = shippingAddressApiServiceProvider;
    this.jsonProvider = jsonProvider;
    this.countryProvider = countryProvider;
  }

  @Override
  public ShippingAddressRepositoryImpl get() {
    // The providers are read again on every get(), in constructor order. Whether repositories
    // share a service, Json or Country therefore depends on how those bindings are scoped.
    return newInstance(shippingAddressApiServiceProvider.get(), jsonProvider.get(), countryProvider.get());
  }

  public static ShippingAddressRepositoryImpl_Factory create(
      Provider<ShippingAddressApiService> shippingAddressApiServiceProvider,
      Provider<Json> jsonProvider, Provider<Country> countryProvider) {
    return new ShippingAddressRepositoryImpl_Factory(shippingAddressApiServiceProvider, jsonProvider, countryProvider);
  }

  public static ShippingAddressRepositoryImpl newInstance(
      ShippingAddressApiService shippingAddressApiService, Json json, Country country) {
    return new ShippingAddressRepositoryImpl(shippingAddressApiService, json, country);
  }
}
