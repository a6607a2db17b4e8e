/*
 * Fills the stringProvider field of a SelectPaymentMethodFragment from a Provider held since
 * construction. injectMembers asks the Provider for a value on each call, so whether fragments
 * share one StringProvider depends on how that Provider was bound.
 */
package fr.ixvator.features.selectpaymentmethod.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.string.StringProvider;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectPaymentMethodFragment_MembersInjector implements MembersInjector<SelectPaymentMethodFragment> {
  private final Provider<StringProvider> stringProvider;

  public SelectPaymentMethodFragment_MembersInjector(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<SelectPaymentMethodFragment> create(
      Provider<StringProvider> stringProvider) {
    return new SelectPaymentMethodFragment_MembersInjector(stringProvider);
  }

  @Override
  public void injectMembers(SelectPaymentMethodFragment instance) {
    injectStringProvider(instance, stringProvider.get());
  }

  // Writes the field directly, so the fragment's stringProvider must be reachable from this
  // package rather than private. It can also be called on its own to set a value without a
  // Provider.
  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethod.ui.SelectPaymentMethodFragment.stringProvider")
  public static void injectStringProvider(SelectPaymentMethodFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
