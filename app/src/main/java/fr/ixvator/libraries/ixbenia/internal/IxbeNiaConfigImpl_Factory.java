/*
 * Builds IxbeNiaConfigImpl through its no-argument constructor, with no dependencies to resolve.
 * create() always hands out one shared factory object held by InstanceHolder.
 */
package fr.ixvator.libraries.ixbenia.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IxbeNiaConfigImpl_Factory implements Factory<IxbeNiaConfigImpl> {
  @Override
  public IxbeNiaConfigImpl get() {
    // Every call returns a new instance, so the Singleton scope in the metadata is not enforced
    // here.
    return newInstance();
  }

  public static IxbeNiaConfigImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IxbeNiaConfigImpl newInstance() {
    return new IxbeNiaConfigImpl();
  }

  /**
   * The holder class is initialised only when create() first reads INSTANCE. The JVM's lazy,
   * thread-safe class initialisation therefore yields exactly one factory.
   */
  public static final class InstanceHolder {
    public static final IxbeNiaConfigImpl_Factory INSTANCE = new IxbeNiaConfigImpl_Factory();
  }
}
