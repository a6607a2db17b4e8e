/*
 * Dagger members injector for P2PAwarenessBannerFragment. It writes a
 * P2PAwarenessBannerViewModel.Factory into the fragment's viewModelAwarenessBannerFactory field.
 * injectMembers reads the held provider and delegates to the static inject method, which callers
 * can also use directly to set the field.
 */
package fr.ixvator.p2pawarenessbanner.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class P2PAwarenessBannerFragment_MembersInjector implements MembersInjector<P2PAwarenessBannerFragment> {
  private final Provider<P2PAwarenessBannerViewModel.Factory> viewModelAwarenessBannerFactoryProvider;

  public P2PAwarenessBannerFragment_MembersInjector(
      Provider<P2PAwarenessBannerViewModel.Factory> viewModelAwarenessBannerFactoryProvider) {
    this.viewModelAwarenessBannerFactoryProvider = viewModelAwarenessBannerFactoryProvider;
  }

  public static MembersInjector<P2PAwarenessBannerFragment> create(
      Provider<P2PAwarenessBannerViewModel.Factory> viewModelAwarenessBannerFactoryProvider) {
    return new P2PAwarenessBannerFragment_MembersInjector(viewModelAwarenessBannerFactoryProvider);
  }

  @Override
  public void injectMembers(P2PAwarenessBannerFragment instance) {
    // A value is pulled from the provider on each injection, so fragments injected separately get
    // whatever that provider returns each time.
    injectViewModelAwarenessBannerFactory(instance, viewModelAwarenessBannerFactoryProvider.get());
  }

  /**
   * The annotation records the full field name being set. The assignment below needs that field to
   * be reachable from this package.
   */
  @InjectedFieldSignature("fr.ixvator.p2pawarenessbanner.ui.P2PAwarenessBannerFragment.viewModelAwarenessBannerFactory")
  public static void injectViewModelAwarenessBannerFactory(
      P2PAwarenessBannerFragment instance,
      P2PAwarenessBannerViewModel.Factory viewModelAwarenessBannerFactory) {
    instance.viewModelAwarenessBannerFactory = viewModelAwarenessBannerFactory;
  }
}
