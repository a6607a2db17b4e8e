/*
 * Fills the areaCodeSelectorNavigator field of a DallaTraPhoneNumberSelectionFragment from a
 * Provider. injectMembers asks the provider for a value on each call and passes it to the static
 * injectAreaCodeSelectorNavigator, which writes the field directly. create only wraps the provider
 * and resolves nothing yet.
 */
package fr.ixvator.features.dallatra.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DallaTraPhoneNumberSelectionFragment_MembersInjector implements MembersInjector<DallaTraPhoneNumberSelectionFragment> {
  public final Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider;

  public DallaTraPhoneNumberSelectionFragment_MembersInjector(
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider) {
    this.areaCodeSelectorNavigatorProvider = areaCodeSelectorNavigatorProvider;
  }

  public static MembersInjector<DallaTraPhoneNumberSelectionFragment> create(
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider) {
    return new DallaTraPhoneNumberSelectionFragment_MembersInjector(areaCodeSelectorNavigatorProvider);
  }

  @Override
  public void injectMembers(DallaTraPhoneNumberSelectionFragment instance) {
    // The provider is queried here, at injection time, so whether each fragment gets a shared or a
    // new navigator depends on that provider's binding.
    injectAreaCodeSelectorNavigator(instance, areaCodeSelectorNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.dallatra.fragments.DallaTraPhoneNumberSelectionFragment.areaCodeSelectorNavigator")
  public static void injectAreaCodeSelectorNavigator(
      DallaTraPhoneNumberSelectionFragment instance,
      AreaCodeSelectorNavigator areaCodeSelectorNavigator) {
    // This writes the field directly from another class, so the field must stay non-private, and
    // it holds a value only after injection has run.
    instance.areaCodeSelectorNavigator = areaCodeSelectorNavigator;
  }
}
