/*
 * Sets the viewModelFactory field of a QuadeRaExperienceFragment from a provider of
 * QuadeRaExperienceViewModel.Factory. injectMembers fetches one value per call and routes it
 * through the static injectViewModelFactory, which other code can also call with a factory it
 * already has.
 */
package fr.ixvator.quadera.form.experience;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuadeRaExperienceFragment_MembersInjector implements MembersInjector<QuadeRaExperienceFragment> {
  private final Provider<QuadeRaExperienceViewModel.Factory> viewModelFactoryProvider;

  public QuadeRaExperienceFragment_MembersInjector(
      Provider<QuadeRaExperienceViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuadeRaExperienceFragment> create(
      Provider<QuadeRaExperienceViewModel.Factory> viewModelFactoryProvider) {
    return new QuadeRaExperienceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuadeRaExperienceFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.quadera.form.experience.QuadeRaExperienceFragment.viewModelFactory")
  public static void injectViewModelFactory(QuadeRaExperienceFragment instance,
      QuadeRaExperienceViewModel.Factory viewModelFactory) {
    // This is a plain field write with no null check, so a null factory is stored as is; the field
    // must be visible to this class in the same package, so it cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
