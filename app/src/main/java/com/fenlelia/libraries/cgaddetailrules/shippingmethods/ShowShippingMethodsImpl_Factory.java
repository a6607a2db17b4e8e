/*
 * Dagger factory for ShowShippingMethodsImpl with a single dependency, the UserIsPart Provider. It
 * is forwarded unresolved on each get, so reading the flag is left to the built instance. create
 * and newInstance give the stored-provider path and the direct path respectively.
 */
package com.fenlelia.libraries.cgaddetailrules.shippingmethods;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
@DaggerGenerated
public final class ShowShippingMethodsImpl_Factory implements Factory<ShowShippingMethodsImpl> {
  /**
   * Qualified as UserIsPart; a plain Boolean binding would not match it.
   */
  public final Provider<Boolean> userIsPartProvider;

  public ShowShippingMethodsImpl_Factory(Provider<Boolean> userIsPartProvider) {
    this.userIsPartProvider = userIsPartProvider;
  }

  @Override
  public ShowShippingMethodsImpl get() {
    return newInstance(userIsPartProvider);
  }

  public static ShowShippingMethodsImpl_Factory create(Provider<Boolean> userIsPartProvider) {
    return new ShowShippingMethodsImpl_Factory(userIsPartProvider);
  }

  public static ShowShippingMethodsImpl newInstance(Provider<Boolean> userIsPart) {
    return new ShowShippingMethodsImpl(userIsPart);
  }
}
