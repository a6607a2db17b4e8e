/*
 * Supplies GetWarningUseCase objects to Dagger without any dependencies; one shared factory serves
 * every caller, and each get call builds a new use case.
 */
package fr.ixvator.features.bririvex.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWarningUseCase_Factory implements Factory<GetWarningUseCase> {
  @Override
  public GetWarningUseCase get() {
    return newInstance();
  }

  public static GetWarningUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetWarningUseCase newInstance() {
    return new GetWarningUseCase();
  }

  /**
   * The holder class is initialized only when INSTANCE is first read, so the JVM creates the
   * shared factory lazily and exactly once.
   */
  public static final class InstanceHolder {
    public static final GetWarningUseCase_Factory INSTANCE = new GetWarningUseCase_Factory();
  }
}
