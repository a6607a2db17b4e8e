/*
 * Constructs the Houston object for Dagger from six collaborators: a coroutine scope, a secure
 * instance id provider, a vendor id, a consent wrapper, a consent purpose checker and a
 * preferences DataStore. get() resolves every provider once, in constructor order, and passes the
 * values to newInstance(), the only place the Houston constructor is called. Under the Singleton
 * scope recorded in the metadata, the component reuses one Houston. The ExperimentsManagerImpl and
 * FeaturesManagerImpl factories both take a Houston as input.
 */
package com.fenlelia.libraries.experiments;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface;
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeChecker;
import fr.ixvator.libraries.consentmanagemententities.VendorId;
import fr.ixvator.libraries.secureinstanceidprovider.SecureInstanceIdProvider;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "fr.ixvator.libraries.dispatchers.Dispatcher",
    "fr.ixvator.libraries.datastore.injection.CoreDataStore"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Houston_Factory implements Factory<Houston> {
  public final Provider<CoroutineScope> scopeProvider;

  // Passed to Houston unchanged; despite its name, what get() resolves from it is a
  // SecureInstanceIdProvider object, not a javax.inject.Provider.
  public final Provider<SecureInstanceIdProvider> secureInstanceIdProvider;

  public final Provider<VendorId> vendorProvider;

  // Typed as the DidomiWrapperInterface, so whatever implementation is bound to that interface
  // reaches Houston as the userConsent argument.
  public final Provider<DidomiWrapperInterface> userConsentProvider;

  public final Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider;

  public final Provider<DataStore<Preferences>> datastoreProvider;

  public Houston_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<SecureInstanceIdProvider> secureInstanceIdProvider,
      Provider<VendorId> vendorProvider, Provider<DidomiWrapperInterface> userConsentProvider,
      Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider,
      Provider<DataStore<Preferences>> datastoreProvider) {
    this.scopeProvider = scopeProvider;
    this.secureInstanceIdProvider = secureInstanceIdProvider;
    this.vendorProvider = vendorProvider;
    this.userConsentProvider = userConsentProvider;
    this.consentManagementPurposeCheckerProvider = consentManagementPurposeCheckerProvider;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public Houston get() {
    // All six providers are read on each call, left to right; with the Singleton scope the
    // component caches the result, so this normally runs once per component.
    return newInstance(scopeProvider.get(), secureInstanceIdProvider.get(), vendorProvider.get(), userConsentProvider.get(), consentManagementPurposeCheckerProvider.get(), datastoreProvider.get());
  }

  public static Houston_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<SecureInstanceIdProvider> secureInstanceIdProvider,
      Provider<VendorId> vendorProvider, Provider<DidomiWrapperInterface> userConsentProvider,
      Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider,
      Provider<DataStore<Preferences>> datastoreProvider) {
    return new Houston_Factory(scopeProvider, secureInstanceIdProvider, vendorProvider, userConsentProvider, consentManagementPurposeCheckerProvider, datastoreProvider);
  }

  // Static so code holding ready values can build a Houston directly, bypassing the providers; the
  // parameter order must match the Houston constructor.
  public static Houston newInstance(CoroutineScope scope,
      SecureInstanceIdProvider secureInstanceIdProvider, VendorId vendor,
      DidomiWrapperInterface userConsent,
      ConsentManagementPurposeChecker consentManagementPurposeChecker,
      DataStore<Preferences> datastore) {
    return new Houston(scope, secureInstanceIdProvider, vendor, userConsent, consentManagementPurposeChecker, datastore);
  }
}
