/*
 * Supplies InstallmentsFormValidator objects through Dagger's Factory interface. The validator
 * takes no constructor arguments, so create returns a single stateless factory.
 */
package fr.ixvator.features.selectpaymentmethod.validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallmentsFormValidator_Factory implements Factory<InstallmentsFormValidator> {
  @Override
  public InstallmentsFormValidator get() {
    // Each call returns a separate validator, not a cached one.
    return newInstance();
  }

  public static InstallmentsFormValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstallmentsFormValidator newInstance() {
    return new InstallmentsFormValidator();
  }

  private static final class InstanceHolder {
    private static final InstallmentsFormValidator_Factory INSTANCE = new InstallmentsFormValidator_Factory();
  }
}
