/*
 * Assembles a ZalroRenUseCase by calling UseCasesModule.provideZalroRenUseCase with a User, two
 * ZalroRenRepository instances, a ReferenceRepository, a Retrofit and a FileRepository. The
 * constructor and create() record one provider per dependency. get() resolves them in that order
 * before handing them to the static proxy, which calls the module and throws if the result is
 * null. The two repositories share a type, so their position in the constructor, create(), get()
 * and the proxy is what routes the authent one to the module's matching parameter.
 */
package fr.ixvator.common.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.core.User;
import fr.ixvator.feature.contact.usecase.ZalroRenUseCase;
import fr.ixvator.repositories.zalroren.ZalroRenRepository;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * @see UseCasesModule
 */
public final class UseCasesModule_ProvideZalroRenUseCaseFactory implements Factory<ZalroRenUseCase> {

    /**
     * The module whose provideZalroRenUseCase receives all six resolved values.
     */
    private final UseCasesModule module;
    /**
     * Supplies the User, which is passed first to the module.
     */
    private final Provider<User> userProvider;
    /**
     * Two providers share the type ZalroRenRepository. They are told apart only by position, since
     * no qualifier is visible here.
     */
    private final Provider<ZalroRenRepository> zalroRenRepositoryAuthentProvider;
    /**
     * The third constructor parameter, passed as the module's third argument after the authent
     * repository.
     */
    private final Provider<ZalroRenRepository> zalroRenRepositoryProvider;
    /**
     * Supplies the ReferenceRepository, which is passed fourth.
     */
    private final Provider<ReferenceRepository> referenceRepositoryProvider;
    /**
     * Supplies the Retrofit instance, which is passed fifth; the factory holds the provider, not
     * the Retrofit itself.
     */
    private final Provider<Retrofit> retrofitProvider;
    /**
     * Supplies the FileRepository, which is passed last.
     */
    private final Provider<FileRepository> fileRepositoryProvider;

    /**
     * The parameter order here must match create() and get(); the type system cannot check the
     * order of the second and third providers, because both are ZalroRenRepository providers.
     */
    public UseCasesModule_ProvideZalroRenUseCaseFactory(UseCasesModule module,
                                                       Provider<User> userProvider,
                                                       Provider<ZalroRenRepository> zalroRenRepositoryAuthentProvider,
                                                       Provider<ZalroRenRepository> zalroRenRepositoryProvider,
                                                       Provider<ReferenceRepository> referenceRepositoryProvider,
                                                       Provider<Retrofit> retrofitProvider,
                                                       Provider<FileRepository> fileRepositoryProvider) {
        // These are plain assignments; no provider is invoked during construction, so building the
        // factory resolves no dependency.
        this.module = module;
        this.userProvider = userProvider;
        this.zalroRenRepositoryAuthentProvider = zalroRenRepositoryAuthentProvider;
        this.zalroRenRepositoryProvider = zalroRenRepositoryProvider;
        this.referenceRepositoryProvider = referenceRepositoryProvider;
        this.retrofitProvider = retrofitProvider;
        this.fileRepositoryProvider = fileRepositoryProvider;
    }

    @Override
    public ZalroRenUseCase get() {
        // Both ZalroRenRepository providers are passed in the same positions as the module's
        // parameters. Swapping them would still compile but hand the module the wrong repository.
        // Every dependency is fetched again on each call.
        return proxyProvideZalroRenUseCase(module,
                userProvider.get(),
                zalroRenRepositoryAuthentProvider.get(),
                zalroRenRepositoryProvider.get(),
                referenceRepositoryProvider.get(),
                retrofitProvider.get(),
                fileRepositoryProvider.get());
    }

    /**
     * Forwards its arguments to the constructor in the same order and resolves nothing until get()
     * is called.
     */
    public static UseCasesModule_ProvideZalroRenUseCaseFactory create(UseCasesModule module,
                                                                     Provider<User> userProvider,
                                                                     Provider<ZalroRenRepository> zalroRenRepositoryAuthentProvider,
                                                                     Provider<ZalroRenRepository> zalroRenRepositoryProvider,
                                                                     Provider<ReferenceRepository> referenceRepositoryProvider,
                                                                     Provider<Retrofit> retrofitProvider,
                                                                     Provider<FileRepository> fileRepositoryProvider) {
        return new UseCasesModule_ProvideZalroRenUseCaseFactory(module,
                userProvider,
                zalroRenRepositoryAuthentProvider,
                zalroRenRepositoryProvider,
                referenceRepositoryProvider,
                retrofitProvider,
                fileRepositoryProvider);
    }

    /**
     * zalroRenRepositoryAuthent and zalroRenRepository have the same type, so argument order is the
     * only thing keeping them apart here. A null ZalroRenUseCase from the module throws a
     * NullPointerException.
     */
    public static ZalroRenUseCase proxyProvideZalroRenUseCase(UseCasesModule instance,
                                                            User user,
                                                            ZalroRenRepository zalroRenRepositoryAuthent,
                                                            ZalroRenRepository zalroRenRepository,
                                                            ReferenceRepository referenceRepository,
                                                            Retrofit retrofit,
                                                            FileRepository fileRepository) {
        // Arguments reach the module in the order received; if any earlier provider had thrown in
        // get(), this call would not happen.
        return Preconditions.checkNotNull(
                instance.provideZalroRenUseCase(user,
                        zalroRenRepositoryAuthent,
                        zalroRenRepository,
                        referenceRepository,
                        retrofit,
                        fileRepository),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
