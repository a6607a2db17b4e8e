/*
 * Keeps one provider per dependency of ContactFragment and fills the fragment's fields from them
 * in injectMembers. The four base-fragment dependencies are handed, provider and all, to static
 * helpers on BaseFragment_MembersInjector. referenceService, mGlobalService and mUserService are
 * assigned directly from each provider's get(). Each injection call asks the providers again, so
 * whether two fragments share a service depends on how each provider is scoped.
 */
package fr.ixvator.ui.fragments.forms;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.manager.DataPersistenceManager;
import fr.ixvator.services.GlobalService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.UserService;
import fr.ixvator.ui.fragments.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Seven providers, one per injected field, fixed once the injector is built.
 */
public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
    private final Provider<TealiumTagger> tealiumTaggerProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<DataPersistenceManager> mDataPersistenceManagerProvider;
    private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;
    private final Provider<ReferenceService> referenceServiceProvider;
    private final Provider<GlobalService> mGlobalServiceProvider;
    private final Provider<UserService> mUserServiceProvider;

    public ContactFragment_MembersInjector(Provider<TealiumTagger> tealiumTaggerProvider, Provider<EventBus> eventBusProvider,
        Provider<DataPersistenceManager> mDataPersistenceManagerProvider, Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider, Provider<ReferenceService> referenceServiceProvider, Provider<GlobalService> mGlobalServiceProvider, Provider<UserService> mUserServiceProvider) {  
        // These checks run only when Java assertions are enabled; with them off, a null provider
        // is stored as given.
        assert tealiumTaggerProvider != null;
        this.tealiumTaggerProvider = tealiumTaggerProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert mDataPersistenceManagerProvider != null;
        this.mDataPersistenceManagerProvider = mDataPersistenceManagerProvider;
        assert mXitiTrackerBuilderProvider != null;
        this.mXitiTrackerBuilderProvider = mXitiTrackerBuilderProvider;
        assert referenceServiceProvider != null;
        this.referenceServiceProvider = referenceServiceProvider;
        assert mGlobalServiceProvider != null;
        this.mGlobalServiceProvider = mGlobalServiceProvider;
        assert mUserServiceProvider != null;
        this.mUserServiceProvider = mUserServiceProvider;
    }

    /**
     * Static factory with the same arguments as the constructor, returning the injector as the
     * MembersInjector interface.
     */
    public static MembersInjector<ContactFragment> create(Provider<TealiumTagger> tealiumTaggerProvider, Provider<EventBus> eventBusProvider,
        Provider<DataPersistenceManager> mDataPersistenceManagerProvider, Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider, Provider<ReferenceService> referenceServiceProvider, Provider<GlobalService> mGlobalServiceProvider, Provider<UserService> mUserServiceProvider) {  
        return new ContactFragment_MembersInjector(tealiumTaggerProvider, eventBusProvider, mDataPersistenceManagerProvider, mXitiTrackerBuilderProvider, referenceServiceProvider, mGlobalServiceProvider, mUserServiceProvider);
    }

    @Override
    public void injectMembers(ContactFragment instance) {
        // A null fragment is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are set first by passing the provider itself; the fields below take
        // the provider's current value instead.
        BaseFragment_MembersInjector.injectTealiumTagger(instance, tealiumTaggerProvider);
        BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
        BaseFragment_MembersInjector.injectMDataPersistenceManager(instance, mDataPersistenceManagerProvider);
        BaseFragment_MembersInjector.injectMXitiTrackerBuilder(instance, mXitiTrackerBuilderProvider);
        instance.referenceService = referenceServiceProvider.get(); 
        // mGlobalService and mUserService are protected in ContactFragment, so this class in the
        // same package can assign them directly.
        instance.mGlobalService = mGlobalServiceProvider.get(); 
        instance.mUserService = mUserServiceProvider.get(); 
    }
}
