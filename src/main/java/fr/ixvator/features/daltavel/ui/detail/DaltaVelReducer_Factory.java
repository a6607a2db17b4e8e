/*
 * Supplies DaltaVelReducer instances. create returns one shared factory, and each get builds a new
 * reducer.
 */
package fr.ixvator.features.daltavel.ui.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaltaVelReducer_Factory implements Factory<DaltaVelReducer> {
  @Override
  public DaltaVelReducer get() {
    return newInstance();
  }

  public static DaltaVelReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DaltaVelReducer newInstance() {
    return new DaltaVelReducer();
  }

  /**
   * The holder class is loaded only on first use, so the shared factory is created lazily.
   */
  public static final class InstanceHolder {
    public static final DaltaVelReducer_Factory INSTANCE = new DaltaVelReducer_Factory();
  }
}
