/*
 * Supplies PubHomeHeaderUseCaseImpl objects from seven providers, one of them a Boolean tablet
 * flag. get() resolves six providers, with the flag becoming a primitive boolean through
 * newInstance()'s signature. The User provider is forwarded unresolved, so the use case looks the
 * User up itself. A new use case is returned on each call.
 */
package fr.ixvator.domains.pubdomain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;
import fr.ixvator.domain.GetPubUserGeodataUseCase;
import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager;
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

/**
 * Records the IsTablet qualifier as used by the injected constructor's parameters, so the binding
 * it marks must be declared with that same qualifier for the graph to supply it.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.common.android.injection.IsTablet")
@DaggerGenerated
public final class PubHomeHeaderUseCaseImpl_Factory implements Factory<PubHomeHeaderUseCaseImpl> {
  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<GetPubUserGeodataUseCase> getPubUserGeodataUseCaseProvider;

  public final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  public final Provider<AaidProvider> aaidProvider;

  public final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  /**
   * Passed to the use case as a provider, so no User is resolved while the factory builds it.
   */
  public final Provider<User> userProvider;

  /**
   * Read once per get(). A use case receives only the primitive value read at its construction and
   * cannot read the flag again.
   */
  public final Provider<Boolean> isTabletProvider;

  public PubHomeHeaderUseCaseImpl_Factory(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<GetPubUserGeodataUseCase> getPubUserGeodataUseCaseProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider, Provider<User> userProvider,
      Provider<Boolean> isTabletProvider) {
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.getPubUserGeodataUseCaseProvider = getPubUserGeodataUseCaseProvider;
    this.pubDatalayerManagerProvider = pubDatalayerManagerProvider;
    this.aaidProvider = aaidProvider;
    this.gmaUnitIdsManagerProvider = gmaUnitIdsManagerProvider;
    this.userProvider = userProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public PubHomeHeaderUseCaseImpl get() {
    // isTabletProvider.get() returns a Boolean that is unboxed to newInstance()'s boolean
    // parameter, so a null from that provider would throw NullPointerException here.
    return newInstance(consentManagementUseCaseProvider.get(), getPubUserGeodataUseCaseProvider.get(), pubDatalayerManagerProvider.get(), aaidProvider.get(), gmaUnitIdsManagerProvider.get(), userProvider, isTabletProvider.get());
  }

  public static PubHomeHeaderUseCaseImpl_Factory create(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<GetPubUserGeodataUseCase> getPubUserGeodataUseCaseProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider, Provider<User> userProvider,
      Provider<Boolean> isTabletProvider) {
    return new PubHomeHeaderUseCaseImpl_Factory(consentManagementUseCaseProvider, getPubUserGeodataUseCaseProvider, pubDatalayerManagerProvider, aaidProvider, gmaUnitIdsManagerProvider, userProvider, isTabletProvider);
  }

  /**
   * The flag arrives as a primitive while the User still arrives as a provider, matching the use
   * case constructor's parameter order.
   */
  public static PubHomeHeaderUseCaseImpl newInstance(
      ConsentManagementUseCase consentManagementUseCase,
      GetPubUserGeodataUseCase getPubUserGeodataUseCase,
      PubDatalayerManager pubDatalayerManager, AaidProvider aaidProvider,
      GmaUnitIdsManager gmaUnitIdsManager, Provider<User> userProvider, boolean isTablet) {
    return new PubHomeHeaderUseCaseImpl(consentManagementUseCase, getPubUserGeodataUseCase, pubDatalayerManager, aaidProvider, gmaUnitIdsManager, userProvider, isTablet);
  }
}
