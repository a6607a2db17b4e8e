/*
 * Supplies a PartnerProfileProvider by resolving a GetUserAccountTypeUseCase and handing it to a
 * method on MessagingUserRepositoryModule.Companion. No module instance is held, because the
 * Companion object is reached directly, so create() takes only the use-case provider. Each get()
 * resolves the use case again and returns the result of the companion method after a null check.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.useraccounttype.GetUserAccountTypeUseCase;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty, so both the use-case input and the result are bound by type
 * alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MessagingUserRepositoryModule_Companion_ProvidesPartnerProfileProvider$MessagingRepository_ixvatorReleaseFactory implements Factory<PartnerProfileProvider> {
    // This provider is resolved only inside get(). Building the factory therefore does not build
    // the use case.
    public final Provider<GetUserAccountTypeUseCase> getUserAccountTypeUseCaseProvider;

    public MessagingUserRepositoryModule_Companion_ProvidesPartnerProfileProvider$MessagingRepository_ixvatorReleaseFactory(
            Provider<GetUserAccountTypeUseCase> getUserAccountTypeUseCaseProvider) {
        this.getUserAccountTypeUseCaseProvider = getUserAccountTypeUseCaseProvider;
    }

    @Override
    public PartnerProfileProvider get() {
        return providesPartnerProfileProvider$MessagingRepository_ixvatorRelease(getUserAccountTypeUseCaseProvider.get());
    }

    public static MessagingUserRepositoryModule_Companion_ProvidesPartnerProfileProvider$MessagingRepository_ixvatorReleaseFactory create(
            Provider<GetUserAccountTypeUseCase> getUserAccountTypeUseCaseProvider) {
        return new MessagingUserRepositoryModule_Companion_ProvidesPartnerProfileProvider$MessagingRepository_ixvatorReleaseFactory(getUserAccountTypeUseCaseProvider);
    }

    // This static entry lets a caller that already has the use case obtain the
    // PartnerProfileProvider without a provider.
    public static PartnerProfileProvider providesPartnerProfileProvider$MessagingRepository_ixvatorRelease(
            GetUserAccountTypeUseCase getUserAccountTypeUseCase) {
        // A null from the companion method raises NullPointerException, so get() never returns
        // null.
        return Preconditions.checkNotNullFromProvides(MessagingUserRepositoryModule.Companion.providesPartnerProfileProvider$MessagingRepository_ixvatorRelease(getUserAccountTypeUseCase));
    }
}
