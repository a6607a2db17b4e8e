/*
 * Fills three injected fields of a ZalvaVikActivity from stored providers: the constructor or
 * create keeps the providers, and injectMembers asks each one for a value and passes it to the
 * matching static inject method. Because the static methods take ready values, other generated
 * code can set a single field without a provider.
 */
package fr.ixvator.feature.profile.part.ui.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.usecases.search.OldSearchUseCase;

import javax.inject.Provider;

/**
 * Sets the injectable fields of ZalvaVikActivity, one per provider, so those fields must stay
 * non-private for the direct assignments below.
 */
public final class ZalvaVikActivity_MembersInjector implements MembersInjector<ZalvaVikActivity> {
  /**
   * get() runs on each injectMembers call, so whether activities share one dispatcher depends on
   * how this provider is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<OldSearchUseCase> oldSearchUseCaseProvider;

  public ZalvaVikActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<OldSearchUseCase> oldSearchUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.oldSearchUseCaseProvider = oldSearchUseCaseProvider;
  }

  /**
   * Static factory that matches the constructor but returns the interface type.
   */
  public static MembersInjector<ZalvaVikActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<OldSearchUseCase> oldSearchUseCaseProvider) {
    return new ZalvaVikActivity_MembersInjector(androidInjectorProvider, referenceRepositoryProvider, oldSearchUseCaseProvider);
  }

  @Override
  public void injectMembers(ZalvaVikActivity instance) {
    // Fields are set in this fixed order; if a provider throws, the fields after it stay unset.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectReferenceRepository(instance, referenceRepositoryProvider.get());
    injectOldSearchUseCase(instance, oldSearchUseCaseProvider.get());
  }

  public static void injectAndroidInjector(ZalvaVikActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    // Plain field write with no null check, so a null from the provider is stored as it is.
    instance.androidInjector = androidInjector;
  }

  public static void injectReferenceRepository(ZalvaVikActivity instance,
      ReferenceRepository referenceRepository) {
    // Writes the given value straight into the field and replaces any earlier value.
    instance.referenceRepository = referenceRepository;
  }

  public static void injectOldSearchUseCase(ZalvaVikActivity instance,
      OldSearchUseCase oldSearchUseCase) {
    instance.oldSearchUseCase = oldSearchUseCase;
  }
}
