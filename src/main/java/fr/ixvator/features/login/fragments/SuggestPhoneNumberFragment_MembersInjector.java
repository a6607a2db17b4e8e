/*
 * Sets three fields on a SuggestPhoneNumberFragment from providers given at construction.
 * injectMembers resolves the contract and area-code navigator providers at once, but wraps the
 * phone-number-usage navigator provider in a lazy handle, so that navigator is only obtained when
 * the fragment first calls get on it. The static inject methods each write one field and can be
 * called on their own with an already resolved value.
 */
package fr.ixvator.features.login.fragments;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.dallano.DallaNoContract;
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageNavigator;
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestPhoneNumberFragment_MembersInjector implements MembersInjector<SuggestPhoneNumberFragment> {
  public final Provider<DallaNoContract> dallaNoContractProvider;

  // This provider is only read through DoubleCheck.lazy, so its get is deferred until the fragment
  // asks for the value.
  public final Provider<VerifiedPhoneNumberUsageNavigator> verifiedPhoneNumberUsageNavigatorLazyProvider;

  public final Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider;

  public SuggestPhoneNumberFragment_MembersInjector(
      Provider<DallaNoContract> dallaNoContractProvider,
      Provider<VerifiedPhoneNumberUsageNavigator> verifiedPhoneNumberUsageNavigatorLazyProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider) {
    this.dallaNoContractProvider = dallaNoContractProvider;
    this.verifiedPhoneNumberUsageNavigatorLazyProvider = verifiedPhoneNumberUsageNavigatorLazyProvider;
    this.areaCodeSelectorNavigatorProvider = areaCodeSelectorNavigatorProvider;
  }

  public static MembersInjector<SuggestPhoneNumberFragment> create(
      Provider<DallaNoContract> dallaNoContractProvider,
      Provider<VerifiedPhoneNumberUsageNavigator> verifiedPhoneNumberUsageNavigatorLazyProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider) {
    // Only stores the providers; none of them is called until injectMembers runs.
    return new SuggestPhoneNumberFragment_MembersInjector(dallaNoContractProvider, verifiedPhoneNumberUsageNavigatorLazyProvider, areaCodeSelectorNavigatorProvider);
  }

  @Override
  public void injectMembers(SuggestPhoneNumberFragment instance) {
    // Running injectMembers again on the same fragment overwrites all three fields with whatever
    // the providers return at that moment.
    injectDallaNoContract(instance, dallaNoContractProvider.get());
    // DoubleCheck.lazy keeps the first value the provider returns, so repeated get calls on this
    // Lazy see one navigator; a new Lazy is made on each injection.
    injectVerifiedPhoneNumberUsageNavigatorLazy(instance, DoubleCheck.lazy(verifiedPhoneNumberUsageNavigatorLazyProvider));
    injectAreaCodeSelectorNavigator(instance, areaCodeSelectorNavigatorProvider.get());
  }

  // Assigns the field directly, so the field must be non-private and reachable from this package;
  // the annotation names the field it targets.
  @InjectedFieldSignature("fr.ixvator.features.login.fragments.SuggestPhoneNumberFragment.dallaNoContract")
  public static void injectDallaNoContract(SuggestPhoneNumberFragment instance,
      DallaNoContract dallaNoContract) {
    instance.dallaNoContract = dallaNoContract;
  }

  @InjectedFieldSignature("fr.ixvator.features.login.fragments.SuggestPhoneNumberFragment.verifiedPhoneNumberUsageNavigatorLazy")
  public static void injectVerifiedPhoneNumberUsageNavigatorLazy(SuggestPhoneNumberFragment instance,
      Lazy<VerifiedPhoneNumberUsageNavigator> verifiedPhoneNumberUsageNavigatorLazy) {
    instance.verifiedPhoneNumberUsageNavigatorLazy = verifiedPhoneNumberUsageNavigatorLazy;
  }

  @InjectedFieldSignature("fr.ixvator.features.login.fragments.SuggestPhoneNumberFragment.areaCodeSelectorNavigator")
  public static void injectAreaCodeSelectorNavigator(SuggestPhoneNumberFragment instance,
      AreaCodeSelectorNavigator areaCodeSelectorNavigator) {
    instance.areaCodeSelectorNavigator = areaCodeSelectorNavigator;
  }
}
