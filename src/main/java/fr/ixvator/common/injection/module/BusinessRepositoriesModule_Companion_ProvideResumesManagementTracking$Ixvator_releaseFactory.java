/*
 * Provides ResumesManagementTracking by handing a TealiumTagger to the companion module's
 * provideResumesManagementTracking$Ixvator_release method. The constructor and create() capture
 * the module and the tagger provider. get() resolves the tagger and calls the static proxy, which
 * returns the module's tracking object or throws if it is null. The proxy is public and static, so
 * it can build the tracking object from a tagger already in hand, without a provider.
 */
package fr.ixvator.common.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.feature.account.tracking.ResumesManagementTracking;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

/**
 * @see BusinessRepositoriesModule.Companion
 */
public final class BusinessRepositoriesModule_Companion_ProvideResumesManagementTracking$Ixvator_releaseFactory implements Factory<ResumesManagementTracking> {

    /**
     * The companion instance used by every get().
     */
    private final BusinessRepositoriesModule.Companion module;
    /**
     * Source of the tagger; the factory keeps only the provider, never the tagger itself.
     */
    private final Provider<TealiumTagger> tealiumTaggerProvider;

    public BusinessRepositoriesModule_Companion_ProvideResumesManagementTracking$Ixvator_releaseFactory(
            BusinessRepositoriesModule.Companion module,
            Provider<TealiumTagger> tealiumTaggerProvider) {
        this.module = module;
        this.tealiumTaggerProvider = tealiumTaggerProvider;
    }

    @Override
    public ResumesManagementTracking get() {
        // The tagger is resolved on each call, then handed to the module's
        // provideResumesManagementTracking$Ixvator_release method. The $Ixvator_release suffix
        // is part of the module's method name and must match it exactly.
        return proxyProvideResumesManagementTracking$Ixvator_release(module, tealiumTaggerProvider.get());
    }

    public static BusinessRepositoriesModule_Companion_ProvideResumesManagementTracking$Ixvator_releaseFactory create(
            BusinessRepositoriesModule.Companion module,
            Provider<TealiumTagger> tealiumTaggerProvider) {
        return new BusinessRepositoriesModule_Companion_ProvideResumesManagementTracking$Ixvator_releaseFactory(module, tealiumTaggerProvider);
    }

    public static ResumesManagementTracking proxyProvideResumesManagementTracking$Ixvator_release(
            BusinessRepositoriesModule.Companion instance,
            TealiumTagger tealiumTagger) {
        // Rejects a null tracking object with a NullPointerException and the message below.
        return Preconditions.checkNotNull(
                instance.provideResumesManagementTracking$Ixvator_release(tealiumTagger),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
