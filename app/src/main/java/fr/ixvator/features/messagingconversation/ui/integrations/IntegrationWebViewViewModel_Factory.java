/*
 * Builds IntegrationWebViewViewModel instances from six stored Providers. The constructor and
 * create only keep the Providers. Each get call resolves four of them: the saved state,
 * configuration, preferences manager and tagger. It passes the user-agent and access-token
 * Providers through unresolved, so the view model is the one that reads those strings. newInstance
 * holds the single constructor call, so both paths keep the same argument order.
 */
package fr.ixvator.features.messagingconversation.ui.integrations;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"fr.ixvator.common.android.injection.UserAgent", "fr.ixvator.coreinjection.qualifier.UserAccessToken"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntegrationWebViewViewModel_Factory implements Factory<IntegrationWebViewViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Configuration> configurationProvider;

  // The UserAgent and UserAccessToken qualifiers in the metadata are what tell this
  // Provider<String> apart from accessTokenProvider, since both fields have the same type.
  public final Provider<String> userAgentProvider;

  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<String> accessTokenProvider;

  public IntegrationWebViewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Configuration> configurationProvider, Provider<String> userAgentProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<DomainTagger> domainTaggerProvider, Provider<String> accessTokenProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configurationProvider = configurationProvider;
    this.userAgentProvider = userAgentProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.domainTaggerProvider = domainTaggerProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public IntegrationWebViewViewModel get() {
    // Only four providers are resolved at this point. The two String providers go through as
    // objects, so reading their values is left to the view model rather than fixed when get runs.
    return newInstance(savedStateHandleProvider.get(), configurationProvider.get(), userAgentProvider, sharedPreferencesManagerProvider.get(), domainTaggerProvider.get(), accessTokenProvider);
  }

  // Does no more than the constructor, so no dependency is resolved until get is called on the
  // returned factory.
  public static IntegrationWebViewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Configuration> configurationProvider, Provider<String> userAgentProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<DomainTagger> domainTaggerProvider, Provider<String> accessTokenProvider) {
    return new IntegrationWebViewViewModel_Factory(savedStateHandleProvider, configurationProvider, userAgentProvider, sharedPreferencesManagerProvider, domainTaggerProvider, accessTokenProvider);
  }

  // Argument order must follow the view model constructor. The two Provider<String> parameters
  // share a type, so swapping them would still compile but would pass the token where the user
  // agent is expected.
  public static IntegrationWebViewViewModel newInstance(SavedStateHandle savedStateHandle,
      Configuration configuration, Provider<String> userAgentProvider,
      SharedPreferencesManager sharedPreferencesManager, DomainTagger domainTagger,
      Provider<String> accessTokenProvider) {
    return new IntegrationWebViewViewModel(savedStateHandle, configuration, userAgentProvider, sharedPreferencesManager, domainTagger, accessTokenProvider);
  }
}
