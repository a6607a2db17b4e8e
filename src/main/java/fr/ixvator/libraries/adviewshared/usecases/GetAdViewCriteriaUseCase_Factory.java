/*
 * Hands out GetAdViewCriteriaUseCase objects to Dagger; with no constructor arguments, get() and
 * newInstance() both return a new instance per call, and create() reuses one factory.
 */
package fr.ixvator.libraries.adviewshared.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAdViewCriteriaUseCase_Factory implements Factory<GetAdViewCriteriaUseCase> {
  @Override
  public GetAdViewCriteriaUseCase get() {
    return newInstance();
  }

  public static GetAdViewCriteriaUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAdViewCriteriaUseCase newInstance() {
    return new GetAdViewCriteriaUseCase();
  }

  /**
   * Holder class defers creating the shared factory until create() first needs it.
   */
  public static final class InstanceHolder {
    public static final GetAdViewCriteriaUseCase_Factory INSTANCE = new GetAdViewCriteriaUseCase_Factory();
  }
}
