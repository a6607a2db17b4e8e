/*
 * Supplies ValtaVoNavigator objects to Dagger; create returns one shared factory, while get and
 * newInstance build a new navigator with its no-argument constructor on every call.
 */
package fr.ixvator.features.dralatra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValtaVoNavigator_Factory implements Factory<ValtaVoNavigator> {
  @Override
  public ValtaVoNavigator get() {
    return newInstance();
  }

  public static ValtaVoNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValtaVoNavigator newInstance() {
    return new ValtaVoNavigator();
  }

  /**
   * The holder class is first loaded when INSTANCE is read, so the single factory is created
   * lazily and only once through class initialization.
   */
  private static final class InstanceHolder {
    private static final ValtaVoNavigator_Factory INSTANCE = new ValtaVoNavigator_Factory();
  }
}
