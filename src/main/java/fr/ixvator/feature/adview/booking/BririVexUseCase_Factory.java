/*
 * Builds BririVexUseCase instances for Dagger from providers of a booking repository, a remote
 * config repository and the user. get() resolves all three on each call. create wraps the
 * providers in a factory, and newBririVexUseCase takes ready values.
 */
package fr.ixvator.feature.adview.booking;

import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.User;
import fr.ixvator.repositories.booking.calendar.BookingRepository;

import javax.inject.Provider;

public final class BririVexUseCase_Factory implements Factory<BririVexUseCase> {
    private final Provider<BookingRepository> bookingRepositoryProvider;

    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    private final Provider<User> userProvider;

    public BririVexUseCase_Factory(
          Provider<BookingRepository> bookingRepositoryProvider,
          Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
          Provider<User> userProvider) {
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
        this.userProvider = userProvider;
    }

    @Override
    public BririVexUseCase get() {
        // Order is booking repository, remote config repository, user; each has a distinct type,
        // so a swap would not compile.
        return new BririVexUseCase(bookingRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), userProvider.get());
    }

    public static BririVexUseCase_Factory create(
            Provider<BookingRepository> bookingRepositoryProvider,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
            Provider<User> userProvider) {
        return new BririVexUseCase_Factory(bookingRepositoryProvider, remoteConfigRepositoryProvider, userProvider);
    }

    public static BririVexUseCase newBririVexUseCase(BookingRepository bookingRepository,
            RemoteConfigRepository remoteConfigRepository, User user) {
        return new BririVexUseCase(bookingRepository, remoteConfigRepository, user);
    }
}
