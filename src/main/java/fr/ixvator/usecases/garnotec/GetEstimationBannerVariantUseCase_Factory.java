/*
 * Supplies GetEstimationBannerVariantUseCase, which needs no dependencies, so the factory has no
 * fields and one shared factory object serves every caller.
 */
package fr.ixvator.usecases.garnotec;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetEstimationBannerVariantUseCase_Factory implements Factory<GetEstimationBannerVariantUseCase> {
  @Override
  public GetEstimationBannerVariantUseCase get() {
    return newInstance();
  }

  public static GetEstimationBannerVariantUseCase_Factory create() {
    // create never allocates: it returns the holder's single instance. The JVM initializes that
    // instance the first time InstanceHolder is touched, and class initialization makes this
    // thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static GetEstimationBannerVariantUseCase newInstance() {
    return new GetEstimationBannerVariantUseCase();
  }

  public static final class InstanceHolder {
    public static final GetEstimationBannerVariantUseCase_Factory INSTANCE = new GetEstimationBannerVariantUseCase_Factory();
  }
}
