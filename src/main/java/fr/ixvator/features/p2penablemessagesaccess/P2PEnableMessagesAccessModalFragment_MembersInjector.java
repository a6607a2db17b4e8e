/*
 * Fills the factory field of P2PEnableMessagesAccessModalFragment with a
 * P2PEnableMessagesAccessViewModel.Factory. injectMembers takes a value from the provider on every
 * call and passes it to the static injectFactory, which assigns it. create builds this injector
 * from the provider.
 */
package fr.ixvator.features.p2penablemessagesaccess;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class P2PEnableMessagesAccessModalFragment_MembersInjector implements MembersInjector<P2PEnableMessagesAccessModalFragment> {
  // Queried once per injectMembers call; nothing is cached here.
  private final Provider<P2PEnableMessagesAccessViewModel.Factory> factoryProvider;

  public P2PEnableMessagesAccessModalFragment_MembersInjector(
      Provider<P2PEnableMessagesAccessViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<P2PEnableMessagesAccessModalFragment> create(
      Provider<P2PEnableMessagesAccessViewModel.Factory> factoryProvider) {
    return new P2PEnableMessagesAccessModalFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(P2PEnableMessagesAccessModalFragment instance) {
    // Each injection asks the provider again, so two fragments get distinct Factory objects unless
    // the binding is scoped.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.p2penablemessagesaccess.P2PEnableMessagesAccessModalFragment.factory")
  public static void injectFactory(P2PEnableMessagesAccessModalFragment instance,
      P2PEnableMessagesAccessViewModel.Factory factory) {
    // Overwrites the field directly with no null check; the field must be reachable from this
    // package.
    instance.factory = factory;
  }
}
