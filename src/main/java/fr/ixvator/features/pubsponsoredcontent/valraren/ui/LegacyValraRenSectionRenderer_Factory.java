/*
 * Supplies LegacyValraRenSectionRenderer instances for Dagger by holding a Provider of
 * PubSponsoredContentVideoRepository and drawing a repository from it on each get. create wraps a
 * provider in a new factory, while newInstance builds a renderer straight from a repository the
 * caller already holds.
 */
package fr.ixvator.features.pubsponsoredcontent.valraren.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.pub.repositories.PubSponsoredContentVideoRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class LegacyValraRenSectionRenderer_Factory implements Factory<LegacyValraRenSectionRenderer> {
  private final Provider<PubSponsoredContentVideoRepository> pubSponsoredContentVideoRepositoryProvider;

  public LegacyValraRenSectionRenderer_Factory(
      Provider<PubSponsoredContentVideoRepository> pubSponsoredContentVideoRepositoryProvider) {
    this.pubSponsoredContentVideoRepositoryProvider = pubSponsoredContentVideoRepositoryProvider;
  }

  @Override
  public LegacyValraRenSectionRenderer get() {
    // The provider is asked on every call and a new renderer is built each time, so whether
    // renderers share a repository depends on how the provider is scoped.
    return newInstance(pubSponsoredContentVideoRepositoryProvider.get());
  }

  public static LegacyValraRenSectionRenderer_Factory create(
      Provider<PubSponsoredContentVideoRepository> pubSponsoredContentVideoRepositoryProvider) {
    return new LegacyValraRenSectionRenderer_Factory(pubSponsoredContentVideoRepositoryProvider);
  }

  public static LegacyValraRenSectionRenderer newInstance(
      PubSponsoredContentVideoRepository pubSponsoredContentVideoRepository) {
    return new LegacyValraRenSectionRenderer(pubSponsoredContentVideoRepository);
  }
}
