/*
 * Supplies the EventBus of an LBCRangeBar. injectMembers takes a value from the provider and
 * assigns it to the protected mEventBus field. A null instance is rejected with a
 * NullPointerException.
 */
package fr.ixvator.ui.views.compoundviews;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LBCRangeBar_MembersInjector implements MembersInjector<LBCRangeBar> {
  private final Provider<EventBus> mEventBusProvider;

  public LBCRangeBar_MembersInjector(Provider<EventBus> mEventBusProvider) {  
    // This assert runs only when assertions are enabled.
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<LBCRangeBar> create(
      Provider<EventBus> mEventBusProvider) {  
    return new LBCRangeBar_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(LBCRangeBar instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
  }
}
