/*
 * Fills the injected fields of a DepositDynamicFieldsPageFragment from three providers.
 * injectMembers first sets the two fields declared on DepositPageFragment through that class's
 * static injectors, then sets the helper field declared here, so both levels are filled in a
 * single pass.
 */
package fr.ixvator.features.addeposit.ui.pages;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.addeposit.ui.pages.helper.DepositFieldHelpButtonHelper;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.dalrotix.providers.DalroTixPageResourcesProvider;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DepositDynamicFieldsPageFragment_MembersInjector implements MembersInjector<DepositDynamicFieldsPageFragment> {
  // Each provider is queried once per injectMembers call. Whether that yields a shared or a fresh
  // object depends on how its binding is scoped.
  public final Provider<DalroTixPageResourcesProvider> pageResourcesProvider;

  public final Provider<UserJourney> userJourneyProvider;

  public final Provider<DepositFieldHelpButtonHelper> helpButtonHelperProvider;

  public DepositDynamicFieldsPageFragment_MembersInjector(
      Provider<DalroTixPageResourcesProvider> pageResourcesProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositFieldHelpButtonHelper> helpButtonHelperProvider) {
    this.pageResourcesProvider = pageResourcesProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.helpButtonHelperProvider = helpButtonHelperProvider;
  }

  public static MembersInjector<DepositDynamicFieldsPageFragment> create(
      Provider<DalroTixPageResourcesProvider> pageResourcesProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositFieldHelpButtonHelper> helpButtonHelperProvider) {
    return new DepositDynamicFieldsPageFragment_MembersInjector(pageResourcesProvider, userJourneyProvider, helpButtonHelperProvider);
  }

  @Override
  public void injectMembers(DepositDynamicFieldsPageFragment instance) {
    // Reusing DepositPageFragment_MembersInjector's static methods works because this instance is
    // passed where a DepositPageFragment is expected, so the fragment is a subtype of it.
    DepositPageFragment_MembersInjector.injectPageResourcesProvider(instance, pageResourcesProvider.get());
    DepositPageFragment_MembersInjector.injectUserJourney(instance, userJourneyProvider.get());
    // The helper is set last. If an earlier provider throws, the helper field stays unset.
    injectHelpButtonHelper(instance, helpButtonHelperProvider.get());
  }

  // The field is assigned directly, so helpButtonHelper cannot be private. The annotation records
  // which field this method targets.
  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.DepositDynamicFieldsPageFragment.helpButtonHelper")
  public static void injectHelpButtonHelper(DepositDynamicFieldsPageFragment instance,
      DepositFieldHelpButtonHelper helpButtonHelper) {
    instance.helpButtonHelper = helpButtonHelper;
  }
}
