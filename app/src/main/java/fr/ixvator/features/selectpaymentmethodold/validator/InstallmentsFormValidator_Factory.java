/*
 * Dagger Factory for InstallmentsFormValidator, a type with a no-argument constructor. create()
 * hands out one shared factory, while get() and newInstance() construct a new validator on every
 * call.
 */
package fr.ixvator.features.selectpaymentmethodold.validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallmentsFormValidator_Factory implements Factory<InstallmentsFormValidator> {
  @Override
  public InstallmentsFormValidator get() {
    return newInstance();
  }

  public static InstallmentsFormValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstallmentsFormValidator newInstance() {
    return new InstallmentsFormValidator();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, so every create() call returns this same
     * object.
     */
    public static final InstallmentsFormValidator_Factory INSTANCE = new InstallmentsFormValidator_Factory();
  }
}
