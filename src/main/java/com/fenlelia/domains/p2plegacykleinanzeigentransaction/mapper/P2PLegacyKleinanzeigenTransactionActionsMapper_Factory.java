/*
 * Creates P2PLegacyKleinanzeigenTransactionActionsMapper instances with no dependencies and hands
 * out one shared factory object.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class P2PLegacyKleinanzeigenTransactionActionsMapper_Factory implements Factory<P2PLegacyKleinanzeigenTransactionActionsMapper> {
  /**
   * Builds a new mapper on every call; the Singleton value in the scope metadata is not enforced
   * by this method.
   */
  @Override
  public P2PLegacyKleinanzeigenTransactionActionsMapper get() {
    return newInstance();
  }

  /**
   * Returns the same stateless factory every time instead of allocating one per caller.
   */
  public static P2PLegacyKleinanzeigenTransactionActionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static P2PLegacyKleinanzeigenTransactionActionsMapper newInstance() {
    return new P2PLegacyKleinanzeigenTransactionActionsMapper();
  }

  /**
   * The JVM initializes this nested class only on first access, so INSTANCE is created lazily and
   * exactly once, with class initialization making that thread-safe.
   */
  public static final class InstanceHolder {
    public static final P2PLegacyKleinanzeigenTransactionActionsMapper_Factory INSTANCE = new P2PLegacyKleinanzeigenTransactionActionsMapper_Factory();
  }
}
