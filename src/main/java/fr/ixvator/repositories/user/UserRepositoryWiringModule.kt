/*
 * Exposes the current user and single fields of it to the singleton graph, each provider calling
 * getUser() when it is injected. None of the providers is scoped, so every injection reads the
 * user again. A value that has already been injected keeps the state it had at that moment.
 * Including BindingModule supplies the UserRepository these providers depend on.
 */
package fr.ixvator.repositories.user

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.core.User
import fr.ixvator.coreinjection.qualifier.UserAccountFocus
import fr.ixvator.coreinjection.qualifier.UserActivitySector
import fr.ixvator.coreinjection.qualifier.UserEmail
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.coreinjection.qualifier.UserIsPart
import fr.ixvator.coreinjection.qualifier.UserIsPro
import fr.ixvator.coreinjection.qualifier.UserOccupationalCategory
import fr.ixvator.coreinjection.qualifier.UserStoreId

@Module(includes = [BindingModule::class])
@InstallIn(SingletonComponent::class)
class UserRepositoryWiringModule {

    @Provides
    fun provideUser(repository: UserRepository): User = repository.getUser()

    @Provides
    @UserIsPart
    fun provideIsUserPart(repository: UserRepository): Boolean = repository.getUser().isPart

    @Provides
    @UserIsPro
    fun provideIsUserPro(repository: UserRepository): Boolean = repository.getUser().isPro

    /**
     * Nullable, so injection sites must handle a user with no id.
     */
    @Provides
    @UserId
    fun provideLoggedUserId(repository: UserRepository): String? = repository.getUser().id

    /**
     * The safe call keeps a missing storeId as null instead of producing the text "null".
     */
    @Provides
    @UserStoreId
    fun provideLoggedUserStoreId(repository: UserRepository): String? =
        repository.getUser().account.storeId?.toString()

    @Provides
    @UserEmail
    fun provideUserEmail(repository: UserRepository): String = repository.getUser().email

    @Provides
    @UserActivitySector
    fun provideActivitySector(repository: UserRepository): Int =
        repository.getUser().activitySector

    @Provides
    @UserAccountFocus
    fun provideAccountFocus(repository: UserRepository): List<Int> =
        repository.getUser().accountFocus

    @Provides
    @UserOccupationalCategory
    fun provideOccupationalCategory(repository: UserRepository): Int? =
        repository.getUser().occupationalCategory
}
