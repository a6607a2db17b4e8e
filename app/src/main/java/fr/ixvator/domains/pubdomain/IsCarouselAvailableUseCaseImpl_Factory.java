/*
 * Supplies IsCarouselAvailableUseCaseImpl, which needs no dependencies, through one shared factory
 * object that holds no state.
 */
package fr.ixvator.domains.pubdomain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsCarouselAvailableUseCaseImpl_Factory implements Factory<IsCarouselAvailableUseCaseImpl> {
  @Override
  public IsCarouselAvailableUseCaseImpl get() {
    // Only the factory is shared, and each call still builds a new use case.
    return newInstance();
  }

  public static IsCarouselAvailableUseCaseImpl_Factory create() {
    // Returns the holder's single instance instead of allocating a new one, since the factory has
    // no fields.
    return InstanceHolder.INSTANCE;
  }

  public static IsCarouselAvailableUseCaseImpl newInstance() {
    return new IsCarouselAvailableUseCaseImpl();
  }

  /**
   * The JVM initializes this holder once, on first access to INSTANCE, which creates the shared
   * factory lazily without explicit locking.
   */
  public static final class InstanceHolder {
    public static final IsCarouselAvailableUseCaseImpl_Factory INSTANCE = new IsCarouselAvailableUseCaseImpl_Factory();
  }
}
