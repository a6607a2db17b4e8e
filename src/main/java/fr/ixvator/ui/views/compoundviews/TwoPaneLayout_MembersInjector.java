/*
 * Supplies TwoPaneLayout's mEventBus from an EventBus Provider, and create is a static factory for
 * the injector.
 */
package fr.ixvator.ui.views.compoundviews;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class TwoPaneLayout_MembersInjector implements MembersInjector<TwoPaneLayout> {
  private final Provider<EventBus> mEventBusProvider;

  public TwoPaneLayout_MembersInjector(Provider<EventBus> mEventBusProvider) {  
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<TwoPaneLayout> create(Provider<EventBus> mEventBusProvider) {  
      return new TwoPaneLayout_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(TwoPaneLayout instance) {  
    // A null instance is rejected here, while the constructor's check runs only when Java
    // assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so whether layouts share one bus depends on the provider's
    // scope.
    instance.mEventBus = mEventBusProvider.get();
  }
}
