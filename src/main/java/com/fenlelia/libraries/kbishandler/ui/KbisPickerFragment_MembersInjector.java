/*
 * Fills the injected navigator field of a KbisPickerFragment. injectMembers() takes a
 * KbisPickerNavigator from the provider and passes it to the static injectNavigator(), which
 * writes the field directly.
 */
package com.fenlelia.libraries.kbishandler.ui;

import com.fenlelia.libraries.kbishandler.KbisPickerNavigator;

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
public final class KbisPickerFragment_MembersInjector implements MembersInjector<KbisPickerFragment> {
  public final Provider<KbisPickerNavigator> navigatorProvider;

  public KbisPickerFragment_MembersInjector(Provider<KbisPickerNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<KbisPickerFragment> create(
      Provider<KbisPickerNavigator> navigatorProvider) {
    return new KbisPickerFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(KbisPickerFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.fenlelia.libraries.kbishandler.ui.KbisPickerFragment.navigator")
  public static void injectNavigator(KbisPickerFragment instance, KbisPickerNavigator navigator) {
    // Direct field assignment means navigator must stay non-private and visible from this package.
    // The field is set on an instance that already exists, so the fragment cannot use it in its
    // constructor.
    instance.navigator = navigator;
  }
}
