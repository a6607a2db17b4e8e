/*
 * Fills the UI provider and view model fields of a bottom consent notice fragment. injectMembers
 * asks each held provider for one value per call, the UI provider first. It stores the results
 * through the static injectUiProvider and injectModel, which can also be called on their own. The
 * constructor and create both take the providers in this same order: UI provider, then view model.
 */
package io.didomi.sdk.notice.mobile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.didomi.sdk.ui.UIProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class ConsentNoticeBottomFragment_MembersInjector implements MembersInjector<ConsentNoticeBottomFragment> {
  private final Provider<UIProvider> uiProviderProvider;

  private final Provider<ConsentNoticeViewModel> viewModelProvider;

  public ConsentNoticeBottomFragment_MembersInjector(Provider<UIProvider> uiProviderProvider,
      Provider<ConsentNoticeViewModel> viewModelProvider) {
    this.uiProviderProvider = uiProviderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ConsentNoticeBottomFragment> create(
      Provider<UIProvider> uiProviderProvider, Provider<ConsentNoticeViewModel> viewModelProvider) {
    return new ConsentNoticeBottomFragment_MembersInjector(uiProviderProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ConsentNoticeBottomFragment instance) {
    // The UI provider is fetched and assigned before the view model is requested. If the UI
    // provider's get throws, the model field keeps whatever value it had before.
    injectUiProvider(instance, uiProviderProvider.get());
    injectModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.notice.mobile.ConsentNoticeBottomFragment.uiProvider")
  public static void injectUiProvider(ConsentNoticeBottomFragment instance, UIProvider uiProvider) {
    instance.uiProvider = uiProvider;
  }

  @InjectedFieldSignature("io.didomi.sdk.notice.mobile.ConsentNoticeBottomFragment.model")
  public static void injectModel(ConsentNoticeBottomFragment instance,
      ConsentNoticeViewModel model) {
    instance.model = model;
  }
}
