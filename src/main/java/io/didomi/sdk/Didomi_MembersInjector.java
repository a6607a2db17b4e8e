/*
 * Fills twenty-one fields of a Didomi object, from repositories and helpers to the
 * SharedPreferences and the initialize parameters, each from its own provider. The constructor and
 * the static create take the providers in one fixed order and store them. injectMembers then asks
 * each provider for a value and passes it to the matching static inject method, which assigns one
 * field. Fields are set one after another rather than all at once, so a provider that throws
 * leaves the object partly filled: earlier fields are set and later ones are untouched. The static
 * methods can also be called one by one to set a single field.
 */
package io.didomi.sdk;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.didomi.sdk.TCF.TCFRepository;
import io.didomi.sdk.apiEvents.ApiEventsRepository;
import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.consent.ConsentRepository;
import io.didomi.sdk.location.CountryHelper;
import io.didomi.sdk.receivers.LanguageReceiver;
import io.didomi.sdk.remote.ConnectivityHelper;
import io.didomi.sdk.remote.HttpRequestHelper;
import io.didomi.sdk.remote.RemoteFilesHelper;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.resources.ResourcesHelper;
import io.didomi.sdk.ui.UIProvider;
import io.didomi.sdk.ui.UIStateRepository;
import io.didomi.sdk.user.UserRepository;
import io.didomi.sdk.user.sync.SyncRepository;
import io.didomi.sdk.utils.UserChoicesInfoProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class Didomi_MembersInjector implements MembersInjector<Didomi> {
  /**
   * Each field holds a provider, not a value, so nothing behind it is obtained until injectMembers
   * calls get().
   */
  private final Provider<ApiEventsRepository> apiEventsRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ConnectivityHelper> connectivityHelperProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<ContextHelper> contextHelperProvider;

  private final Provider<CountryHelper> countryHelperProvider;

  /**
   * Unlike most entries, this provider yields the initialize parameters object rather than a
   * repository or helper. get() is called during injection, so the binding must already be able to
   * produce it at that point.
   */
  private final Provider<DidomiInitializeParameters> didomiInitializeParametersProvider;

  private final Provider<HttpRequestHelper> httpRequestHelperProvider;

  private final Provider<LanguagesHelper> languagesHelperProvider;

  private final Provider<LanguageReceiver> languageReceiverProvider;

  private final Provider<RemoteFilesHelper> remoteFilesHelperProvider;

  private final Provider<ResourcesHelper> resourcesHelperProvider;

  /**
   * SharedPreferences comes from the Android platform. The binding behind this provider, not this
   * class, decides which preferences store Didomi receives.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<TCFRepository> tcfRepositoryProvider;

  private final Provider<UIStateRepository> uiStateRepositoryProvider;

  private final Provider<UIProvider> uiProviderProvider;

  private final Provider<UserChoicesInfoProvider> userChoicesInfoProviderProvider;

  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  /**
   * Arguments are positional, but all twenty-one provider types differ, so a swapped pair fails to
   * compile rather than crossing two fields.
   */
  public Didomi_MembersInjector(Provider<ApiEventsRepository> apiEventsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConnectivityHelper> connectivityHelperProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ContextHelper> contextHelperProvider,
      Provider<CountryHelper> countryHelperProvider,
      Provider<DidomiInitializeParameters> didomiInitializeParametersProvider,
      Provider<HttpRequestHelper> httpRequestHelperProvider,
      Provider<LanguagesHelper> languagesHelperProvider,
      Provider<LanguageReceiver> languageReceiverProvider,
      Provider<RemoteFilesHelper> remoteFilesHelperProvider,
      Provider<ResourcesHelper> resourcesHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<TCFRepository> tcfRepositoryProvider,
      Provider<UIStateRepository> uiStateRepositoryProvider,
      Provider<UIProvider> uiProviderProvider,
      Provider<UserChoicesInfoProvider> userChoicesInfoProviderProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    // Providers are stored without null checks; a null one only surfaces as a NullPointerException
    // when injectMembers calls get() on it.
    this.apiEventsRepositoryProvider = apiEventsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.connectivityHelperProvider = connectivityHelperProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.contextHelperProvider = contextHelperProvider;
    this.countryHelperProvider = countryHelperProvider;
    this.didomiInitializeParametersProvider = didomiInitializeParametersProvider;
    this.httpRequestHelperProvider = httpRequestHelperProvider;
    this.languagesHelperProvider = languagesHelperProvider;
    this.languageReceiverProvider = languageReceiverProvider;
    this.remoteFilesHelperProvider = remoteFilesHelperProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.tcfRepositoryProvider = tcfRepositoryProvider;
    this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    this.uiProviderProvider = uiProviderProvider;
    this.userChoicesInfoProviderProvider = userChoicesInfoProviderProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    // After construction the injector holds only these references and no per-instance state, so
    // one injector can fill any number of Didomi objects.
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the MembersInjector
   * interface, so callers need not name this class.
   */
  public static MembersInjector<Didomi> create(
      Provider<ApiEventsRepository> apiEventsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConnectivityHelper> connectivityHelperProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ContextHelper> contextHelperProvider,
      Provider<CountryHelper> countryHelperProvider,
      Provider<DidomiInitializeParameters> didomiInitializeParametersProvider,
      Provider<HttpRequestHelper> httpRequestHelperProvider,
      Provider<LanguagesHelper> languagesHelperProvider,
      Provider<LanguageReceiver> languageReceiverProvider,
      Provider<RemoteFilesHelper> remoteFilesHelperProvider,
      Provider<ResourcesHelper> resourcesHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<TCFRepository> tcfRepositoryProvider,
      Provider<UIStateRepository> uiStateRepositoryProvider,
      Provider<UIProvider> uiProviderProvider,
      Provider<UserChoicesInfoProvider> userChoicesInfoProviderProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    return new Didomi_MembersInjector(apiEventsRepositoryProvider, configurationRepositoryProvider, connectivityHelperProvider, consentRepositoryProvider, contextHelperProvider, countryHelperProvider, didomiInitializeParametersProvider, httpRequestHelperProvider, languagesHelperProvider, languageReceiverProvider, remoteFilesHelperProvider, resourcesHelperProvider, sharedPreferencesProvider, syncRepositoryProvider, tcfRepositoryProvider, uiStateRepositoryProvider, uiProviderProvider, userChoicesInfoProviderProvider, userStatusRepositoryProvider, userRepositoryProvider, vendorRepositoryProvider);
  }

  @Override
  public void injectMembers(Didomi instance) {
    // Each get() runs in the order of these lines. If one throws, the fields set above it keep
    // their new values and those below keep their old ones.
    injectApiEventsRepository(instance, apiEventsRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectConnectivityHelper(instance, connectivityHelperProvider.get());
    injectConsentRepository(instance, consentRepositoryProvider.get());
    injectContextHelper(instance, contextHelperProvider.get());
    injectCountryHelper(instance, countryHelperProvider.get());
    injectDidomiInitializeParameters(instance, didomiInitializeParametersProvider.get());
    injectHttpRequestHelper(instance, httpRequestHelperProvider.get());
    // languagesHelper is fetched before languageReceiver, the reverse of the order their setters
    // appear in below; only this list decides the fetch order.
    injectLanguagesHelper(instance, languagesHelperProvider.get());
    injectLanguageReceiver(instance, languageReceiverProvider.get());
    injectRemoteFilesHelper(instance, remoteFilesHelperProvider.get());
    injectResourcesHelper(instance, resourcesHelperProvider.get());
    // SharedPreferences is fetched between the resources helper and the sync repository. As with
    // every line here, its provider is asked anew on each injection.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectSyncRepository(instance, syncRepositoryProvider.get());
    injectTcfRepository(instance, tcfRepositoryProvider.get());
    // Likewise, uiStateRepository comes before uiProvider here, and userStatusRepository comes
    // before userRepository further down.
    injectUiStateRepository(instance, uiStateRepositoryProvider.get());
    injectUiProvider(instance, uiProviderProvider.get());
    injectUserChoicesInfoProvider(instance, userChoicesInfoProviderProvider.get());
    injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    // Only after this last call returns are all twenty-one fields assigned.
    injectVendorRepository(instance, vendorRepositoryProvider.get());
  }

  /**
   * Setters are declared in alphabetical order of field name, which differs from the injection
   * order above in three places; reordering them here has no effect on behaviour.
   */
  @InjectedFieldSignature("io.didomi.sdk.Didomi.apiEventsRepository")
  public static void injectApiEventsRepository(Didomi instance,
      ApiEventsRepository apiEventsRepository) {
    // Each setter is one assignment with no null check, so passing null clears the field instead
    // of failing.
    instance.apiEventsRepository = apiEventsRepository;
  }

  @InjectedFieldSignature("io.didomi.sdk.Didomi.configurationRepository")
  public static void injectConfigurationRepository(Didomi instance,
      ConfigurationRepository configurationRepository) {
    // The assignment happens on the object passed in; the injector keeps no reference to the
    // Didomi instance after returning.
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("io.didomi.sdk.Didomi.connectivityHelper")
  public static void injectConnectivityHelper(Didomi instance,
      ConnectivityHelper connectivityHelper) {
    instance.connectivityHelper = connectivityHelper;
  }

  @InjectedFieldSignature("io.didomi.sdk.Didomi.consentRepository")
  public static void injectConsentRepository(Didomi instance,
      ConsentRepository consentRepository) {
    instance.consentRepository = consentRepository;
  }

  @InjectedFieldSignature("io.didomi.sdk.Didomi.contextHelper")
  public static void injectContextHelper(Didomi instance, ContextHelper contextHelper) {
    // ContextHelper is used without an import, as are DidomiInitializeParameters,
    // UserStatusRepository and VendorRepository, so all four live in the same package as Didomi.
    // Moving one of them needs an import here.
    instance.contextHelper = contextHelper;
  }

  @InjectedFieldSignature("io.didomi.sdk.Didomi.countryHelper")
  public static void injectCountryHelper(Didomi instance, CountryHelper countryHelper) {
    instance.countryHelper = countryHelper;
  }

  @InjectedFieldSignature("io.didomi.sdk.Didomi.didomiInitializeParameters")
  public static void injectDidomiInitializeParameters(Didomi instance,
      DidomiInitializeParameters didomiInitializeParameters) {
    // Setting this field does not validate the parameters; it only stores the reference given.
    instance.didomiInitializeParameters = didomiInitializeParameters;
  }

  @InjectedFieldSignature("io.didomi.sdk.Didomi.httpRequestHelper")
  public static void injectHttpRequestHelper(Didomi instance,
      HttpRequestHelper httpRequestHelper) {
    instance.httpRequestHelper = httpRequestHelper;
  }

  @InjectedFieldSignature("io.didomi.sdk.Didomi.languageReceiver")
  public static void injectLanguageReceiver(Didomi instance, LanguageReceiver languageReceiver) {
    // The annotation string must name the field exactly as Didomi declares it, so renaming the
    // field means changing both the string and the assignment.
    instance.languageReceiver = languageReceiver;
  }

  @InjectedFieldSignature("io.didomi.sdk.Didomi.languagesHelper")
  public static void injectLanguagesHelper(Didomi instance, LanguagesHelper languagesHelper) {
    instance.languagesHelper = languagesHelper;
  }

  @InjectedFieldSignature("io.didomi.sdk.Didomi.remoteFilesHelper")
  public static void injectRemoteFilesHelper(Didomi instance,
      RemoteFilesHelper remoteFilesHelper) {
    instance.remoteFilesHelper = remoteFilesHelper;
  }

  @InjectedFieldSignature("io.didomi.sdk.Didomi.resourcesHelper")
  public static void injectResourcesHelper(Didomi instance, ResourcesHelper resourcesHelper) {
    instance.resourcesHelper = resourcesHelper;
  }

  @InjectedFieldSignature("io.didomi.sdk.Didomi.sharedPreferences")
  public static void injectSharedPreferences(Didomi instance,
      SharedPreferences sharedPreferences) {
    // Storing the handle reads and writes no preference; it only keeps the reference on the
    // instance.
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("io.didomi.sdk.Didomi.syncRepository")
  public static void injectSyncRepository(Didomi instance, SyncRepository syncRepository) {
    // Like every setter, this overwrites whatever the field held, so calling injectMembers twice
    // replaces all twenty-one values with fresh get() results.
    instance.syncRepository = syncRepository;
  }

  @InjectedFieldSignature("io.didomi.sdk.Didomi.tcfRepository")
  public static void injectTcfRepository(Didomi instance, TCFRepository tcfRepository) {
    // The type is TCFRepository but the field is tcfRepository, and the annotation follows the
    // field name.
    instance.tcfRepository = tcfRepository;
  }

  @InjectedFieldSignature("io.didomi.sdk.Didomi.uiProvider")
  public static void injectUiProvider(Didomi instance, UIProvider uiProvider) {
    // Because the field itself is named uiProvider, its provider is held as uiProviderProvider;
    // userChoicesInfoProviderProvider follows the same pattern.
    instance.uiProvider = uiProvider;
  }

  @InjectedFieldSignature("io.didomi.sdk.Didomi.uiStateRepository")
  public static void injectUiStateRepository(Didomi instance,
      UIStateRepository uiStateRepository) {
    instance.uiStateRepository = uiStateRepository;
  }

  @InjectedFieldSignature("io.didomi.sdk.Didomi.userChoicesInfoProvider")
  public static void injectUserChoicesInfoProvider(Didomi instance,
      UserChoicesInfoProvider userChoicesInfoProvider) {
    instance.userChoicesInfoProvider = userChoicesInfoProvider;
  }

  @InjectedFieldSignature("io.didomi.sdk.Didomi.userRepository")
  public static void injectUserRepository(Didomi instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("io.didomi.sdk.Didomi.userStatusRepository")
  public static void injectUserStatusRepository(Didomi instance,
      UserStatusRepository userStatusRepository) {
    instance.userStatusRepository = userStatusRepository;
  }

  @InjectedFieldSignature("io.didomi.sdk.Didomi.vendorRepository")
  public static void injectVendorRepository(Didomi instance, VendorRepository vendorRepository) {
    // This static setter touches one field only, so callers can replace a single dependency
    // without running the other twenty providers.
    instance.vendorRepository = vendorRepository;
  }
}
