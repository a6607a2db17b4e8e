/*
 * Provides TorteNiaDeeplinkParser to Dagger; with no dependencies, create() returns one shared
 * factory, and get() delegates to newInstance() for a fresh parser on each call.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TorteNiaDeeplinkParser_Factory implements Factory<TorteNiaDeeplinkParser> {
  @Override
  public TorteNiaDeeplinkParser get() {
    return newInstance();
  }

  public static TorteNiaDeeplinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TorteNiaDeeplinkParser newInstance() {
    return new TorteNiaDeeplinkParser();
  }

  /**
   * The holder class creates the factory once, on first initialization.
   */
  public static final class InstanceHolder {
    public static final TorteNiaDeeplinkParser_Factory INSTANCE = new TorteNiaDeeplinkParser_Factory();
  }
}
