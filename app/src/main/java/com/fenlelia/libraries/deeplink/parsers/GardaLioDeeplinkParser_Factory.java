/*
 * Supplies GardaLioDeeplinkParser instances to Dagger. get() builds a new parser on every call via
 * newInstance(), and create() always hands back one shared factory, since there is nothing to
 * inject.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GardaLioDeeplinkParser_Factory implements Factory<GardaLioDeeplinkParser> {
  @Override
  public GardaLioDeeplinkParser get() {
    return newInstance();
  }

  public static GardaLioDeeplinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GardaLioDeeplinkParser newInstance() {
    return new GardaLioDeeplinkParser();
  }

  /**
   * The holder class creates INSTANCE lazily and exactly once, on create()'s first access.
   */
  public static final class InstanceHolder {
    public static final GardaLioDeeplinkParser_Factory INSTANCE = new GardaLioDeeplinkParser_Factory();
  }
}
