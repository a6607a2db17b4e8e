/*
 * Supplies PubDatalayerKeywords, which needs no dependencies. Each get() constructs a new keywords
 * object, while the factory itself is one shared instance.
 */
package fr.ixvator.libraries.pubtracker.datalayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubDatalayerKeywords_Factory implements Factory<PubDatalayerKeywords> {
  @Override
  public PubDatalayerKeywords get() {
    return newInstance();
  }

  public static PubDatalayerKeywords_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PubDatalayerKeywords newInstance() {
    return new PubDatalayerKeywords();
  }

  /**
   * INSTANCE is created when create() first touches this holder class, and every create() call
   * returns that same factory.
   */
  public static final class InstanceHolder {
    public static final PubDatalayerKeywords_Factory INSTANCE = new PubDatalayerKeywords_Factory();
  }
}
