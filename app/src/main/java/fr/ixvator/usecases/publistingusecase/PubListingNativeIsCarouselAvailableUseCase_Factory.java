/*
 * Builds PubListingNativeIsCarouselAvailableUseCase objects, which need no dependencies, through a
 * factory that is itself shared as a single instance. Both get() and newInstance() construct a
 * fresh use case on every call.
 */
package fr.ixvator.usecases.publistingusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubListingNativeIsCarouselAvailableUseCase_Factory implements Factory<PubListingNativeIsCarouselAvailableUseCase> {
  @Override
  public PubListingNativeIsCarouselAvailableUseCase get() {
    return newInstance();
  }

  public static PubListingNativeIsCarouselAvailableUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PubListingNativeIsCarouselAvailableUseCase newInstance() {
    return new PubListingNativeIsCarouselAvailableUseCase();
  }

  /**
   * INSTANCE is created when create() first touches this holder class. JVM class initialisation
   * makes that happen once, with no explicit locking.
   */
  public static final class InstanceHolder {
    public static final PubListingNativeIsCarouselAvailableUseCase_Factory INSTANCE = new PubListingNativeIsCarouselAvailableUseCase_Factory();
  }
}
