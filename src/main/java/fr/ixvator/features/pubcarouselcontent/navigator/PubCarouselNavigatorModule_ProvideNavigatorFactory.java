/*
 * Supplies a SponsoredSectionCarouselNavigator to the dependency graph by delegating to the
 * module's provideNavigator method. The instance get() and the static provideNavigator share one
 * path, so a null from the module fails the same way from either entry point.
 */
package fr.ixvator.features.pubcarouselcontent.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.pubcarouselcontent.SponsoredSectionCarouselNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class PubCarouselNavigatorModule_ProvideNavigatorFactory implements Factory<SponsoredSectionCarouselNavigator> {
  public final PubCarouselNavigatorModule module;

  public PubCarouselNavigatorModule_ProvideNavigatorFactory(PubCarouselNavigatorModule module) {
    this.module = module;
  }

  @Override
  public SponsoredSectionCarouselNavigator get() {
    return provideNavigator(module);
  }

  public static PubCarouselNavigatorModule_ProvideNavigatorFactory create(
      PubCarouselNavigatorModule module) {
    return new PubCarouselNavigatorModule_ProvideNavigatorFactory(module);
  }

  public static SponsoredSectionCarouselNavigator provideNavigator(
      PubCarouselNavigatorModule instance) {
    // checkNotNullFromProvides throws instead of passing a null on, so a provider method that
    // returns null fails here rather than where the navigator is later used.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator());
  }
}
