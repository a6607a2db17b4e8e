/*
 * Gives a TVNoticePrivacyFragment its model, a TVConsentNoticeViewModel from the notice.ctv
 * package, by assigning the fragment's model field directly. The component builds the injector
 * with create and calls injectMembers on each fragment. That call takes one value from the
 * Provider and passes it to injectModel.
 */
package io.didomi.sdk.qrcode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.didomi.sdk.notice.ctv.TVConsentNoticeViewModel;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TVNoticePrivacyFragment_MembersInjector implements MembersInjector<TVNoticePrivacyFragment> {
  private final Provider<TVConsentNoticeViewModel> modelProvider;

  public TVNoticePrivacyFragment_MembersInjector(Provider<TVConsentNoticeViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TVNoticePrivacyFragment> create(
      Provider<TVConsentNoticeViewModel> modelProvider) {
    return new TVNoticePrivacyFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TVNoticePrivacyFragment instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.qrcode.TVNoticePrivacyFragment.model")
  public static void injectModel(TVNoticePrivacyFragment instance,
      TVConsentNoticeViewModel model) {
    // Works only while the fragment's model field is visible from this package; a private field
    // would not compile here.
    instance.model = model;
  }
}
