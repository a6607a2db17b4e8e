/*
 * Provides GetAdViewVerticalUseCase to Dagger without any inputs; every get() call yields a
 * distinct object from the no-argument constructor, and no use-case instance is cached here.
 */
package fr.ixvator.libraries.adviewshared.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAdViewVerticalUseCase_Factory implements Factory<GetAdViewVerticalUseCase> {
  @Override
  public GetAdViewVerticalUseCase get() {
    return newInstance();
  }

  public static GetAdViewVerticalUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAdViewVerticalUseCase newInstance() {
    return new GetAdViewVerticalUseCase();
  }

  /**
   * The single factory lives here so create() returns the same object each time instead of
   * allocating one per binding.
   */
  public static final class InstanceHolder {
    public static final GetAdViewVerticalUseCase_Factory INSTANCE = new GetAdViewVerticalUseCase_Factory();
  }
}
