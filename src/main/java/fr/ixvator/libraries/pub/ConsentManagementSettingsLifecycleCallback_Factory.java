/*
 * Assembles ConsentManagementSettingsLifecycleCallback from four collaborators: the consent use
 * case, the LibertyInitializer, the Weborama use case and the geofencing prefetch use case. The
 * factory holds one provider per collaborator and touches none of them until get is called. get
 * then resolves all four from left to right in the order the constructor expects and passes them
 * to newInstance, which builds a new callback each time. create and the constructor only record
 * the providers. Each of the four has a distinct type, so passing them in the wrong order fails to
 * compile.
 */
package fr.ixvator.libraries.pub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubinitializers.LibertyInitializer;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;
import fr.ixvator.usecases.prefetchpubgeofencing.PrefetchPubGeofencingUseCase;
import fr.ixvator.usecases.weborama.WeboramaUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentManagementSettingsLifecycleCallback_Factory implements Factory<ConsentManagementSettingsLifecycleCallback> {
  // The four provider fields are public and final; the constructor sets them once and nothing
  // reassigns them.
  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<LibertyInitializer> libertyInitializerProvider;

  public final Provider<WeboramaUseCase> weboramaUseCaseProvider;

  public final Provider<PrefetchPubGeofencingUseCase> prefetchPubGeofencingUseCaseProvider;

  public ConsentManagementSettingsLifecycleCallback_Factory(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<LibertyInitializer> libertyInitializerProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider,
      Provider<PrefetchPubGeofencingUseCase> prefetchPubGeofencingUseCaseProvider) {
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.libertyInitializerProvider = libertyInitializerProvider;
    this.weboramaUseCaseProvider = weboramaUseCaseProvider;
    this.prefetchPubGeofencingUseCaseProvider = prefetchPubGeofencingUseCaseProvider;
  }

  @Override
  public ConsentManagementSettingsLifecycleCallback get() {
    // If any provider throws, the providers to its right are not queried and no callback is built.
    return newInstance(consentManagementUseCaseProvider.get(), libertyInitializerProvider.get(), weboramaUseCaseProvider.get(), prefetchPubGeofencingUseCaseProvider.get());
  }

  public static ConsentManagementSettingsLifecycleCallback_Factory create(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<LibertyInitializer> libertyInitializerProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider,
      Provider<PrefetchPubGeofencingUseCase> prefetchPubGeofencingUseCaseProvider) {
    return new ConsentManagementSettingsLifecycleCallback_Factory(consentManagementUseCaseProvider, libertyInitializerProvider, weboramaUseCaseProvider, prefetchPubGeofencingUseCaseProvider);
  }

  // Construction path without providers; get funnels into it, so both routes build the object the
  // same way.
  public static ConsentManagementSettingsLifecycleCallback newInstance(
      ConsentManagementUseCase consentManagementUseCase, LibertyInitializer libertyInitializer,
      WeboramaUseCase weboramaUseCase,
      PrefetchPubGeofencingUseCase prefetchPubGeofencingUseCase) {
    return new ConsentManagementSettingsLifecycleCallback(consentManagementUseCase, libertyInitializer, weboramaUseCase, prefetchPubGeofencingUseCase);
  }
}
