/*
 * Dagger factory for ImmoPreEstimationDeeplinkUriParser, which takes no dependencies: get() builds
 * a new parser on every call, and create() returns one shared factory instead of allocating one.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImmoPreEstimationDeeplinkUriParser_Factory implements Factory<ImmoPreEstimationDeeplinkUriParser> {
  @Override
  public ImmoPreEstimationDeeplinkUriParser get() {
    return newInstance();
  }

  public static ImmoPreEstimationDeeplinkUriParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImmoPreEstimationDeeplinkUriParser newInstance() {
    return new ImmoPreEstimationDeeplinkUriParser();
  }

  /**
   * Lazy holder idiom: the JVM creates INSTANCE once, when this class is first initialized, so
   * create() needs no locking or null check.
   */
  public static final class InstanceHolder {
    public static final ImmoPreEstimationDeeplinkUriParser_Factory INSTANCE = new ImmoPreEstimationDeeplinkUriParser_Factory();
  }
}
