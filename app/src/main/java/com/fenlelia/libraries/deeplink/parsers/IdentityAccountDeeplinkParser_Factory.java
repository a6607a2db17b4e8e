/*
 * Supplies IdentityAccountDeeplinkParser instances to Dagger. get() creates a new parser on every
 * call through newInstance(), while create() returns a single shared factory, because the factory
 * carries no dependencies.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentityAccountDeeplinkParser_Factory implements Factory<IdentityAccountDeeplinkParser> {
  @Override
  public IdentityAccountDeeplinkParser get() {
    return newInstance();
  }

  public static IdentityAccountDeeplinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdentityAccountDeeplinkParser newInstance() {
    return new IdentityAccountDeeplinkParser();
  }

  /**
   * The nested holder delays building INSTANCE until create() first touches it, and JVM class
   * initialization makes that happen only once.
   */
  public static final class InstanceHolder {
    public static final IdentityAccountDeeplinkParser_Factory INSTANCE = new IdentityAccountDeeplinkParser_Factory();
  }
}
