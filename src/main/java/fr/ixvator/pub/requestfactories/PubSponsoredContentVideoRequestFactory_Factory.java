/*
 * Supplies PubSponsoredContentVideoRequestFactory instances to Dagger from seven providers: the
 * AaidProvider, consent handling, GMA unit ids, a tablet flag, the data layer, user geodata and
 * the user repository. The constructor or create keeps the providers. get resolves each one in
 * turn and passes the values to newInstance, which calls the target constructor with the same
 * argument order. The tablet flag is the only qualified binding, as the IsTablet entry in the
 * qualifier metadata records. Each get call builds a fresh object.
 */
package fr.ixvator.pub.requestfactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.pub.datalayer.PubDatalayerManager;
import fr.ixvator.pub.gma.GmaUnitIdsManager;
import fr.ixvator.pub.usecases.PubUserGeodataUseCase;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "fr.ixvator.common.android.injection.IsTablet"
})
@ScopeMetadata
public final class PubSponsoredContentVideoRequestFactory_Factory implements Factory<PubSponsoredContentVideoRequestFactory> {
  // Despite its name, this field is a Provider of AaidProvider, not the AaidProvider itself.
  // newInstance receives the resolved AaidProvider under the same name.
  private final Provider<AaidProvider> aaidProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  // Bound under the IsTablet qualifier, so a plain unqualified Boolean binding does not satisfy
  // it.
  private final Provider<Boolean> isTabletProvider;

  private final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  private final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PubSponsoredContentVideoRequestFactory_Factory(Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider, Provider<Boolean> isTabletProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.aaidProvider = aaidProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.gmaUnitIdsManagerProvider = gmaUnitIdsManagerProvider;
    this.isTabletProvider = isTabletProvider;
    this.pubDatalayerManagerProvider = pubDatalayerManagerProvider;
    this.pubUserGeodataUseCaseProvider = pubUserGeodataUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PubSponsoredContentVideoRequestFactory get() {
    // isTabletProvider.get() yields a Boolean, which is unboxed to the boolean parameter of
    // newInstance. If it returned null, this call would throw NullPointerException before anything
    // is built.
    return newInstance(aaidProvider.get(), consentManagementUseCaseProvider.get(), gmaUnitIdsManagerProvider.get(), isTabletProvider.get(), pubDatalayerManagerProvider.get(), pubUserGeodataUseCaseProvider.get(), userRepositoryProvider.get());
  }

  // Static equivalent of the constructor. It stores the same seven providers without resolving any
  // of them, so no dependency is created until get is called.
  public static PubSponsoredContentVideoRequestFactory_Factory create(
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider, Provider<Boolean> isTabletProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PubSponsoredContentVideoRequestFactory_Factory(aaidProvider, consentManagementUseCaseProvider, gmaUnitIdsManagerProvider, isTabletProvider, pubDatalayerManagerProvider, pubUserGeodataUseCaseProvider, userRepositoryProvider);
  }

  // Because the tablet flag is a primitive boolean here, a caller passing values directly must
  // give true or false and cannot leave it null.
  public static PubSponsoredContentVideoRequestFactory newInstance(AaidProvider aaidProvider,
      ConsentManagementUseCase consentManagementUseCase, GmaUnitIdsManager gmaUnitIdsManager,
      boolean isTablet, PubDatalayerManager pubDatalayerManager,
      PubUserGeodataUseCase pubUserGeodataUseCase, UserRepository userRepository) {
    return new PubSponsoredContentVideoRequestFactory(aaidProvider, consentManagementUseCase, gmaUnitIdsManager, isTablet, pubDatalayerManager, pubUserGeodataUseCase, userRepository);
  }
}
