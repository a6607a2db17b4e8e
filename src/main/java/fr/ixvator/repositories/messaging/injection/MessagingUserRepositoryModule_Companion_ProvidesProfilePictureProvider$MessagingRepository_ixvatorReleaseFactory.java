/*
 * Supplies a ProfilePictureProvider by resolving a ProfilePictureUseCase and passing it to a
 * method on MessagingUserRepositoryModule.Companion. Because the companion is reached statically,
 * no module instance is stored, and create() needs only the use-case provider. Each get() resolves
 * the use case again and returns the companion's result, raising an exception if that result is
 * null.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.profilepicture.ProfilePictureUseCase;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty, so the ProfilePictureUseCase input and the
 * ProfilePictureProvider output are matched by type alone.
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
public final class MessagingUserRepositoryModule_Companion_ProvidesProfilePictureProvider$MessagingRepository_ixvatorReleaseFactory implements Factory<ProfilePictureProvider> {
    // The use case is not resolved until get() runs, so building this factory creates no
    // ProfilePictureUseCase.
    public final Provider<ProfilePictureUseCase> profilePictureUseCaseProvider;

    public MessagingUserRepositoryModule_Companion_ProvidesProfilePictureProvider$MessagingRepository_ixvatorReleaseFactory(
            Provider<ProfilePictureUseCase> profilePictureUseCaseProvider) {
        this.profilePictureUseCaseProvider = profilePictureUseCaseProvider;
    }

    @Override
    public ProfilePictureProvider get() {
        return providesProfilePictureProvider$MessagingRepository_ixvatorRelease(profilePictureUseCaseProvider.get());
    }

    public static MessagingUserRepositoryModule_Companion_ProvidesProfilePictureProvider$MessagingRepository_ixvatorReleaseFactory create(
            Provider<ProfilePictureUseCase> profilePictureUseCaseProvider) {
        return new MessagingUserRepositoryModule_Companion_ProvidesProfilePictureProvider$MessagingRepository_ixvatorReleaseFactory(profilePictureUseCaseProvider);
    }

    // This static entry lets a caller that already holds the use case obtain the
    // ProfilePictureProvider without going through the provider.
    public static ProfilePictureProvider providesProfilePictureProvider$MessagingRepository_ixvatorRelease(
            ProfilePictureUseCase profilePictureUseCase) {
        // checkNotNullFromProvides throws NullPointerException on a null return. Otherwise it
        // passes the companion's result through unchanged.
        return Preconditions.checkNotNullFromProvides(MessagingUserRepositoryModule.Companion.providesProfilePictureProvider$MessagingRepository_ixvatorRelease(profilePictureUseCase));
    }
}
