/*
 * Supplies AuthentDeeplinkParser instances to Dagger. get() creates a new parser on every call via
 * newInstance(), while create() always returns the single shared factory, since there are no
 * dependencies to hold.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthentDeeplinkParser_Factory implements Factory<AuthentDeeplinkParser> {
  @Override
  public AuthentDeeplinkParser get() {
    return newInstance();
  }

  public static AuthentDeeplinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthentDeeplinkParser newInstance() {
    return new AuthentDeeplinkParser();
  }

  /**
   * The holder class initializes INSTANCE lazily and only once, on first access from create().
   */
  public static final class InstanceHolder {
    public static final AuthentDeeplinkParser_Factory INSTANCE = new AuthentDeeplinkParser_Factory();
  }
}
