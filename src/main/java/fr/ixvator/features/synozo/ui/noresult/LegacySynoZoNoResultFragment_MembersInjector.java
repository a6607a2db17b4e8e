/*
 * Fills the injected adDepositNavigator field of a LegacySynoZoNoResultFragment. injectMembers()
 * gets a navigator from the provider and passes it to the static injectAdDepositNavigator, which
 * writes the field directly. create() wraps the provider in a new injector each time it is called.
 */
package fr.ixvator.features.synozo.ui.noresult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.addeposit.AdDepositNavigator;

import javax.inject.Provider;

/**
 * Sets the adDepositNavigator field on LegacySynoZoNoResultFragment.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LegacySynoZoNoResultFragment_MembersInjector implements MembersInjector<LegacySynoZoNoResultFragment> {
  public final Provider<AdDepositNavigator> adDepositNavigatorProvider;

  public LegacySynoZoNoResultFragment_MembersInjector(
      Provider<AdDepositNavigator> adDepositNavigatorProvider) {
    this.adDepositNavigatorProvider = adDepositNavigatorProvider;
  }

  public static MembersInjector<LegacySynoZoNoResultFragment> create(
      Provider<AdDepositNavigator> adDepositNavigatorProvider) {
    return new LegacySynoZoNoResultFragment_MembersInjector(adDepositNavigatorProvider);
  }

  @Override
  public void injectMembers(LegacySynoZoNoResultFragment instance) {
    // Calls get() again on each injection, so injecting twice can assign a different navigator,
    // depending on the provider's binding.
    injectAdDepositNavigator(instance, adDepositNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.synozo.ui.noresult.LegacySynoZoNoResultFragment.adDepositNavigator")
  public static void injectAdDepositNavigator(LegacySynoZoNoResultFragment instance,
      AdDepositNavigator adDepositNavigator) {
    // Direct field write, so the field cannot be private; injecting again overwrites the earlier
    // value.
    instance.adDepositNavigator = adDepositNavigator;
  }
}
