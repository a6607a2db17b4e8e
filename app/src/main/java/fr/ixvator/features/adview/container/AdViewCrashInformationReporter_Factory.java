/*
 * Supplies AdViewCrashInformationReporter objects to Dagger. It has no dependencies, so create()
 * always returns one shared factory, and every get() builds a fresh reporter through
 * newInstance().
 */
package fr.ixvator.features.adview.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewCrashInformationReporter_Factory implements Factory<AdViewCrashInformationReporter> {
  @Override
  public AdViewCrashInformationReporter get() {
    return newInstance();
  }

  public static AdViewCrashInformationReporter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdViewCrashInformationReporter newInstance() {
    return new AdViewCrashInformationReporter();
  }

  /**
   * The nested holder delays creating the shared factory until create() first reads INSTANCE,
   * because Java initializes a nested class on first use.
   */
  public static final class InstanceHolder {
    public static final AdViewCrashInformationReporter_Factory INSTANCE = new AdViewCrashInformationReporter_Factory();
  }
}
