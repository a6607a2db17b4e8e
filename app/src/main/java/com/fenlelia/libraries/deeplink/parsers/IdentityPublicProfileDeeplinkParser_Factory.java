/*
 * Supplies IdentityPublicProfileDeeplinkParser instances to Dagger. Each get() builds a fresh
 * parser via newInstance(), and create() always returns the same factory object, because the
 * factory holds no dependencies or state.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentityPublicProfileDeeplinkParser_Factory implements Factory<IdentityPublicProfileDeeplinkParser> {
  @Override
  public IdentityPublicProfileDeeplinkParser get() {
    return newInstance();
  }

  public static IdentityPublicProfileDeeplinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdentityPublicProfileDeeplinkParser newInstance() {
    return new IdentityPublicProfileDeeplinkParser();
  }

  /**
   * The holder class defers creating INSTANCE until create() first reads it, and the JVM runs that
   * initialization only once.
   */
  public static final class InstanceHolder {
    public static final IdentityPublicProfileDeeplinkParser_Factory INSTANCE = new IdentityPublicProfileDeeplinkParser_Factory();
  }
}
