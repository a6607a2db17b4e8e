/*
 * Fills the uiProvider and model fields of a popup consent notice fragment. The injector keeps one
 * provider per field, and on each injectMembers call it asks each provider once, the UI provider
 * first. The two static setters assign a field directly and can be used without this injector, for
 * example by code that already holds the values.
 */
package io.didomi.sdk.notice.mobile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.didomi.sdk.ui.UIProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class ConsentNoticePopupFragment_MembersInjector implements MembersInjector<ConsentNoticePopupFragment> {
  private final Provider<UIProvider> uiProviderProvider;

  private final Provider<ConsentNoticeViewModel> viewModelProvider;

  public ConsentNoticePopupFragment_MembersInjector(Provider<UIProvider> uiProviderProvider,
      Provider<ConsentNoticeViewModel> viewModelProvider) {
    this.uiProviderProvider = uiProviderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ConsentNoticePopupFragment> create(
      Provider<UIProvider> uiProviderProvider, Provider<ConsentNoticeViewModel> viewModelProvider) {
    return new ConsentNoticePopupFragment_MembersInjector(uiProviderProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ConsentNoticePopupFragment instance) {
    // Both fields are written in this order before the method returns. A failure in the UI
    // provider stops the view model from being requested at all.
    injectUiProvider(instance, uiProviderProvider.get());
    injectModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.notice.mobile.ConsentNoticePopupFragment.uiProvider")
  public static void injectUiProvider(ConsentNoticePopupFragment instance, UIProvider uiProvider) {
    instance.uiProvider = uiProvider;
  }

  @InjectedFieldSignature("io.didomi.sdk.notice.mobile.ConsentNoticePopupFragment.model")
  public static void injectModel(ConsentNoticePopupFragment instance,
      ConsentNoticeViewModel model) {
    instance.model = model;
  }
}
