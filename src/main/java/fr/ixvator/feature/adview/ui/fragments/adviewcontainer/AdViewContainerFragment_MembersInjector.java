/*
 * Fills the three injectable fields of an AdViewContainerFragment (its presenter, reference
 * repository and ZalroRen navigator) from Dagger providers. An instance holds one Provider per
 * field. injectMembers pulls a value from each provider and hands it to a static setter that
 * writes the field directly. The static setters can also be called on their own, and create is a
 * static shortcut to the constructor.
 */
package fr.ixvator.feature.adview.ui.fragments.adviewcontainer;

import dagger.MembersInjector;

import fr.ixvator.feature.contact.zalroren.ZalroRenNavigator;
import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

public final class AdViewContainerFragment_MembersInjector implements MembersInjector<AdViewContainerFragment> {
  private final Provider<AdViewContainerContract.Presenter> mPresenterProvider;

  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  private final Provider<ZalroRenNavigator> mZalroRenNavigatorProvider;

  public AdViewContainerFragment_MembersInjector(
      Provider<AdViewContainerContract.Presenter> mPresenterProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<ZalroRenNavigator> mZalroRenNavigatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
    this.mZalroRenNavigatorProvider = mZalroRenNavigatorProvider;
  }

  public static MembersInjector<AdViewContainerFragment> create(
      Provider<AdViewContainerContract.Presenter> mPresenterProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<ZalroRenNavigator> mZalroRenNavigatorProvider) {
    return new AdViewContainerFragment_MembersInjector(mPresenterProvider, mReferenceRepositoryProvider, mZalroRenNavigatorProvider);
  }

  @Override
  public void injectMembers(AdViewContainerFragment instance) {
    // Each provider's get runs once per injectMembers call, in presenter, repository, navigator
    // order; whether the same object comes back on later calls depends on how the provider is
    // bound.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    injectMZalroRenNavigator(instance, mZalroRenNavigatorProvider.get());
  }

  public static void injectMPresenter(AdViewContainerFragment instance,
      AdViewContainerContract.Presenter mPresenter) {
    // The field is assigned from another class, so it cannot be private in the fragment; a null
    // argument is stored as is.
    instance.mPresenter = mPresenter;
  }

  public static void injectMReferenceRepository(AdViewContainerFragment instance,
      ReferenceRepository mReferenceRepository) {
    instance.mReferenceRepository = mReferenceRepository;
  }

  public static void injectMZalroRenNavigator(AdViewContainerFragment instance,
      ZalroRenNavigator mZalroRenNavigator) {
    instance.mZalroRenNavigator = mZalroRenNavigator;
  }
}
