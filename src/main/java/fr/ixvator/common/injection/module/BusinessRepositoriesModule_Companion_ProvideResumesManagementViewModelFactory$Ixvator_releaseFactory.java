/*
 * Builds a ResumesManagementViewModel.Factory by giving a ResumesManagementUseCase and a
 * ResumesManagementTracking to the companion module. get() resolves the use case before the
 * tracking object, then calls the static proxy. The proxy invokes
 * provideResumesManagementViewModelFactory$Ixvator_release and throws if it returns null. The
 * tracking input has the same type that the ResumesManagementTracking factory in this package
 * produces, so the two can be chained when the graph is wired.
 */
package fr.ixvator.common.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.feature.account.tracking.ResumesManagementTracking;
import fr.ixvator.feature.account.ui.fragments.resumesmanagement.ResumesManagementViewModel;
import fr.ixvator.feature.account.use_cases.ResumesManagementUseCase;

import javax.inject.Provider;

/**
 * @see BusinessRepositoriesModule.Companion
 */
public final class BusinessRepositoriesModule_Companion_ProvideResumesManagementViewModelFactory$Ixvator_releaseFactory implements Factory<ResumesManagementViewModel.Factory> {

    private final BusinessRepositoriesModule.Companion module;
    /**
     * Supplies the use case, which is passed as the module method's first argument.
     */
    private final Provider<ResumesManagementUseCase> resumesManagementUseCaseProvider;
    /**
     * Supplies the tracking object, which is passed second; its type matches the output of the
     * companion's tracking factory.
     */
    private final Provider<ResumesManagementTracking> resumesManagementTrackingProvider;

    public BusinessRepositoriesModule_Companion_ProvideResumesManagementViewModelFactory$Ixvator_releaseFactory(
            BusinessRepositoriesModule.Companion module,
            Provider<ResumesManagementUseCase> resumesManagementUseCaseProvider,
            Provider<ResumesManagementTracking> resumesManagementTrackingProvider) {
        this.module = module;
        this.resumesManagementUseCaseProvider = resumesManagementUseCaseProvider;
        this.resumesManagementTrackingProvider = resumesManagementTrackingProvider;
    }

    @Override
    public ResumesManagementViewModel.Factory get() {
        // Resolves both dependencies on every call, use case first, and keeps neither afterwards.
        return proxyProvideResumesManagementViewModelFactory$Ixvator_release(
                module,
                resumesManagementUseCaseProvider.get(),
                resumesManagementTrackingProvider.get());
    }

    public static BusinessRepositoriesModule_Companion_ProvideResumesManagementViewModelFactory$Ixvator_releaseFactory create(
            BusinessRepositoriesModule.Companion module,
            Provider<ResumesManagementUseCase> resumesManagementUseCaseProvider,
            Provider<ResumesManagementTracking> resumesManagementTrackingProvider) {
        return new BusinessRepositoriesModule_Companion_ProvideResumesManagementViewModelFactory$Ixvator_releaseFactory(
                module,
                resumesManagementUseCaseProvider,
                resumesManagementTrackingProvider);
    }

    /**
     * Public and static, so a caller holding the companion and both inputs can build the
     * view-model factory without any providers.
     */
    public static ResumesManagementViewModel.Factory proxyProvideResumesManagementViewModelFactory$Ixvator_release(
            BusinessRepositoriesModule.Companion instance,
            ResumesManagementUseCase resumesManagementUseCase,
            ResumesManagementTracking resumesManagementTracking) {
        // A null result becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideResumesManagementViewModelFactory$Ixvator_release(resumesManagementUseCase, resumesManagementTracking),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
