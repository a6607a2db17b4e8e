/*
 * Sets the viewModelFactory field of AdViewTechnicalArgusFragment from a provider of
 * ViewModelFactory for AdViewTechnicalArgusViewModel. injectMembers fetches a factory on every
 * call and delegates to the static injectViewModelFactory, which assigns the field directly,
 * storing whatever value the provider returned.
 */
package fr.ixvator.features.adview.verticals.vehicle.technicalargus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewTechnicalArgusFragment_MembersInjector implements MembersInjector<AdViewTechnicalArgusFragment> {
  private final Provider<ViewModelFactory<AdViewTechnicalArgusViewModel>> viewModelFactoryProvider;

  public AdViewTechnicalArgusFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewTechnicalArgusViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewTechnicalArgusFragment> create(
      Provider<ViewModelFactory<AdViewTechnicalArgusViewModel>> viewModelFactoryProvider) {
    return new AdViewTechnicalArgusFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewTechnicalArgusFragment instance) {
    // The field is only set here, so code in the fragment that reads viewModelFactory before
    // injection runs sees the Java default of null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.vehicle.technicalargus.AdViewTechnicalArgusFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewTechnicalArgusFragment instance,
      ViewModelFactory<AdViewTechnicalArgusViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
