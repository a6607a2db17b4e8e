/*
 * Builds a SponsoredCarouselSectionRenderer from a coroutine scope and a sponsored-content video
 * use case. get() pulls one value from each stored Provider and hands them to newInstance, while
 * create and newInstance let callers build the factory or the renderer directly. Nothing is cached
 * here, so each get() call constructs a new renderer.
 */
package fr.ixvator.features.pubcarouselcontent.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.pubsponsoredcontent.PubSponsoredContentVideoUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class SponsoredCarouselSectionRenderer_Factory implements Factory<SponsoredCarouselSectionRenderer> {
  // Providers are read only inside get(), so the scope and use case are resolved when a renderer
  // is requested, not when the factory is built.
  public final Provider<CoroutineScope> unconfinedScopeProvider;

  public final Provider<PubSponsoredContentVideoUseCase> pubSponsoredContentVideoUseCaseProvider;

  public SponsoredCarouselSectionRenderer_Factory(
      Provider<CoroutineScope> unconfinedScopeProvider,
      Provider<PubSponsoredContentVideoUseCase> pubSponsoredContentVideoUseCaseProvider) {
    this.unconfinedScopeProvider = unconfinedScopeProvider;
    this.pubSponsoredContentVideoUseCaseProvider = pubSponsoredContentVideoUseCaseProvider;
  }

  @Override
  public SponsoredCarouselSectionRenderer get() {
    // Values are fetched left to right, scope first, in the renderer constructor's parameter
    // order.
    return newInstance(unconfinedScopeProvider.get(), pubSponsoredContentVideoUseCaseProvider.get());
  }

  public static SponsoredCarouselSectionRenderer_Factory create(
      Provider<CoroutineScope> unconfinedScopeProvider,
      Provider<PubSponsoredContentVideoUseCase> pubSponsoredContentVideoUseCaseProvider) {
    return new SponsoredCarouselSectionRenderer_Factory(unconfinedScopeProvider, pubSponsoredContentVideoUseCaseProvider);
  }

  public static SponsoredCarouselSectionRenderer newInstance(CoroutineScope unconfinedScope,
      PubSponsoredContentVideoUseCase pubSponsoredContentVideoUseCase) {
    return new SponsoredCarouselSectionRenderer(unconfinedScope, pubSponsoredContentVideoUseCase);
  }
}
