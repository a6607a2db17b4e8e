/*
 * Dagger factory for the navigator, which has a no-argument constructor. One shared factory
 * instance serves all requests, while each get() still creates a new navigator.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class P2PLegacyKleinanzeigenTransactionNavigatorImpl_Factory implements Factory<P2PLegacyKleinanzeigenTransactionNavigatorImpl> {
  @Override
  public P2PLegacyKleinanzeigenTransactionNavigatorImpl get() {
    return newInstance();
  }

  public static P2PLegacyKleinanzeigenTransactionNavigatorImpl_Factory create() {
    // The holder class is initialised by the JVM on first access, so the single factory is created
    // lazily and without locking.
    return InstanceHolder.INSTANCE;
  }

  public static P2PLegacyKleinanzeigenTransactionNavigatorImpl newInstance() {
    return new P2PLegacyKleinanzeigenTransactionNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final P2PLegacyKleinanzeigenTransactionNavigatorImpl_Factory INSTANCE = new P2PLegacyKleinanzeigenTransactionNavigatorImpl_Factory();
  }
}
