/*
 * Builds a JobDiscoveryNavigator from eight other navigators: the form, login, space, search, ad
 * view, TorteNia, search location and job application navigators. The factory keeps one provider
 * per dependency and resolves none of them until get() is called. get() then asks each provider
 * for its object in constructor order and passes the results to newInstance. create wraps the
 * constructor and adds nothing. newInstance calls the JobDiscoveryNavigator constructor directly,
 * for callers that already hold the navigator objects.
 */
package fr.ixvator.jobdiscovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.navigation.job.JobApplicationNavigator;
import fr.ixvator.navigation.job.QuadeRaFormNavigator;
import fr.ixvator.navigation.job.QuadeRaSpaceNavigator;
import fr.ixvator.features.login.LoginNavigator;
import fr.ixvator.navigation.profile.TorteNiaNavigator;
import fr.ixvator.navigation.search.SearchNavigator;
import fr.ixvator.navigation.searchlocation.SearchLocationNavigator;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mean no scope is declared here and no constructor
 * parameter carries a qualifier. Each navigator is therefore matched to its binding by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobDiscoveryNavigator_Factory implements Factory<JobDiscoveryNavigator> {
  // The fields hold providers, not navigators, so building this factory creates no navigator; each
  // one is obtained only when get() runs.
  private final Provider<QuadeRaFormNavigator> quadeRaFormNavigatorProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private final Provider<QuadeRaSpaceNavigator> quadeRaSpaceNavigatorProvider;

  private final Provider<SearchNavigator> searchNavigatorProvider;

  private final Provider<AdViewNavigator> adViewNavigatorProvider;

  private final Provider<TorteNiaNavigator> torteNiaNavigatorProvider;

  private final Provider<SearchLocationNavigator> searchLocationNavigatorProvider;

  private final Provider<JobApplicationNavigator> jobApplicationNavigatorProvider;

  // Providers are stored without null checks, so a null provider fails with a NullPointerException
  // on the first get(), not here.
  public JobDiscoveryNavigator_Factory(
      Provider<QuadeRaFormNavigator> quadeRaFormNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<QuadeRaSpaceNavigator> quadeRaSpaceNavigatorProvider,
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<TorteNiaNavigator> torteNiaNavigatorProvider,
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<JobApplicationNavigator> jobApplicationNavigatorProvider) {
    this.quadeRaFormNavigatorProvider = quadeRaFormNavigatorProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.quadeRaSpaceNavigatorProvider = quadeRaSpaceNavigatorProvider;
    this.searchNavigatorProvider = searchNavigatorProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.torteNiaNavigatorProvider = torteNiaNavigatorProvider;
    this.searchLocationNavigatorProvider = searchLocationNavigatorProvider;
    this.jobApplicationNavigatorProvider = jobApplicationNavigatorProvider;
  }

  @Override
  public JobDiscoveryNavigator get() {
    // Providers are called left to right in parameter order, so any side effects of building the
    // navigators occur in that order. The factory keeps no result, so each get() returns a new
    // JobDiscoveryNavigator, though a provider may hand back a shared instance.
    return newInstance(quadeRaFormNavigatorProvider.get(), loginNavigatorProvider.get(), quadeRaSpaceNavigatorProvider.get(), searchNavigatorProvider.get(), adViewNavigatorProvider.get(), torteNiaNavigatorProvider.get(), searchLocationNavigatorProvider.get(), jobApplicationNavigatorProvider.get());
  }

  public static JobDiscoveryNavigator_Factory create(
      Provider<QuadeRaFormNavigator> quadeRaFormNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<QuadeRaSpaceNavigator> quadeRaSpaceNavigatorProvider,
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<TorteNiaNavigator> torteNiaNavigatorProvider,
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<JobApplicationNavigator> jobApplicationNavigatorProvider) {
    // Same as calling the constructor; it neither checks nor wraps the providers.
    return new JobDiscoveryNavigator_Factory(quadeRaFormNavigatorProvider, loginNavigatorProvider, quadeRaSpaceNavigatorProvider, searchNavigatorProvider, adViewNavigatorProvider, torteNiaNavigatorProvider, searchLocationNavigatorProvider, jobApplicationNavigatorProvider);
  }

  public static JobDiscoveryNavigator newInstance(
      QuadeRaFormNavigator quadeRaFormNavigator,
      LoginNavigator loginNavigator,
      QuadeRaSpaceNavigator quadeRaSpaceNavigator,
      SearchNavigator searchNavigator, AdViewNavigator adViewNavigator,
      TorteNiaNavigator torteNiaNavigator, SearchLocationNavigator searchLocationNavigator,
      JobApplicationNavigator jobApplicationNavigator) {
    // Each of the eight parameter types is distinct, so swapping two arguments stops compilation
    // instead of wiring the wrong navigator.
    return new JobDiscoveryNavigator(quadeRaFormNavigator, loginNavigator, quadeRaSpaceNavigator, searchNavigator, adViewNavigator, torteNiaNavigator, searchLocationNavigator, jobApplicationNavigator);
  }
}
