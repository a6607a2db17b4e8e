/*
 * Fills the two injectable fields of AdViewRealEstateLoanCalculatorFragment: the view-model
 * factory and the configuration. On each call, injectMembers draws one value from each provider
 * and hands it to a static setter that assigns the fragment field directly, so those fields must
 * be reachable from this package. This class writes neither field until injectMembers or one of
 * the setters is called.
 */
package fr.ixvator.features.adview.verticals.realestate.loancalculator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewRealEstateLoanCalculatorFragment_MembersInjector implements MembersInjector<AdViewRealEstateLoanCalculatorFragment> {
  /**
   * Provider for the factory typed to AdViewRealEstateLoanCalculatorViewModel; read once per
   * injectMembers call.
   */
  public final Provider<ViewModelFactory<AdViewRealEstateLoanCalculatorViewModel>> viewModelFactoryProvider;

  public final Provider<Configuration> configurationProvider;

  public AdViewRealEstateLoanCalculatorFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewRealEstateLoanCalculatorViewModel>> viewModelFactoryProvider,
      Provider<Configuration> configurationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<AdViewRealEstateLoanCalculatorFragment> create(
      Provider<ViewModelFactory<AdViewRealEstateLoanCalculatorViewModel>> viewModelFactoryProvider,
      Provider<Configuration> configurationProvider) {
    return new AdViewRealEstateLoanCalculatorFragment_MembersInjector(viewModelFactoryProvider, configurationProvider);
  }

  @Override
  public void injectMembers(AdViewRealEstateLoanCalculatorFragment instance) {
    // The view-model factory is assigned before the configuration; each provider's get() is called
    // exactly once here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.realestate.loancalculator.AdViewRealEstateLoanCalculatorFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewRealEstateLoanCalculatorFragment instance,
      ViewModelFactory<AdViewRealEstateLoanCalculatorViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.realestate.loancalculator.AdViewRealEstateLoanCalculatorFragment.configuration")
  public static void injectConfiguration(AdViewRealEstateLoanCalculatorFragment instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }
}
