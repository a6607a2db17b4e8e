/*
 * Fills the two injectable fields of a TV consent notice fragment from the providers this injector
 * holds. A caller builds the injector with one provider per field, using either create or the
 * constructor, and then calls injectMembers on each fragment. Every call asks each provider for
 * one value, the view model first and then the UI provider. The static helpers each set a single
 * field and can be called directly, without any providers.
 */
package io.didomi.sdk.notice.ctv;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.didomi.sdk.ui.UIProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class TVConsentNoticeFragment_MembersInjector implements MembersInjector<TVConsentNoticeFragment> {
  private final Provider<TVConsentNoticeViewModel> viewModelProvider;

  private final Provider<UIProvider> uiProviderProvider;

  public TVConsentNoticeFragment_MembersInjector(Provider<TVConsentNoticeViewModel> viewModelProvider,
      Provider<UIProvider> uiProviderProvider) {
    this.viewModelProvider = viewModelProvider;
    this.uiProviderProvider = uiProviderProvider;
  }

  public static MembersInjector<TVConsentNoticeFragment> create(
      Provider<TVConsentNoticeViewModel> viewModelProvider, Provider<UIProvider> uiProviderProvider) {
    return new TVConsentNoticeFragment_MembersInjector(viewModelProvider, uiProviderProvider);
  }

  @Override
  public void injectMembers(TVConsentNoticeFragment instance) {
    // The model field is set before the UI provider is fetched. If the UI provider's get throws,
    // the fragment is left with its model set but no uiProvider.
    injectModel(instance, viewModelProvider.get());
    injectUiProvider(instance, uiProviderProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.notice.ctv.TVConsentNoticeFragment.model")
  public static void injectModel(TVConsentNoticeFragment instance, TVConsentNoticeViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("io.didomi.sdk.notice.ctv.TVConsentNoticeFragment.uiProvider")
  public static void injectUiProvider(TVConsentNoticeFragment instance, UIProvider uiProvider) {
    instance.uiProvider = uiProvider;
  }
}
