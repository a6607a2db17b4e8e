/*
 * Builds BririVexPresenter instances for Dagger from six providers. get() resolves every provider
 * on each call and passes the values to the constructor. create wraps providers in a factory, and
 * newBririVexPresenter builds from ready values.
 */
package fr.ixvator.feature.adview.booking;

import dagger.internal.Factory;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.core.User;
import fr.ixvator.feature.adview.booking.tracking.BookingTracker;
import fr.ixvator.feature.adview.usecases.GetPhoneUseCase;
import fr.ixvator.feature.contact.LBCAdProvider;

import javax.inject.Provider;

public final class BririVexPresenter_Factory implements Factory<BririVexPresenter> {
    private final Provider<BririVexUseCase> bririVexUseCaseProvider;

    private final Provider<GetPhoneUseCase> phoneUseCaseProvider;

    private final Provider<User> userProvider;

    private final Provider<Configuration> configurationProvider;

    private final Provider<BookingTracker> trackerProvider;

    /**
     * Unlike the other fields, this name has no "Provider" suffix for the provider itself; it is a
     * Provider of LBCAdProvider, and get() returns the LBCAdProvider instance.
     */
    private final Provider<LBCAdProvider> lbcAdProvider;

    public BririVexPresenter_Factory(
          Provider<BririVexUseCase> bririVexUseCaseProvider,
          Provider<GetPhoneUseCase> phoneUseCaseProvider, Provider<User> userProvider,
          Provider<Configuration> configurationProvider, Provider<BookingTracker> trackerProvider,
          Provider<LBCAdProvider> lbcAdProvider) {
        this.bririVexUseCaseProvider = bririVexUseCaseProvider;
        this.phoneUseCaseProvider = phoneUseCaseProvider;
        this.userProvider = userProvider;
        this.configurationProvider = configurationProvider;
        this.trackerProvider = trackerProvider;
        this.lbcAdProvider = lbcAdProvider;
    }

    @Override
    public BririVexPresenter get() {
        // Argument order: booking use case, phone use case, user, configuration, tracker, ad
        // provider.
        return new BririVexPresenter(bririVexUseCaseProvider.get(), phoneUseCaseProvider.get(), userProvider.get(), configurationProvider.get(), trackerProvider.get(), lbcAdProvider.get());
    }

    public static BririVexPresenter_Factory create(
            Provider<BririVexUseCase> bririVexUseCaseProvider,
            Provider<GetPhoneUseCase> phoneUseCaseProvider, Provider<User> userProvider,
            Provider<Configuration> configurationProvider, Provider<BookingTracker> trackerProvider,
            Provider<LBCAdProvider> lbcAdProvider) {
        return new BririVexPresenter_Factory(bririVexUseCaseProvider, phoneUseCaseProvider, userProvider, configurationProvider, trackerProvider, lbcAdProvider);
    }

    /**
     * Parameter names differ from the field names (currentUser, conf, tracker), but positions
     * match the constructor.
     */
    public static BririVexPresenter newBririVexPresenter(
            BririVexUseCase bririVexUseCase,
            GetPhoneUseCase phoneUseCase, User currentUser, Configuration conf,
            BookingTracker tracker, LBCAdProvider lbcAdProvider) {
        return new BririVexPresenter(bririVexUseCase, phoneUseCase, currentUser, conf, tracker, lbcAdProvider);
    }
}
