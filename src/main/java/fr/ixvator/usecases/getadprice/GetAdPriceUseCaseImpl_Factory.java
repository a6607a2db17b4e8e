/*
 * Supplies GetAdPriceUseCaseImpl, which takes no dependencies, so one factory object is shared and
 * each get call simply builds a new use case.
 */
package fr.ixvator.usecases.getadprice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAdPriceUseCaseImpl_Factory implements Factory<GetAdPriceUseCaseImpl> {
  @Override
  public GetAdPriceUseCaseImpl get() {
    return newInstance();
  }

  public static GetAdPriceUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAdPriceUseCaseImpl newInstance() {
    return new GetAdPriceUseCaseImpl();
  }

  /**
   * The holder class is initialized on first access from create, giving a lazily built, once-only
   * shared factory.
   */
  public static final class InstanceHolder {
    public static final GetAdPriceUseCaseImpl_Factory INSTANCE = new GetAdPriceUseCaseImpl_Factory();
  }
}
