/*
 * Supplies EscrowAccountFormResourcesProviderImpl instances, each built from a Context that is
 * read from a Provider at call time.
 */
package fr.ixvator.feature.newdeposit.escrow;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EscrowAccountFormResourcesProviderImpl_Factory implements Factory<EscrowAccountFormResourcesProviderImpl> {
  private final Provider<Context> contextProvider;

  public EscrowAccountFormResourcesProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks contextProvider for a Context and constructs a new instance; the constructor
   * above only stores the Provider and never calls it.
   */
  @Override
  public EscrowAccountFormResourcesProviderImpl get() {
    return newEscrowAccountFormResourcesProviderImpl(contextProvider.get());
  }

  public static EscrowAccountFormResourcesProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new EscrowAccountFormResourcesProviderImpl_Factory(contextProvider);
  }

  public static EscrowAccountFormResourcesProviderImpl newEscrowAccountFormResourcesProviderImpl(Context context) {
    return new EscrowAccountFormResourcesProviderImpl(context);
  }
}
