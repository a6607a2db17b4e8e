/*
 * Dagger MembersInjector for PasswordManager: it holds one Provider for each @Inject field and, in
 * injectMembers, fills mXitiTrackerBuilder, mAdService, mReferenceService and mEventBus from a
 * get() on each. It can be built through the constructor or the static create factory, which
 * passes its arguments unchanged. Null providers are caught only by assert statements, which run
 * only when assertions are enabled, while a null target instance always throws.
 */
package fr.ixvator.manager;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.services.AdService;
import fr.ixvator.services.ReferenceService;

import javax.inject.Provider;

public final class PasswordManager_MembersInjector implements MembersInjector<PasswordManager> {

    private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;
    private final Provider<AdService> mAdServiceProvider;
    private final Provider<ReferenceService> mReferenceServiceProvider;
    private final Provider<EventBus> mEventBusProvider;

    public PasswordManager_MembersInjector(Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
                                           Provider<AdService> mAdServiceProvider,
                                           Provider<ReferenceService> mReferenceServiceProvider,
                                           Provider<EventBus> mEventBusProvider) {

        assert mXitiTrackerBuilderProvider != null;
        this.mXitiTrackerBuilderProvider = mXitiTrackerBuilderProvider;

        assert mAdServiceProvider != null;
        this.mAdServiceProvider = mAdServiceProvider;

        assert mReferenceServiceProvider != null;
        this.mReferenceServiceProvider = mReferenceServiceProvider;

        assert mEventBusProvider != null;
        this.mEventBusProvider = mEventBusProvider;

    }

    public static MembersInjector<PasswordManager> create(Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
                                                          Provider<AdService> mAdServiceProvider,
                                                          Provider<ReferenceService> mReferenceServiceProvider,
                                                          Provider<EventBus> mEventBusProvider) {
        return new PasswordManager_MembersInjector(mXitiTrackerBuilderProvider,mAdServiceProvider,mReferenceServiceProvider,mEventBusProvider);
    }

    /**
     * Each field gets whatever its provider returns at that call, new or shared depending on how
     * the provider is scoped.
     */
    @Override
    public void injectMembers(PasswordManager instance) {
        // A null target fails before any provider is called, so no partial injection takes place.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.mXitiTrackerBuilder = mXitiTrackerBuilderProvider.get();
        instance.mAdService = mAdServiceProvider.get();
        instance.mReferenceService = mReferenceServiceProvider.get();
        instance.mEventBus = mEventBusProvider.get();
    }
}
