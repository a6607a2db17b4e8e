/*
 * Writes a TransferDoneViewModel.Factory into the factory field of TransferDoneFragment.
 * injectMembers obtains the factory from the stored provider on each call and passes it to the
 * static injectFactory. That method does the field write and can be used alone when a factory is
 * already at hand.
 */
package fr.ixvator.daltador.ui.transfer.done;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TransferDoneFragment_MembersInjector implements MembersInjector<TransferDoneFragment> {
  private final Provider<TransferDoneViewModel.Factory> factoryProvider;

  public TransferDoneFragment_MembersInjector(
      Provider<TransferDoneViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TransferDoneFragment> create(
      Provider<TransferDoneViewModel.Factory> factoryProvider) {
    return new TransferDoneFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TransferDoneFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.transfer.done.TransferDoneFragment.factory")
  public static void injectFactory(TransferDoneFragment instance,
      TransferDoneViewModel.Factory factory) {
    // TransferDoneFragment.factory must stay non-private for this assignment from another class to
    // compile.
    instance.factory = factory;
  }
}
