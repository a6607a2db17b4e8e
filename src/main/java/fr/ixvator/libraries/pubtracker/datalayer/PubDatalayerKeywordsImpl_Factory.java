/*
 * Creates PubDatalayerKeywordsImpl, which has no dependencies, so get() and newInstance() both
 * call the no-argument constructor and return a new object on each call. create() hands out one
 * shared, stateless factory held in InstanceHolder, which the JVM initializes lazily and
 * thread-safely on first access.
 */
package fr.ixvator.libraries.pubtracker.datalayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubDatalayerKeywordsImpl_Factory implements Factory<PubDatalayerKeywordsImpl> {
  @Override
  public PubDatalayerKeywordsImpl get() {
    return newInstance();
  }

  public static PubDatalayerKeywordsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PubDatalayerKeywordsImpl newInstance() {
    return new PubDatalayerKeywordsImpl();
  }

  public static final class InstanceHolder {
    public static final PubDatalayerKeywordsImpl_Factory INSTANCE = new PubDatalayerKeywordsImpl_Factory();
  }
}
