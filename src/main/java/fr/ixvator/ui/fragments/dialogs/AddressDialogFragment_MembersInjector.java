/*
 * Fills the three injected fields of AddressDialogFragment from providers given at construction.
 * injectMembers asks each provider for a value on every call, in the order location repository,
 * event bus, then completion repository. Each static inject method assigns a single field and can
 * be used on its own; the direct field access works because the fragment's fields are protected
 * and this class is in the same package.
 */
package fr.ixvator.ui.fragments.dialogs;

import dagger.MembersInjector;

import fr.ixvator.repositories.cityzipcodescompletion.CityZipCodesCompletionRepository;
import fr.ixvator.repositories.location.LocationRepository;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddressDialogFragment_MembersInjector implements MembersInjector<AddressDialogFragment> {
  private final Provider<LocationRepository> mLocationRepositoryProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<CityZipCodesCompletionRepository> mCityZipCodesCompletionRepositoryProvider;

  public AddressDialogFragment_MembersInjector(
      Provider<LocationRepository> mLocationRepositoryProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<CityZipCodesCompletionRepository> mCityZipCodesCompletionRepositoryProvider) {
    this.mLocationRepositoryProvider = mLocationRepositoryProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mCityZipCodesCompletionRepositoryProvider = mCityZipCodesCompletionRepositoryProvider;
  }

  /**
   * Equivalent to the constructor; the providers are only stored, so no dependency is created
   * until injectMembers runs.
   */
  public static MembersInjector<AddressDialogFragment> create(
      Provider<LocationRepository> mLocationRepositoryProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<CityZipCodesCompletionRepository> mCityZipCodesCompletionRepositoryProvider) {
    return new AddressDialogFragment_MembersInjector(
        mLocationRepositoryProvider,
        mEventBusProvider,
        mCityZipCodesCompletionRepositoryProvider);
  }

  @Override
  public void injectMembers(AddressDialogFragment instance) {
    // A provider may hand out a new or a shared instance each time; this class just assigns
    // whatever it returns.
    injectMLocationRepository(instance, mLocationRepositoryProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMCityZipCodesCompletionRepository(instance, mCityZipCodesCompletionRepositoryProvider.get());
  }

  public static void injectMLocationRepository(
      AddressDialogFragment instance, LocationRepository mLocationRepository) {
    instance.mLocationRepository = mLocationRepository;
  }

  public static void injectMEventBus(AddressDialogFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMCityZipCodesCompletionRepository(
      AddressDialogFragment instance, CityZipCodesCompletionRepository mCityZipCodesCompletionRepository) {
    instance.mCityZipCodesCompletionRepository = mCityZipCodesCompletionRepository;
  }
}
