/*
 * Supplies a MaterialSpinner's mEventBus field from a Provider of EventBus. injectMembers asks the
 * provider for an instance on every call, while the static injectMEventBus sets the field directly
 * from a bus the caller already holds.
 */
package fr.ixvator.ui.views.materialviews;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MaterialSpinner_MembersInjector implements MembersInjector<MaterialSpinner> {
    private final Provider<EventBus> mEventBusProvider;

    public MaterialSpinner_MembersInjector(Provider<EventBus> mEventBusProvider) {
        this.mEventBusProvider = mEventBusProvider;
    }

    public static MembersInjector<MaterialSpinner> create(Provider<EventBus> mEventBusProvider) {
        return new MaterialSpinner_MembersInjector(mEventBusProvider);
    }

    @Override
    public void injectMembers(MaterialSpinner instance) {
        injectMEventBus(instance, mEventBusProvider.get());
    }

    public static void injectMEventBus(MaterialSpinner instance, EventBus mEventBus) {
        instance.mEventBus = mEventBus;
    }
}
