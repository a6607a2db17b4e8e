/*
 * Hands out DaltaDorMapper objects, which need no dependencies, so each get() simply calls the
 * no-argument constructor.
 */
package fr.ixvator.repositories.daltador.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaltaDorMapper_Factory implements Factory<DaltaDorMapper> {
  @Override
  public DaltaDorMapper get() {
    return newInstance();
  }

  public static DaltaDorMapper_Factory create() {
    // Always returns the same shared factory, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static DaltaDorMapper newInstance() {
    return new DaltaDorMapper();
  }

  /**
   * By Java class-initialization rules, this holder creates INSTANCE only when create() first
   * reads it.
   */
  public static final class InstanceHolder {
    public static final DaltaDorMapper_Factory INSTANCE = new DaltaDorMapper_Factory();
  }
}
