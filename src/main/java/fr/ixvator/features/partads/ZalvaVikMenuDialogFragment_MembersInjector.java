/*
 * Sets the remoteConfigRepository field of a ZalvaVikMenuDialogFragment from a Dagger provider.
 * injectMembers fetches one value per call and hands it to the static setter, which other Dagger
 * code can also call directly.
 */
package fr.ixvator.features.partads;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.config.RemoteConfigRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ZalvaVikMenuDialogFragment_MembersInjector implements MembersInjector<ZalvaVikMenuDialogFragment> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public ZalvaVikMenuDialogFragment_MembersInjector(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  public static MembersInjector<ZalvaVikMenuDialogFragment> create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ZalvaVikMenuDialogFragment_MembersInjector(remoteConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(ZalvaVikMenuDialogFragment instance) {
    // The provider is asked on every injection, so two fragments share a repository only if that
    // binding is scoped.
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.partads.ZalvaVikMenuDialogFragment.remoteConfigRepository")
  public static void injectRemoteConfigRepository(ZalvaVikMenuDialogFragment instance,
      RemoteConfigRepository remoteConfigRepository) {
    // The field is assigned from this class, so it cannot be private, and it is null until
    // injection runs.
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
