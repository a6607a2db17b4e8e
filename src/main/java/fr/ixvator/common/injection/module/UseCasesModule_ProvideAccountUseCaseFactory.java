/*
 * Assembles an AccountUseCase from six dependencies by passing them to
 * UseCasesModule.provideAccountUseCase: a Context, an AccountRepository, a TakeoutRepository, a
 * RemoteConfigRepository, a User and a Gson. The constructor and create() store one provider per
 * dependency. get() calls each provider's get() in that fixed order and hands the results to the
 * static proxy. The proxy calls the module and throws a NullPointerException if it returns null.
 * Nothing is cached, so each get() asks every provider and the module again.
 */
package fr.ixvator.common.injection.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.User;
import fr.ixvator.feature.account.use_cases.AccountUseCase;
import fr.ixvator.repositories.account.AccountRepository;
import fr.ixvator.repositories.takeout.TakeoutRepository;

import javax.inject.Provider;

/**
 * @see UseCasesModule
 */
public final class UseCasesModule_ProvideAccountUseCaseFactory implements Factory<AccountUseCase> {

    /**
     * The module whose provideAccountUseCase receives the six resolved values.
     */
    private final UseCasesModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<TakeoutRepository> takeoutRepositoryProvider;
    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
    /**
     * Supplies the User, which is passed fifth to the module; like the others, it is resolved on
     * every get().
     */
    private final Provider<User> userProvider;
    /**
     * Supplies the Gson, which is passed last.
     */
    private final Provider<Gson> gsonProvider;

    public UseCasesModule_ProvideAccountUseCaseFactory(UseCasesModule module,
                                                       Provider<Context> contextProvider,
                                                       Provider<AccountRepository> accountRepositoryProvider,
                                                       Provider<TakeoutRepository> takeoutRepositoryProvider,
                                                       Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
                                                       Provider<User> userProvider,
                                                       Provider<Gson> gsonProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.takeoutRepositoryProvider = takeoutRepositoryProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
        this.userProvider = userProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public AccountUseCase get() {
        // Java evaluates arguments left to right, so the providers run in the listed order:
        // context, account repository, takeout repository, remote config repository, user, gson.
        // If one throws, the later providers are not called and the module method is never
        // reached.
        return proxyProvideAccountUseCase(module,
                contextProvider.get(),
                accountRepositoryProvider.get(),
                takeoutRepositoryProvider.get(),
                remoteConfigRepositoryProvider.get(),
                userProvider.get(),
                gsonProvider.get());
    }

    /**
     * Takes its arguments in the same order as the constructor; each provider is stored as given,
     * and nothing is resolved until get().
     */
    public static UseCasesModule_ProvideAccountUseCaseFactory create(UseCasesModule module,
                                                                     Provider<Context> contextProvider,
                                                                     Provider<AccountRepository> accountRepositoryProvider,
                                                                     Provider<TakeoutRepository> takeoutRepositoryProvider,
                                                                     Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
                                                                     Provider<User> userProvider,
                                                                     Provider<Gson> gsonProvider) {
        return new UseCasesModule_ProvideAccountUseCaseFactory(module,
                contextProvider,
                accountRepositoryProvider,
                takeoutRepositoryProvider,
                remoteConfigRepositoryProvider,
                userProvider,
                gsonProvider);
    }

    /**
     * Public and static, so a caller with dependencies already built can create the use case
     * without providers.
     */
    public static AccountUseCase proxyProvideAccountUseCase(UseCasesModule instance,
                                                            Context context,
                                                            AccountRepository accountRepository,
                                                            TakeoutRepository takeoutRepository,
                                                            RemoteConfigRepository remoteConfigRepository,
                                                            User user,
                                                            Gson gson) {
        // A null use case from the module raises a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideAccountUseCase(context, accountRepository, takeoutRepository, remoteConfigRepository, user, gson),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
