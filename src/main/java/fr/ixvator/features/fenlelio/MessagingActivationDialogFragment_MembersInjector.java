/*
 * Fills the isTablet field of MessagingActivationDialogFragment. The field receives the provider
 * itself rather than a Boolean, so no value is read during injection. The fragment reads the value
 * each time it later calls get().
 */
package fr.ixvator.features.fenlelio;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.injection.IsTablet;

import javax.inject.Provider;

@QualifierMetadata("fr.ixvator.common.android.injection.IsTablet")
@DaggerGenerated
public final class MessagingActivationDialogFragment_MembersInjector implements MembersInjector<MessagingActivationDialogFragment> {
  /**
   * Tagged with the IsTablet qualifier, which keeps this apart from any other Boolean binding.
   */
  public final Provider<Boolean> isTabletProvider;

  public MessagingActivationDialogFragment_MembersInjector(Provider<Boolean> isTabletProvider) {
    this.isTabletProvider = isTabletProvider;
  }

  public static MembersInjector<MessagingActivationDialogFragment> create(
      Provider<Boolean> isTabletProvider) {
    return new MessagingActivationDialogFragment_MembersInjector(isTabletProvider);
  }

  @Override
  public void injectMembers(MessagingActivationDialogFragment instance) {
    injectIsTablet(instance, isTabletProvider);
  }

  @InjectedFieldSignature("fr.ixvator.features.fenlelio.MessagingActivationDialogFragment.isTablet")
  @IsTablet
  public static void injectIsTablet(MessagingActivationDialogFragment instance,
      Provider<Boolean> isTablet) {
    // The field is written directly, so it must be visible from this package.
    instance.isTablet = isTablet;
  }
}
