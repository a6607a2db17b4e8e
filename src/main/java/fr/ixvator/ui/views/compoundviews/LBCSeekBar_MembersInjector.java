/*
 * Supplies the EventBus of an LBCSeekBar. injectMembers assigns the provider's value to the
 * protected mEventBus field. A null instance is rejected with a NullPointerException.
 */
package fr.ixvator.ui.views.compoundviews;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LBCSeekBar_MembersInjector implements MembersInjector<LBCSeekBar> {
  private final Provider<EventBus> mEventBusProvider;

  public LBCSeekBar_MembersInjector(Provider<EventBus> mEventBusProvider) {  
    // With assertions disabled, a null provider is not caught here; it fails later, when
    // injectMembers calls get.
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<LBCSeekBar> create(
      Provider<EventBus> mEventBusProvider) {  
    return new LBCSeekBar_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(LBCSeekBar instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
  }
}
