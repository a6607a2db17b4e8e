/*
 * Supplies GetEstimationBannerVariantUseCaseImpl objects, which need no dependencies, so one
 * stateless factory is shared by every caller of create().
 */
package fr.ixvator.usecases.garnotec;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetEstimationBannerVariantUseCaseImpl_Factory implements Factory<GetEstimationBannerVariantUseCaseImpl> {
  @Override
  public GetEstimationBannerVariantUseCaseImpl get() {
    // Each call builds a new use case, because the shared factory keeps no result.
    return newInstance();
  }

  public static GetEstimationBannerVariantUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetEstimationBannerVariantUseCaseImpl newInstance() {
    return new GetEstimationBannerVariantUseCaseImpl();
  }

  /**
   * JVM class initialisation creates INSTANCE on the first call to create(), and does so only
   * once, even across threads.
   */
  public static final class InstanceHolder {
    public static final GetEstimationBannerVariantUseCaseImpl_Factory INSTANCE = new GetEstimationBannerVariantUseCaseImpl_Factory();
  }
}
