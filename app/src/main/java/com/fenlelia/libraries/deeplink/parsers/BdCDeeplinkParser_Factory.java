/*
 * Supplies BdCDeeplinkParser instances to Dagger. Each get() builds a new parser through
 * newInstance(), and create() returns one shared factory, since the factory holds no state.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BdCDeeplinkParser_Factory implements Factory<BdCDeeplinkParser> {
  @Override
  public BdCDeeplinkParser get() {
    return newInstance();
  }

  public static BdCDeeplinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BdCDeeplinkParser newInstance() {
    return new BdCDeeplinkParser();
  }

  /**
   * The holder class creates INSTANCE lazily, once, when create() first reads it.
   */
  public static final class InstanceHolder {
    public static final BdCDeeplinkParser_Factory INSTANCE = new BdCDeeplinkParser_Factory();
  }
}
