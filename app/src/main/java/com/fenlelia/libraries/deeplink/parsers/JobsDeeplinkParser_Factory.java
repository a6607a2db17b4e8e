/*
 * Dagger factory for JobsDeeplinkParser: create() hands out a single shared factory and get()
 * constructs a fresh parser each time it is called.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobsDeeplinkParser_Factory implements Factory<JobsDeeplinkParser> {
  @Override
  public JobsDeeplinkParser get() {
    return newInstance();
  }

  public static JobsDeeplinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry point that also lets code build the parser without going through the factory.
   */
  public static JobsDeeplinkParser newInstance() {
    return new JobsDeeplinkParser();
  }

  public static final class InstanceHolder {
    public static final JobsDeeplinkParser_Factory INSTANCE = new JobsDeeplinkParser_Factory();
  }
}
