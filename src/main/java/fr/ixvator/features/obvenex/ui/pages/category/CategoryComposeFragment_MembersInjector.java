/*
 * Fills CategoryComposeFragment's two injectable fields from providers given at construction. A
 * component builds this injector through create or the constructor, then calls injectMembers once
 * for each fragment. The static inject methods each set one field and can also be called on their
 * own. Both fields receive Provider objects rather than resolved navigators, so the fragment gets
 * a navigator only when it calls get.
 */
package fr.ixvator.features.obvenex.ui.pages.category;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.obvenex.ObveNexNavigator;
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CategoryComposeFragment_MembersInjector implements MembersInjector<CategoryComposeFragment> {
  public final Provider<PhoneNumberBottomSheetInputNavigator> phoneNumberBottomSheetInputNavigatorProvider;

  public final Provider<ObveNexNavigator> obveNexNavigatorProvider;

  public CategoryComposeFragment_MembersInjector(
      Provider<PhoneNumberBottomSheetInputNavigator> phoneNumberBottomSheetInputNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider) {
    this.phoneNumberBottomSheetInputNavigatorProvider = phoneNumberBottomSheetInputNavigatorProvider;
    this.obveNexNavigatorProvider = obveNexNavigatorProvider;
  }

  public static MembersInjector<CategoryComposeFragment> create(
      Provider<PhoneNumberBottomSheetInputNavigator> phoneNumberBottomSheetInputNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider) {
    return new CategoryComposeFragment_MembersInjector(phoneNumberBottomSheetInputNavigatorProvider, obveNexNavigatorProvider);
  }

  @Override
  public void injectMembers(CategoryComposeFragment instance) {
    // The two assignments are independent, so their order does not matter. Because the fields are
    // assigned directly, they cannot be private in the fragment.
    injectPhoneNumberBottomSheetInputNavigatorProvider(instance, phoneNumberBottomSheetInputNavigatorProvider);
    injectObveNexNavigator(instance, obveNexNavigatorProvider);
  }

  @InjectedFieldSignature("fr.ixvator.features.obvenex.ui.pages.category.CategoryComposeFragment.phoneNumberBottomSheetInputNavigatorProvider")
  public static void injectPhoneNumberBottomSheetInputNavigatorProvider(
      CategoryComposeFragment instance,
      Provider<PhoneNumberBottomSheetInputNavigator> phoneNumberBottomSheetInputNavigatorProvider) {
    // The provider itself is stored, so no navigator is created here.
    instance.phoneNumberBottomSheetInputNavigatorProvider = phoneNumberBottomSheetInputNavigatorProvider;
  }

  @InjectedFieldSignature("fr.ixvator.features.obvenex.ui.pages.category.CategoryComposeFragment.obveNexNavigator")
  public static void injectObveNexNavigator(CategoryComposeFragment instance,
      Provider<ObveNexNavigator> obveNexNavigator) {
    // Despite its name, the obveNexNavigator field holds a Provider, not a navigator instance.
    instance.obveNexNavigator = obveNexNavigator;
  }
}
