/*
 * Dagger factory that builds ShowSecurePaymentImpl from the UserIsPart flag provider. get never
 * calls the provider and hands it straight to newInstance, so no flag value is read at
 * construction. Every instance made this way shares that same provider.
 */
package com.fenlelia.libraries.cgaddetailrules.securepayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
@DaggerGenerated
public final class ShowSecurePaymentImpl_Factory implements Factory<ShowSecurePaymentImpl> {
  /**
   * Bound under the UserIsPart qualifier named in the annotation above.
   */
  public final Provider<Boolean> userIsPartProvider;

  public ShowSecurePaymentImpl_Factory(Provider<Boolean> userIsPartProvider) {
    this.userIsPartProvider = userIsPartProvider;
  }

  @Override
  public ShowSecurePaymentImpl get() {
    return newInstance(userIsPartProvider);
  }

  public static ShowSecurePaymentImpl_Factory create(Provider<Boolean> userIsPartProvider) {
    return new ShowSecurePaymentImpl_Factory(userIsPartProvider);
  }

  public static ShowSecurePaymentImpl newInstance(Provider<Boolean> userIsPart) {
    return new ShowSecurePaymentImpl(userIsPart);
  }
}
