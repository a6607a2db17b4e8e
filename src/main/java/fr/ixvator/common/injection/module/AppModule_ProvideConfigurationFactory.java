/*
 * Builds a Configuration by taking an application Context and a FileRepository from their
 * providers and passing both to AppModule.provideConfiguration. get() resolves the two
 * dependencies in argument order, context first, then forwards them to the static proxy, which
 * requires a non-null result. The static create() and the constructor are two equivalent ways to
 * wire the factory.
 */
package fr.ixvator.common.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.repositories.file.FileRepository;

import javax.inject.Provider;

/**
 * @see AppModule
 */
public final class AppModule_ProvideConfigurationFactory implements Factory<Configuration> {

    private final AppModule module;
    private final Provider<Context> appContextProvider;
    /**
     * This provider gives the module method its second argument; within a single get() its get()
     * runs after appContextProvider.get().
     */
    private final Provider<FileRepository> fileRepositoryProvider;

    public AppModule_ProvideConfigurationFactory(AppModule module,
                                                 Provider<Context> appContextProvider,
                                                 Provider<FileRepository> fileRepositoryProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.fileRepositoryProvider = fileRepositoryProvider;
    }

    @Override
    public Configuration get() {
        return proxyProvideConfiguration(module, appContextProvider.get(), fileRepositoryProvider.get());
    }

    public static AppModule_ProvideConfigurationFactory create(AppModule module,
                                                               Provider<Context> appContextProvider,
                                                               Provider<FileRepository> fileRepositoryProvider) {
        return new AppModule_ProvideConfigurationFactory(module, appContextProvider, fileRepositoryProvider);
    }

    public static Configuration proxyProvideConfiguration(AppModule instance,
                                                          Context appContext,
                                                          FileRepository fileRepository) {
        // If provideConfiguration returns null, this throws a NullPointerException with the
        // message below, so callers never receive a null Configuration.
        return Preconditions.checkNotNull(
                instance.provideConfiguration(appContext, fileRepository),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
