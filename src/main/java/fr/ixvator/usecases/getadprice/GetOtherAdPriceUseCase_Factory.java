/*
 * Produces GetOtherAdPriceUseCase, which takes no dependencies, so one shared factory serves every
 * caller and each get simply constructs a new use case.
 */
package fr.ixvator.usecases.getadprice;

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
public final class GetOtherAdPriceUseCase_Factory implements Factory<GetOtherAdPriceUseCase> {
  @Override
  public GetOtherAdPriceUseCase get() {
    return newInstance();
  }

  public static GetOtherAdPriceUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetOtherAdPriceUseCase newInstance() {
    return new GetOtherAdPriceUseCase();
  }

  // Java initializes this nested class on first access, so INSTANCE is built lazily and only once,
  // even when create is called concurrently.
  public static final class InstanceHolder {
    public static final GetOtherAdPriceUseCase_Factory INSTANCE = new GetOtherAdPriceUseCase_Factory();
  }
}
