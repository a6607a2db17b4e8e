/*
 * Sets the EventBus and a TealiumTagger on a GeolocationPermissionDialog. injectMembers fetches
 * both values from the stored providers. The event bus is written through
 * AbstractPermissionDialog_MembersInjector.injectMEventBus, and the tagger is written through this
 * class's own static helper.
 */
package fr.ixvator.ui.fragments.dialogs;

import dagger.MembersInjector;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GeolocationPermissionDialog_MembersInjector implements MembersInjector<GeolocationPermissionDialog> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public GeolocationPermissionDialog_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<TealiumTagger> tealiumTaggerProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  public static MembersInjector<GeolocationPermissionDialog> create(
      Provider<EventBus> mEventBusProvider, Provider<TealiumTagger> tealiumTaggerProvider) {
    return new GeolocationPermissionDialog_MembersInjector(mEventBusProvider, tealiumTaggerProvider);
  }

  @Override
  public void injectMembers(GeolocationPermissionDialog instance) {
    // The event bus field is set by the injector of AbstractPermissionDialog, not by this class,
    // so the two injectors have to agree on that field.
    AbstractPermissionDialog_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectTealiumTagger(instance, tealiumTaggerProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no null check.
   */
  public static void injectTealiumTagger(GeolocationPermissionDialog instance,
      TealiumTagger tealiumTagger) {
    instance.tealiumTagger = tealiumTagger;
  }
}
