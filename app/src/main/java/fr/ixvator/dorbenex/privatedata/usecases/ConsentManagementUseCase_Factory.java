/*
 * Dagger factory for ConsentManagementUseCase, which depends on four repositories: a file
 * repository, remote and local vendor-list repositories and a consent-string repository. The
 * constructor stores one provider per dependency, and create is a static shortcut to that
 * constructor. get resolves all four providers and forwards them to newConsentManagementUseCase,
 * which builds a new use case on every call.
 */
package fr.ixvator.dorbenex.privatedata.usecases;

import dagger.internal.Factory;

import fr.ixvator.repositories.consentmanagement.consentstring.ConsentStringRepository;
import fr.ixvator.repositories.consentmanagement.vendorlist.local.VendorListLocalRepository;
import fr.ixvator.repositories.consentmanagement.vendorlist.remote.VendorListRemoteRepository;
import fr.ixvator.repositories.file.FileRepository;

import javax.inject.Provider;

public final class ConsentManagementUseCase_Factory implements Factory<ConsentManagementUseCase> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<VendorListRemoteRepository> vendorListRemoteRepositoryProvider;

  private final Provider<VendorListLocalRepository> vendorListLocalRepositoryProvider;

  private final Provider<ConsentStringRepository> consentStringRepositoryProvider;

  public ConsentManagementUseCase_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<VendorListRemoteRepository> vendorListRemoteRepositoryProvider,
      Provider<VendorListLocalRepository> vendorListLocalRepositoryProvider,
      Provider<ConsentStringRepository> consentStringRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.vendorListRemoteRepositoryProvider = vendorListRemoteRepositoryProvider;
    this.vendorListLocalRepositoryProvider = vendorListLocalRepositoryProvider;
    this.consentStringRepositoryProvider = consentStringRepositoryProvider;
  }

  @Override
  public ConsentManagementUseCase get() {
    // Each call resolves all four providers again, in the order of the constructor's parameters;
    // if any provider throws, no use case is built.
    return newConsentManagementUseCase(
        fileRepositoryProvider.get(),
        vendorListRemoteRepositoryProvider.get(),
        vendorListLocalRepositoryProvider.get(),
        consentStringRepositoryProvider.get());
  }

  /**
   * Only stores the providers; no repository is created until get runs.
   */
  public static ConsentManagementUseCase_Factory create(Provider<FileRepository> fileRepositoryProvider,
      Provider<VendorListRemoteRepository> vendorListRemoteRepositoryProvider,
      Provider<VendorListLocalRepository> vendorListLocalRepositoryProvider,
      Provider<ConsentStringRepository> consentStringRepositoryProvider) {
    return new ConsentManagementUseCase_Factory(fileRepositoryProvider, vendorListRemoteRepositoryProvider, vendorListLocalRepositoryProvider, consentStringRepositoryProvider);
  }

  /**
   * Builds the use case straight from ready repositories without going through any provider; get
   * delegates here after resolving its providers.
   */
  public static ConsentManagementUseCase newConsentManagementUseCase(FileRepository fileRepository,
      VendorListRemoteRepository vendorListRemoteRepository,
      VendorListLocalRepository vendorListLocalRepository,
      ConsentStringRepository consentStringRepository) {
    return new ConsentManagementUseCase(fileRepository, vendorListRemoteRepository, vendorListLocalRepository, consentStringRepository);
  }
}
