/*
 * Provides SponsoredSectionCarouselNavigator instances for injection. Every caller of create
 * receives the same factory object, while get never caches and returns a new navigator from the
 * no-argument constructor each time.
 */
package fr.ixvator.features.pubcarouselcontent;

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
public final class SponsoredSectionCarouselNavigator_Factory implements Factory<SponsoredSectionCarouselNavigator> {
  @Override
  public SponsoredSectionCarouselNavigator get() {
    return newInstance();
  }

  public static SponsoredSectionCarouselNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SponsoredSectionCarouselNavigator newInstance() {
    return new SponsoredSectionCarouselNavigator();
  }

  // Lazy holder: the single factory instance is made on first access to this class, which happens
  // inside create.
  private static final class InstanceHolder {
    private static final SponsoredSectionCarouselNavigator_Factory INSTANCE = new SponsoredSectionCarouselNavigator_Factory();
  }
}
