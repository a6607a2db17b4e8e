package fr.ixvator.communication.query;

import dagger.MembersInjector;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.core.User;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The type Abstract command processor _ members injector.
 *
 */
public final class AbstractCommandProcessor_MembersInjector implements MembersInjector<AbstractCommandProcessor> {
    /**
     * Providers are stored rather than values. Every injectMembers call queries them again, so an
     * unscoped binding gives each processor its own instance.
     */
    private final Provider<ReferenceRepository> mReferenceRepositoryProvider;
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<FileRepository> mFileRepositoryProvider;
    private final Provider<Configuration> mConfigurationProvider;
    private final Provider<User> mCurrentUserProvider;

    /**
     * Instantiates a new Abstract command processor _ members injector.
     *
     * @param mReferenceRepositoryProvider the reference repository provider
     * @param mEventBusProvider            the event bus provider
     * @param mFileRepositoryProvider      the file repository provider
     * @param mConfigurationProvider       the configuration provider
     * @param mCurrentUserProvider         the current user provider
     */
    public AbstractCommandProcessor_MembersInjector(Provider<ReferenceRepository> mReferenceRepositoryProvider, Provider<EventBus> mEventBusProvider, Provider<FileRepository> mFileRepositoryProvider,
                                                    Provider<Configuration> mConfigurationProvider, Provider<User> mCurrentUserProvider) {
        // Only stores the providers. Nothing is resolved until injectMembers runs.
        this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
        this.mEventBusProvider = mEventBusProvider;
        this.mFileRepositoryProvider = mFileRepositoryProvider;
        this.mConfigurationProvider = mConfigurationProvider;
        this.mCurrentUserProvider = mCurrentUserProvider;
    }

    /**
     * Create members injector.
     *
     * @param mReferenceRepositoryProvider the reference repository provider
     * @param mEventBusProvider            the event bus provider
     * @param mFileRepositoryProvider      the file repository provider
     * @param mConfigurationProvider       the configuration provider
     * @param mCurrentUserProvider         the current user provider
     * @return the members injector
     */
    public static MembersInjector<AbstractCommandProcessor> create(Provider<ReferenceRepository> mReferenceRepositoryProvider, Provider<EventBus> mEventBusProvider,
                                                                   Provider<FileRepository> mFileRepositoryProvider, Provider<Configuration> mConfigurationProvider,
                                                                   Provider<User> mCurrentUserProvider) {
        // Builds a new injector on every call. Instances are not shared.
        return new AbstractCommandProcessor_MembersInjector(mReferenceRepositoryProvider, mEventBusProvider, mFileRepositoryProvider, mConfigurationProvider, mCurrentUserProvider);
    }

    /**
     * Members injectors don't return new instances like Factory's do so our MembersInjector
     * implementation has a members-injection method that injects an instance of the particular type.
     *
     * @param instance Object to be injected
     */
    @Override
    public void injectMembers(AbstractCommandProcessor instance) {
        // Each provider is queried exactly once per injected processor. A provider that throws
        // leaves the remaining fields unset.
        injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
        injectMEventBus(instance, mEventBusProvider.get());
        injectMFileRepository(instance, mFileRepositoryProvider.get());
        injectMConfiguration(instance, mConfigurationProvider.get());
        injectMCurrentUser(instance, mCurrentUserProvider.get());
    }

    // region Static methods
    public static void injectMReferenceRepository(AbstractCommandProcessor instance, ReferenceRepository mReferenceRepository) {
        // These static setters write the protected fields directly.
        // AbstractHTTPCommandProcessor_MembersInjector reuses them, so base-field assignment lives
        // in one place.
        instance.mReferenceRepository = mReferenceRepository;
    }

    /**
     * Inject m event bus.
     *
     * @param instance   the instance
     * @param mEventBus  the m event bus
     */
    public static void injectMEventBus(AbstractCommandProcessor instance, EventBus mEventBus) {
        // Overwrites whatever the field held before; no null check on the injected value.
        instance.mEventBus = mEventBus;
    }

    /**
     * Inject m file repository.
     *
     * @param instance        the instance
     * @param mFileRepository the m file repository
     */
    public static void injectMFileRepository(AbstractCommandProcessor instance, FileRepository mFileRepository) {
        // Same direct assignment as the other setters; the value is not copied or checked.
        instance.mFileRepository = mFileRepository;
    }

    /**
     * Inject m configuration.
     *
     * @param instance       the instance
     * @param mConfiguration the m configuration
     */
    public static void injectMConfiguration(AbstractCommandProcessor instance, Configuration mConfiguration) {
        // getApiKey() and the HTTP helpers read this field, so it must be set before they run.
        instance.mConfiguration = mConfiguration;
    }

    /**
     * Inject m current user.
     *
     * @param instance     the instance
     * @param mCurrentUser the m current user
     */
    public static void injectMCurrentUser(AbstractCommandProcessor instance, User mCurrentUser) {
        // May hold a user who is not connected; check User#isConnected() before relying on it.
        instance.mCurrentUser = mCurrentUser;
    }
    // endregion
}
