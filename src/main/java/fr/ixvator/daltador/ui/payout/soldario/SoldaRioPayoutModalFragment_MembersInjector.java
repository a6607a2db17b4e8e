/*
 * Sets the accountPortalPartNavigator field of a SoldaRioPayoutModalFragment. injectMembers takes
 * a fresh value from the stored provider and passes it to the static
 * injectAccountPortalPartNavigator, which does the assignment.
 */
package fr.ixvator.daltador.ui.payout.soldario;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.navigation.account.AccountPortalPartNavigator;

import javax.inject.Provider;

/**
 * Supplies accountPortalPartNavigator to SoldaRioPayoutModalFragment; the field must remain
 * non-private since it is assigned directly.
 */
@DaggerGenerated
public final class SoldaRioPayoutModalFragment_MembersInjector
        implements MembersInjector<SoldaRioPayoutModalFragment> {
/**
 * Held for the injector's lifetime and queried on every injectMembers call.
 */
private final Provider<AccountPortalPartNavigator> accountPortalPartNavigatorProvider;

public SoldaRioPayoutModalFragment_MembersInjector(
        Provider<AccountPortalPartNavigator> accountPortalPartNavigatorProvider) {
    this.accountPortalPartNavigatorProvider = accountPortalPartNavigatorProvider;
}

public static MembersInjector<SoldaRioPayoutModalFragment> create(
      Provider<AccountPortalPartNavigator> accountPortalPartNavigatorProvider) {
    return new SoldaRioPayoutModalFragment_MembersInjector(accountPortalPartNavigatorProvider);
  }

  @Override
  public void injectMembers(SoldaRioPayoutModalFragment instance) {
    // If the fragment is injected a second time, the field is simply overwritten with the
    // provider's current value.
    injectAccountPortalPartNavigator(instance, accountPortalPartNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.payout.soldario.SoldaRioPayoutModalFragment.accountPortalPartNavigator")
  public static void injectAccountPortalPartNavigator(SoldaRioPayoutModalFragment instance,
      AccountPortalPartNavigator accountPortalPartNavigator) {
    // The value is not checked for null.
    instance.accountPortalPartNavigator = accountPortalPartNavigator;
  }
}
