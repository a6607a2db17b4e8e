/*
 * Supplies P2PLegacyKleinanzeigenExceptionMapper objects to the dependency graph. The mapper takes
 * no dependencies, so get() and newInstance() both just call its no-argument constructor, and
 * every call yields a new mapper.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PLegacyKleinanzeigenExceptionMapper_Factory implements Factory<P2PLegacyKleinanzeigenExceptionMapper> {
  @Override
  public P2PLegacyKleinanzeigenExceptionMapper get() {
    return newInstance();
  }

  /**
   * All callers share one factory, held by InstanceHolder so that it is built on first use of that
   * class.
   */
  public static P2PLegacyKleinanzeigenExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static P2PLegacyKleinanzeigenExceptionMapper newInstance() {
    return new P2PLegacyKleinanzeigenExceptionMapper();
  }

  public static final class InstanceHolder {
    public static final P2PLegacyKleinanzeigenExceptionMapper_Factory INSTANCE = new P2PLegacyKleinanzeigenExceptionMapper_Factory();
  }
}
