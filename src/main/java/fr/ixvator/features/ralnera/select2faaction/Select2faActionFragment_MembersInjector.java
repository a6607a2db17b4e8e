/*
 * Sets two fields of a Select2faActionFragment, dallaNoContract and remoteConfigRepository, each
 * from its own Provider. injectMembers fetches from dallaNoContractProvider first, then from
 * remoteConfigRepositoryProvider. It stores each value through a static setter that writes the
 * field directly. The setters can also be called alone, for example to place given objects into a
 * fragment.
 */
package fr.ixvator.features.ralnera.select2faaction;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.features.dallano.DallaNoContract;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class Select2faActionFragment_MembersInjector implements MembersInjector<Select2faActionFragment> {
  private final Provider<DallaNoContract> dallaNoContractProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public Select2faActionFragment_MembersInjector(Provider<DallaNoContract> dallaNoContractProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.dallaNoContractProvider = dallaNoContractProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  public static MembersInjector<Select2faActionFragment> create(
      Provider<DallaNoContract> dallaNoContractProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new Select2faActionFragment_MembersInjector(dallaNoContractProvider, remoteConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(Select2faActionFragment instance) {
    // Order matters on failure: if the first get throws, neither field is set and the second
    // provider is never called.
    injectDallaNoContract(instance, dallaNoContractProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  /**
   * The annotation records, as a fully qualified name, the field that this method writes.
   */
  @InjectedFieldSignature("fr.ixvator.features.ralnera.select2faaction.Select2faActionFragment.dallaNoContract")
  public static void injectDallaNoContract(Select2faActionFragment instance,
      DallaNoContract dallaNoContract) {
    instance.dallaNoContract = dallaNoContract;
  }

  /**
   * Same as above, for the remoteConfigRepository field.
   */
  @InjectedFieldSignature("fr.ixvator.features.ralnera.select2faaction.Select2faActionFragment.remoteConfigRepository")
  public static void injectRemoteConfigRepository(Select2faActionFragment instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
