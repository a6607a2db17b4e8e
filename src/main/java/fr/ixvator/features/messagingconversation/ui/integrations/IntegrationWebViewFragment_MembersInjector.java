/*
 * Fills the webViewScreen field of an IntegrationWebViewFragment. injectMembers resolves the
 * ProgressWebViewDelegate Provider once per call and hands the result to the static setter, which
 * writes the field directly. The value arrives by field assignment rather than through a
 * constructor, so the field stays unset until injectMembers has run on that fragment.
 */
package fr.ixvator.features.messagingconversation.ui.integrations;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.webview.ProgressWebViewDelegate;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntegrationWebViewFragment_MembersInjector implements MembersInjector<IntegrationWebViewFragment> {
  public final Provider<ProgressWebViewDelegate> webViewScreenProvider;

  public IntegrationWebViewFragment_MembersInjector(
      Provider<ProgressWebViewDelegate> webViewScreenProvider) {
    this.webViewScreenProvider = webViewScreenProvider;
  }

  public static MembersInjector<IntegrationWebViewFragment> create(
      Provider<ProgressWebViewDelegate> webViewScreenProvider) {
    return new IntegrationWebViewFragment_MembersInjector(webViewScreenProvider);
  }

  @Override
  public void injectMembers(IntegrationWebViewFragment instance) {
    injectWebViewScreen(instance, webViewScreenProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.messagingconversation.ui.integrations.IntegrationWebViewFragment.webViewScreen")
  public static void injectWebViewScreen(IntegrationWebViewFragment instance,
      ProgressWebViewDelegate webViewScreen) {
    // The direct write requires the field to be non-private, since this class reaches it from the
    // same package.
    instance.webViewScreen = webViewScreen;
  }
}
