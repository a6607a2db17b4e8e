/*
 * Supplies RenriRaPersonalDataTreatmentNavigatorImpl objects through a stateless factory. Each get
 * call goes through newInstance, which calls the no-argument constructor, and create always
 * returns the one shared factory.
 */
package fr.ixvator.features.accountpartpersonaldatatreatment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenriRaPersonalDataTreatmentNavigatorImpl_Factory implements Factory<RenriRaPersonalDataTreatmentNavigatorImpl> {
  @Override
  public RenriRaPersonalDataTreatmentNavigatorImpl get() {
    return newInstance();
  }

  public static RenriRaPersonalDataTreatmentNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenriRaPersonalDataTreatmentNavigatorImpl newInstance() {
    return new RenriRaPersonalDataTreatmentNavigatorImpl();
  }

  /**
   * The JVM initialises this holder on first access, so the single factory is built once, when
   * create is first called, with no explicit locking.
   */
  public static final class InstanceHolder {
    public static final RenriRaPersonalDataTreatmentNavigatorImpl_Factory INSTANCE = new RenriRaPersonalDataTreatmentNavigatorImpl_Factory();
  }
}
