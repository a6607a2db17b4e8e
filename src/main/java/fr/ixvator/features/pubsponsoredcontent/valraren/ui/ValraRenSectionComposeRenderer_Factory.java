/*
 * Builds ValraRenSectionComposeRenderer objects from two providers: a coroutine scope and the
 * sponsored-content video use case. get fetches one value from each provider and passes them to
 * newInstance, which calls the constructor. create only wraps the providers, and newInstance lets
 * callers skip providers entirely. Nothing is cached here, so each get yields a new renderer.
 */
package fr.ixvator.features.pubsponsoredcontent.valraren.ui;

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
public final class ValraRenSectionComposeRenderer_Factory implements Factory<ValraRenSectionComposeRenderer> {
  public final Provider<CoroutineScope> unconfinedScopeProvider;

  public final Provider<PubSponsoredContentVideoUseCase> pubSponsoredContentVideoUseCaseProvider;

  public ValraRenSectionComposeRenderer_Factory(
      Provider<CoroutineScope> unconfinedScopeProvider,
      Provider<PubSponsoredContentVideoUseCase> pubSponsoredContentVideoUseCaseProvider) {
    this.unconfinedScopeProvider = unconfinedScopeProvider;
    this.pubSponsoredContentVideoUseCaseProvider = pubSponsoredContentVideoUseCaseProvider;
  }

  @Override
  public ValraRenSectionComposeRenderer get() {
    // Arguments are fetched in constructor order, scope first and then use case.
    return newInstance(unconfinedScopeProvider.get(), pubSponsoredContentVideoUseCaseProvider.get());
  }

  public static ValraRenSectionComposeRenderer_Factory create(
      Provider<CoroutineScope> unconfinedScopeProvider,
      Provider<PubSponsoredContentVideoUseCase> pubSponsoredContentVideoUseCaseProvider) {
    return new ValraRenSectionComposeRenderer_Factory(unconfinedScopeProvider, pubSponsoredContentVideoUseCaseProvider);
  }

  public static ValraRenSectionComposeRenderer newInstance(CoroutineScope unconfinedScope,
      PubSponsoredContentVideoUseCase pubSponsoredContentVideoUseCase) {
    return new ValraRenSectionComposeRenderer(unconfinedScope, pubSponsoredContentVideoUseCase);
  }
}
