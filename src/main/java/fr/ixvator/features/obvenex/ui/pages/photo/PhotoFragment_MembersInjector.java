/*
 * Sets a PhotoFragment's obveNexNavigators field from a Provider. The constructor or create stores
 * the provider without calling it, and each injectMembers call fetches one instance from it and
 * hands that instance to the static setter.
 */
package fr.ixvator.features.obvenex.ui.pages.photo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.obvenex.ui.ObveNexNavigators;

import javax.inject.Provider;

/**
 * Empty qualifier metadata means the injected field carries no qualifier, so the plain
 * ObveNexNavigators binding is used.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoFragment_MembersInjector implements MembersInjector<PhotoFragment> {
  public final Provider<ObveNexNavigators> obveNexNavigatorsProvider;

  public PhotoFragment_MembersInjector(
      Provider<ObveNexNavigators> obveNexNavigatorsProvider) {
    this.obveNexNavigatorsProvider = obveNexNavigatorsProvider;
  }

  public static MembersInjector<PhotoFragment> create(
      Provider<ObveNexNavigators> obveNexNavigatorsProvider) {
    return new PhotoFragment_MembersInjector(obveNexNavigatorsProvider);
  }

  @Override
  public void injectMembers(PhotoFragment instance) {
    // A fresh get() runs on every injection, so whether fragments share one navigators instance
    // depends on the provider's binding scope, not on this class.
    injectObveNexNavigators(instance, obveNexNavigatorsProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.obvenex.ui.pages.photo.PhotoFragment.obveNexNavigators")
  public static void injectObveNexNavigators(PhotoFragment instance,
      ObveNexNavigators obveNexNavigators) {
    // This is a direct field write, so the field must be non-private and reachable from this
    // package for the assignment to compile.
    instance.obveNexNavigators = obveNexNavigators;
  }
}
