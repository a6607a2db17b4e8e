/*
 * Fills the viewModelFactory field of a RatingFragment with a value taken from a
 * RatingViewModel.Factory provider. injectMembers asks the provider once per call and hands the
 * result to the static injectViewModelFactory, which writes the field directly. The fragment must
 * therefore be injected before that field is read.
 */
package fr.ixvator.features.tortenia.ui.rating;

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
public final class RatingFragment_MembersInjector implements MembersInjector<RatingFragment> {
  private final Provider<RatingViewModel.Factory> viewModelFactoryProvider;

  public RatingFragment_MembersInjector(
      Provider<RatingViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RatingFragment> create(
      Provider<RatingViewModel.Factory> viewModelFactoryProvider) {
    return new RatingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RatingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.tortenia.ui.rating.RatingFragment.viewModelFactory")
  public static void injectViewModelFactory(RatingFragment instance,
      RatingViewModel.Factory viewModelFactory) {
    // This is a plain field assignment. The field must be visible from this package, and any
    // earlier value is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
