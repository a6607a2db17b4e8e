/*
 * Sets the zalvaVikPictureEditNavigator field of an existing ZalvaVikPictureAwarenessFragment.
 * injectMembers pulls a navigator from the held provider and hands it to the static
 * injectZalvaVikPictureEditNavigator, which does the assignment. The static method can also be
 * called directly with a navigator already in hand.
 */
package fr.ixvator.features.partprofilepicture.ui.awareness;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.partprofilepicture.edit.ZalvaVikPictureEditNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZalvaVikPictureAwarenessFragment_MembersInjector implements MembersInjector<ZalvaVikPictureAwarenessFragment> {
  // Asked for a navigator on every injectMembers call, so injecting two fragments takes two get()
  // calls.
  public final Provider<ZalvaVikPictureEditNavigator> zalvaVikPictureEditNavigatorProvider;

  public ZalvaVikPictureAwarenessFragment_MembersInjector(
      Provider<ZalvaVikPictureEditNavigator> zalvaVikPictureEditNavigatorProvider) {
    this.zalvaVikPictureEditNavigatorProvider = zalvaVikPictureEditNavigatorProvider;
  }

  // Returns the result as the MembersInjector interface, so callers depend on no concrete class.
  public static MembersInjector<ZalvaVikPictureAwarenessFragment> create(
      Provider<ZalvaVikPictureEditNavigator> zalvaVikPictureEditNavigatorProvider) {
    return new ZalvaVikPictureAwarenessFragment_MembersInjector(zalvaVikPictureEditNavigatorProvider);
  }

  @Override
  public void injectMembers(
      ZalvaVikPictureAwarenessFragment instance) {
    // The target field cannot be private, since the static helper assigns it directly from another
    // class in this package.
    injectZalvaVikPictureEditNavigator(instance, zalvaVikPictureEditNavigatorProvider.get());
  }

  /**
   * Injects the fragment with a [ZalvaVikPictureEditNavigator].
   */
  @InjectedFieldSignature("fr.ixvator.features.partprofilepicture.ui.awareness.ZalvaVikPictureAwarenessFragment.zalvaVikPictureEditNavigator")
  public static void injectZalvaVikPictureEditNavigator(
      ZalvaVikPictureAwarenessFragment instance,
      ZalvaVikPictureEditNavigator zalvaVikPictureEditNavigator) {
    instance.zalvaVikPictureEditNavigator = zalvaVikPictureEditNavigator;
  }
}
