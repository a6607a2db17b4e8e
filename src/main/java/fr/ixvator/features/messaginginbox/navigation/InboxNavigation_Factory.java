/*
 * Builds InboxNavigation from a FragmentManager and four feature navigators, each supplied through
 * a Provider. create stores the providers, and get resolves all five and passes them to
 * newInstance, which calls the InboxNavigation constructor. Nothing is cached here, so each get
 * returns a new InboxNavigation.
 */
package fr.ixvator.features.messaginginbox.navigation;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.addeposit.AdDepositNavigator;
import fr.ixvator.features.obvenex.ObveNexNavigator;
import fr.ixvator.features.messagingactivation.MessagingActivationNavigator;
import fr.ixvator.features.solbenia.SolbeNiaNavigator;

import javax.inject.Provider;

/**
 * No scope or qualifier is recorded, so the FragmentManager each instance receives is whatever the
 * supplied provider returns at the time of the get call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InboxNavigation_Factory implements Factory<InboxNavigation> {
  public final Provider<FragmentManager> fragmentManagerProvider;

  public final Provider<SolbeNiaNavigator> solbeNiaNavigatorProvider;

  public final Provider<MessagingActivationNavigator> messagingActivationNavigatorProvider;

  public final Provider<AdDepositNavigator> adDepositNavigatorProvider;

  public final Provider<ObveNexNavigator> obveNexNavigatorProvider;

  // Providers are kept rather than resolved, so constructing the factory does not need a
  // FragmentManager to exist yet; a null provider surfaces only when get is called.
  public InboxNavigation_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<SolbeNiaNavigator> solbeNiaNavigatorProvider,
      Provider<MessagingActivationNavigator> messagingActivationNavigatorProvider,
      Provider<AdDepositNavigator> adDepositNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.solbeNiaNavigatorProvider = solbeNiaNavigatorProvider;
    this.messagingActivationNavigatorProvider = messagingActivationNavigatorProvider;
    this.adDepositNavigatorProvider = adDepositNavigatorProvider;
    this.obveNexNavigatorProvider = obveNexNavigatorProvider;
  }

  // Arguments are evaluated left to right, so the FragmentManager provider is called first; a
  // failure in any provider stops construction before the later providers run.
  @Override
  public InboxNavigation get() {
    return newInstance(fragmentManagerProvider.get(), solbeNiaNavigatorProvider.get(), messagingActivationNavigatorProvider.get(), adDepositNavigatorProvider.get(), obveNexNavigatorProvider.get());
  }

  // Static entry point equivalent to the constructor; each call returns a separate factory around
  // the same providers.
  public static InboxNavigation_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<SolbeNiaNavigator> solbeNiaNavigatorProvider,
      Provider<MessagingActivationNavigator> messagingActivationNavigatorProvider,
      Provider<AdDepositNavigator> adDepositNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider) {
    return new InboxNavigation_Factory(fragmentManagerProvider, solbeNiaNavigatorProvider, messagingActivationNavigatorProvider, adDepositNavigatorProvider, obveNexNavigatorProvider);
  }

  // Direct path for callers that already hold the five instances; the argument order here must
  // follow the InboxNavigation constructor, since the values are passed positionally.
  public static InboxNavigation newInstance(FragmentManager fragmentManager,
      SolbeNiaNavigator solbeNiaNavigator,
      MessagingActivationNavigator messagingActivationNavigator,
      AdDepositNavigator adDepositNavigator, ObveNexNavigator obveNexNavigator) {
    return new InboxNavigation(fragmentManager, solbeNiaNavigator, messagingActivationNavigator, adDepositNavigator, obveNexNavigator);
  }
}
