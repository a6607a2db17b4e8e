package fr.ixvator.communication.query;

import dagger.MembersInjector;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.core.User;
import fr.ixvator.network.legacy.LegacyHttpClient;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The type Abstract HTTP command processor _ members injector.
 *
 */
public final class AbstractHTTPCommandProcessor_MembersInjector implements MembersInjector<AbstractHTTPCommandProcessor> {
    /**
     * The same five base providers as the base injector, plus the three HTTP ones below.
     */
    private final Provider<ReferenceRepository> mReferenceRepositoryProvider;
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<FileRepository> mFileRepositoryProvider;
    private final Provider<Configuration> mConfigurationProvider;
    private final Provider<User> mCurrentUserProvider;
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    /**
     * Two providers of the same type. Only their parameter position in the constructor and
     * create() decides which qualifier reaches which field, so swapping the arguments silently
     * swaps the clients.
     */
    private final Provider<LegacyHttpClient> mAuthenticatedLegacyHttpClientProvider;
    private final Provider<LegacyHttpClient> mUnauthenticatedLegacyHttpClientProvider;

    /**
     * Instantiates a new Abstract HTTP command processor _ members injector.
     *
     * @param mReferenceRepositoryProvider                   the reference repository provider
     * @param mEventBusProvider                              the event bus provider
     * @param mFileRepositoryProvider                        the file repository provider
     * @param mConfigurationProvider                         the configuration provider
     * @param mCurrentUserProvider                           the current user provider
     * @param mAnalyticsManagerProvider                      the analytics manager provider
     * @param mAuthenticatedLegacyHttpClientProvider         the authenticated http client provider
     * @param mUnauthenticatedLegacyHttpClientProvider       the unauthenticated http client provider
     */
    public AbstractHTTPCommandProcessor_MembersInjector(Provider<ReferenceRepository> mReferenceRepositoryProvider,
                                                        Provider<EventBus> mEventBusProvider,
                                                        Provider<FileRepository> mFileRepositoryProvider,
                                                        Provider<Configuration> mConfigurationProvider,
                                                        Provider<User> mCurrentUserProvider,
                                                        Provider<AnalyticsManager> mAnalyticsManagerProvider,
                                                        Provider<LegacyHttpClient> mAuthenticatedLegacyHttpClientProvider,
                                                        Provider<LegacyHttpClient> mUnauthenticatedLegacyHttpClientProvider) {
        // Stores the providers without resolving any of them.
        this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
        this.mEventBusProvider = mEventBusProvider;
        this.mFileRepositoryProvider = mFileRepositoryProvider;
        this.mConfigurationProvider = mConfigurationProvider;
        this.mCurrentUserProvider = mCurrentUserProvider;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        this.mAuthenticatedLegacyHttpClientProvider = mAuthenticatedLegacyHttpClientProvider;
        this.mUnauthenticatedLegacyHttpClientProvider = mUnauthenticatedLegacyHttpClientProvider;
    }

    /**
     * Create members injector.
     *
     * @param mReferenceRepositoryProvider                   the reference repository provider
     * @param mEventBusProvider                              the event bus provider
     * @param mFileRepositoryProvider                        the file repository provider
     * @param mConfigurationProvider                         the configuration provider
     * @param mCurrentUserProvider                           the current user provider
     * @param mAnalyticsManagerProvider                      the analytics manager provider
     * @param mAuthenticatedLegacyHttpClientProvider         the authenticated http client provider
     * @param mUnauthenticatedLegacyHttpClientProvider       the unauthenticated http client provider
     * @return the members injector
     */
    public static MembersInjector<AbstractHTTPCommandProcessor> create(Provider<ReferenceRepository> mReferenceRepositoryProvider, Provider<EventBus> mEventBusProvider,
                                                                       Provider<FileRepository> mFileRepositoryProvider, Provider<Configuration> mConfigurationProvider,
                                                                       Provider<User> mCurrentUserProvider,
                                                                       Provider<AnalyticsManager> mAnalyticsManagerProvider,
                                                                       Provider<LegacyHttpClient> mAuthenticatedLegacyHttpClientProvider,
                                                                       Provider<LegacyHttpClient> mUnauthenticatedLegacyHttpClientProvider) {
        // Argument order must match the constructor exactly; same-typed providers would not be
        // caught by the compiler.
        return new AbstractHTTPCommandProcessor_MembersInjector(mReferenceRepositoryProvider, mEventBusProvider,
                mFileRepositoryProvider, mConfigurationProvider, mCurrentUserProvider,
                mAnalyticsManagerProvider, mAuthenticatedLegacyHttpClientProvider, mUnauthenticatedLegacyHttpClientProvider);
    }

    /**
     * Members injectors don't return new instances like Factory's do so our MembersInjector
     * implementation has a members-injection method that injects an instance of the particular type.
     *
     * @param instance Object to be injected
     */
    @Override
    public void injectMembers(AbstractHTTPCommandProcessor instance) {
        // Base fields go through the base injector's static setters, so they are assigned the same
        // way as for a plain processor. Any value set earlier during the super constructor is
        // overwritten here, with fresh instances from unscoped providers.
        AbstractCommandProcessor_MembersInjector.injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
        AbstractCommandProcessor_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
        AbstractCommandProcessor_MembersInjector.injectMFileRepository(instance, mFileRepositoryProvider.get());
        AbstractCommandProcessor_MembersInjector.injectMConfiguration(instance, mConfigurationProvider.get());
        AbstractCommandProcessor_MembersInjector.injectMCurrentUser(instance, mCurrentUserProvider.get());
        // HTTP-only members come after the base ones; each provider is queried once.
        injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
        injectMAuthenticatedLegacyHttpClient(instance, mAuthenticatedLegacyHttpClientProvider.get());
        injectMUnauthenticatedLegacyHttpClient(instance, mUnauthenticatedLegacyHttpClientProvider.get());
    }

    // region Static methods
    public static void injectMAnalyticsManager(AbstractHTTPCommandProcessor instance, AnalyticsManager mAnalyticsManager) {
        // Direct write to a protected field, allowed because the injector shares its package.
        instance.mAnalyticsManager = mAnalyticsManager;
    }

    public static void injectMAuthenticatedLegacyHttpClient(AbstractHTTPCommandProcessor instance, LegacyHttpClient client) {
        // The client fields have no access modifier, so this setter compiles only while both
        // classes stay in the same package.
        instance.mAuthenticatedLegacyHttpClient = client;
    }

    public static void injectMUnauthenticatedLegacyHttpClient(AbstractHTTPCommandProcessor instance, LegacyHttpClient client) {
        // Same package-private write as above. The value must come from the unauthenticated
        // provider.
        instance.mUnauthenticatedLegacyHttpClient = client;
    }
    // endregion
}
