/*
 * Dagger factory for GetCgAdDetailShippingTagImpl, injecting the UserIsPro flag as a Provider
 * rather than a value. get forwards that provider without calling it, so building an instance
 * reads no flag. create wraps the provider once; newInstance builds directly from any provider.
 */
package com.fenlelia.libraries.cgaddetailrules.tag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPro")
@DaggerGenerated
public final class GetCgAdDetailShippingTagImpl_Factory implements Factory<GetCgAdDetailShippingTagImpl> {
  /**
   * Matched by the UserIsPro qualifier, not by its Boolean type alone.
   */
  public final Provider<Boolean> userIsProProvider;

  public GetCgAdDetailShippingTagImpl_Factory(Provider<Boolean> userIsProProvider) {
    this.userIsProProvider = userIsProProvider;
  }

  @Override
  public GetCgAdDetailShippingTagImpl get() {
    return newInstance(userIsProProvider);
  }

  public static GetCgAdDetailShippingTagImpl_Factory create(
      Provider<Boolean> userIsProProvider) {
    return new GetCgAdDetailShippingTagImpl_Factory(userIsProProvider);
  }

  public static GetCgAdDetailShippingTagImpl newInstance(Provider<Boolean> userIsPro) {
    return new GetCgAdDetailShippingTagImpl(userIsPro);
  }
}
