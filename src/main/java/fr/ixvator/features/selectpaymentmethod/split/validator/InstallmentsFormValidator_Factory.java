/*
 * Gives Dagger a way to obtain InstallmentsFormValidator objects. create hands back a single
 * stateless factory kept in InstanceHolder, while get and newInstance construct a fresh validator
 * each time, since no scope is recorded.
 */
package fr.ixvator.features.selectpaymentmethod.split.validator;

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

  /**
   * INSTANCE is initialised when this class is first loaded, which happens on the first call to
   * create.
   */
  public static final class InstanceHolder {
    public static final InstallmentsFormValidator_Factory INSTANCE = new InstallmentsFormValidator_Factory();
  }
}
