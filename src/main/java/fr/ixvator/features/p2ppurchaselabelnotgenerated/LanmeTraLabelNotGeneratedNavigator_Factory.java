/*
 * Dagger factory for LanmeTraLabelNotGeneratedNavigator, whose constructor takes no arguments.
 * Since the factory holds no state, create returns one shared factory instance, while get still
 * builds a new navigator on every call.
 */
package fr.ixvator.features.p2ppurchaselabelnotgenerated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LanmeTraLabelNotGeneratedNavigator_Factory implements Factory<LanmeTraLabelNotGeneratedNavigator> {
  @Override
  public LanmeTraLabelNotGeneratedNavigator get() {
    return newInstance();
  }

  public static LanmeTraLabelNotGeneratedNavigator_Factory create() {
    // Returns the same factory every time, so repeated graph setups allocate no new factories.
    return InstanceHolder.INSTANCE;
  }

  public static LanmeTraLabelNotGeneratedNavigator newInstance() {
    return new LanmeTraLabelNotGeneratedNavigator();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which happens on the first
   * create() call. The JVM's class initialization makes that creation lazy and thread-safe.
   */
  public static final class InstanceHolder {
    public static final LanmeTraLabelNotGeneratedNavigator_Factory INSTANCE = new LanmeTraLabelNotGeneratedNavigator_Factory();
  }
}
