/*
 * Fills the remoteConfigRepository field of an AdPicturesItemFragment that already exists; it does
 * not create the fragment. injectMembers takes one repository from the provider held by this
 * injector and hands it to the static setter, which writes it straight into the field, so that
 * field must be reachable from this package.
 */
package fr.ixvator.features.adview.media.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.config.RemoteConfigRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdPicturesItemFragment_MembersInjector implements MembersInjector<AdPicturesItemFragment> {
  /**
   * Kept as a provider rather than a resolved value, so a repository is only requested when a
   * fragment is actually injected.
   */
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public AdPicturesItemFragment_MembersInjector(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  public static MembersInjector<AdPicturesItemFragment> create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new AdPicturesItemFragment_MembersInjector(remoteConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(AdPicturesItemFragment instance) {
    // get is called on every injection, so whether two fragments share one repository depends on
    // how this provider is bound.
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.media.fragments.AdPicturesItemFragment.remoteConfigRepository")
  public static void injectRemoteConfigRepository(AdPicturesItemFragment instance,
      RemoteConfigRepository remoteConfigRepository) {
    // Assigns directly, overwriting any value already in the field; a null argument is stored as
    // is.
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
