/*
 * Supplies DomainParserImpl instances, which need no dependencies; get and newInstance build a new
 * parser on every call, while create returns one shared factory.
 */
package fr.ixvator.tracking.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainParserImpl_Factory implements Factory<DomainParserImpl> {
  @Override
  public DomainParserImpl get() {
    return newInstance();
  }

  public static DomainParserImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainParserImpl newInstance() {
    return new DomainParserImpl();
  }

  /**
   * The JVM initializes this nested class on first use of INSTANCE, so the shared factory is
   * created once, lazily.
   */
  public static final class InstanceHolder {
    public static final DomainParserImpl_Factory INSTANCE = new DomainParserImpl_Factory();
  }
}
