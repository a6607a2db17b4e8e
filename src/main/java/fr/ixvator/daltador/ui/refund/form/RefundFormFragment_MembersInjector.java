/*
 * Sets the factory field of a RefundFormFragment from a provider of RefundFormViewModel.Factory.
 * injectMembers fetches one value per call and routes it through the static injectFactory, which
 * writes the field directly.
 */
package fr.ixvator.daltador.ui.refund.form;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RefundFormFragment_MembersInjector implements MembersInjector<RefundFormFragment> {
  private final Provider<RefundFormViewModel.Factory> factoryProvider;

  public RefundFormFragment_MembersInjector(Provider<RefundFormViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RefundFormFragment> create(
      Provider<RefundFormViewModel.Factory> factoryProvider) {
    return new RefundFormFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RefundFormFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.refund.form.RefundFormFragment.factory")
  public static void injectFactory(RefundFormFragment instance,
      RefundFormViewModel.Factory factory) {
    // This is a direct field write from another class, so RefundFormFragment.factory must not
    // become private, and renaming it also means updating the signature string above.
    instance.factory = factory;
  }
}
