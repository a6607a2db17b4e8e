/*
 * Supplies a QuadeRaLocationFragment with its view-model factory through Dagger's MembersInjector
 * contract. injectMembers asks the held Provider for one factory and passes it to the static
 * injectViewModelFactory, which writes the fragment's field directly.
 */
package fr.ixvator.quadera.form.location;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class QuadeRaLocationFragment_MembersInjector implements MembersInjector<QuadeRaLocationFragment> {
  /**
   * Read once on each injectMembers call; the fragment only receives the value returned, never the
   * provider itself.
   */
  private final Provider<QuadeRaLocationViewModel.Factory> viewModelFactoryProvider;

  public QuadeRaLocationFragment_MembersInjector(
      Provider<QuadeRaLocationViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuadeRaLocationFragment> create(
      Provider<QuadeRaLocationViewModel.Factory> viewModelFactoryProvider) {
    return new QuadeRaLocationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuadeRaLocationFragment instance) {
    // get() runs before the fragment is touched, so a null instance fails with a
    // NullPointerException only after the provider has already been asked.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.quadera.form.location.QuadeRaLocationFragment.viewModelFactory")
  public static void injectViewModelFactory(QuadeRaLocationFragment instance,
      QuadeRaLocationViewModel.Factory viewModelFactory) {
    // This is a plain field write from another class, so the fragment's field must stay
    // non-private and in this package for this line to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
