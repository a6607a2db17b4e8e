/*
 * Fills the renderer field of a SponsoredSectionCarouselFragment. injectMembers asks the stored
 * Provider for a renderer and passes it to the static injectSponsoredCarouselSectionRenderer,
 * which does the field write. That static method can also be called on its own with a renderer the
 * caller already holds.
 */
package fr.ixvator.features.pubcarouselcontent.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class SponsoredSectionCarouselFragment_MembersInjector implements MembersInjector<SponsoredSectionCarouselFragment> {
  public final Provider<SponsoredCarouselSectionRenderer> sponsoredCarouselSectionRendererProvider;

  public SponsoredSectionCarouselFragment_MembersInjector(
      Provider<SponsoredCarouselSectionRenderer> sponsoredCarouselSectionRendererProvider) {
    this.sponsoredCarouselSectionRendererProvider = sponsoredCarouselSectionRendererProvider;
  }

  public static MembersInjector<SponsoredSectionCarouselFragment> create(
      Provider<SponsoredCarouselSectionRenderer> sponsoredCarouselSectionRendererProvider) {
    return new SponsoredSectionCarouselFragment_MembersInjector(sponsoredCarouselSectionRendererProvider);
  }

  @Override
  public void injectMembers(SponsoredSectionCarouselFragment instance) {
    // The provider is called again on every injection, so injecting two fragments may give them
    // distinct renderers, depending on what the provider returns.
    injectSponsoredCarouselSectionRenderer(instance, sponsoredCarouselSectionRendererProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.pubcarouselcontent.ui.SponsoredSectionCarouselFragment.sponsoredCarouselSectionRenderer")
  public static void injectSponsoredCarouselSectionRenderer(
      SponsoredSectionCarouselFragment instance,
      SponsoredCarouselSectionRenderer sponsoredCarouselSectionRenderer) {
    // Plain field assignment: the field must be visible from this package, and any value already
    // set is overwritten.
    instance.sponsoredCarouselSectionRenderer = sponsoredCarouselSectionRenderer;
  }
}
