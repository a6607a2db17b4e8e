/*
 * Supplies GetAdPriceWithoutTaxUseCase, which has no dependencies, so create always returns the
 * one shared factory and get constructs a fresh use case per call.
 */
package fr.ixvator.usecases.getadprice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAdPriceWithoutTaxUseCase_Factory implements Factory<GetAdPriceWithoutTaxUseCase> {
  @Override
  public GetAdPriceWithoutTaxUseCase get() {
    return newInstance();
  }

  public static GetAdPriceWithoutTaxUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAdPriceWithoutTaxUseCase newInstance() {
    return new GetAdPriceWithoutTaxUseCase();
  }

  /**
   * JVM class initialization runs once, on first access, so INSTANCE is created lazily and only
   * one exists.
   */
  public static final class InstanceHolder {
    public static final GetAdPriceWithoutTaxUseCase_Factory INSTANCE = new GetAdPriceWithoutTaxUseCase_Factory();
  }
}
