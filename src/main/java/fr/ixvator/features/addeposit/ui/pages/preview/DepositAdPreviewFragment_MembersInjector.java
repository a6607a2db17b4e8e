/*
 * Fills two fields of a DepositAdPreviewFragment, a UserJourney and a
 * DepositAdPreviewViewModel.Factory, from providers given at construction. injectMembers pulls one
 * value from each provider per call and writes it straight into the fragment through the static
 * inject methods, which can also be called on their own. The target fields are assigned directly,
 * so they must be accessible from this package.
 */
package fr.ixvator.features.addeposit.ui.pages.preview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.dalrotix.viewmodels.preview.DepositAdPreviewViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DepositAdPreviewFragment_MembersInjector implements MembersInjector<DepositAdPreviewFragment> {
  public final Provider<UserJourney> userJourneyProvider;

  public final Provider<DepositAdPreviewViewModel.Factory> factoryProvider;

  public DepositAdPreviewFragment_MembersInjector(Provider<UserJourney> userJourneyProvider,
      Provider<DepositAdPreviewViewModel.Factory> factoryProvider) {
    this.userJourneyProvider = userJourneyProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DepositAdPreviewFragment> create(
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositAdPreviewViewModel.Factory> factoryProvider) {
    return new DepositAdPreviewFragment_MembersInjector(userJourneyProvider, factoryProvider);
  }

  @Override
  public void injectMembers(DepositAdPreviewFragment instance) {
    // Each call asks both providers afresh, and whether the same instances come back depends on
    // how those providers are scoped. The user journey is set before the factory.
    injectUserJourney(instance, userJourneyProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.preview.DepositAdPreviewFragment.userJourney")
  public static void injectUserJourney(DepositAdPreviewFragment instance, UserJourney userJourney) {
    instance.userJourney = userJourney;
  }

  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.preview.DepositAdPreviewFragment.factory")
  public static void injectFactory(DepositAdPreviewFragment instance,
      DepositAdPreviewViewModel.Factory factory) {
    instance.factory = factory;
  }
}
