/*
 * Lets Dagger obtain GetAdViewTopCriteriaUseCase objects: the use case needs no dependencies, so
 * get() delegates to newInstance(), which constructs a new one on every call.
 */
package fr.ixvator.libraries.adviewshared.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAdViewTopCriteriaUseCase_Factory implements Factory<GetAdViewTopCriteriaUseCase> {
  @Override
  public GetAdViewTopCriteriaUseCase get() {
    return newInstance();
  }

  public static GetAdViewTopCriteriaUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAdViewTopCriteriaUseCase newInstance() {
    return new GetAdViewTopCriteriaUseCase();
  }

  /**
   * Lazy holder: INSTANCE is created once, when create() first loads this class, so all callers
   * share one stateless factory.
   */
  public static final class InstanceHolder {
    public static final GetAdViewTopCriteriaUseCase_Factory INSTANCE = new GetAdViewTopCriteriaUseCase_Factory();
  }
}
