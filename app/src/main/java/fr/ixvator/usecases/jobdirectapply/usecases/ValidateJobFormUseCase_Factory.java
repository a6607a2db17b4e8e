/*
 * Supplies ValidateJobFormUseCase objects, which take no constructor arguments. create always
 * gives back the same factory, and get makes a new use case each time.
 */
package fr.ixvator.usecases.jobdirectapply.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateJobFormUseCase_Factory implements Factory<ValidateJobFormUseCase> {
  @Override
  public ValidateJobFormUseCase get() {
    return newInstance();
  }

  public static ValidateJobFormUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateJobFormUseCase newInstance() {
    return new ValidateJobFormUseCase();
  }

  /**
   * The holder delays creating that factory until first use, and class initialization runs that
   * step just once.
   */
  public static final class InstanceHolder {
    public static final ValidateJobFormUseCase_Factory INSTANCE = new ValidateJobFormUseCase_Factory();
  }
}
