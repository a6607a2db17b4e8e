/*
 * Dagger module exposing a single User and values read from it under named qualifiers.
 */
package fr.ixvator.core.injection

import dagger.Module
import dagger.Provides
import fr.ixvator.core.User
import javax.inject.Named
import javax.inject.Singleton

@Module
class CoreModule {

    @Singleton
    @Provides
    internal fun provideUser(): User = User()

    /**
     * These bindings are unscoped, so each value is read from the User when injected, and later
     * User changes miss holders already injected.
     */
    @Provides
    @Named("userIsPart")
    fun provideIsUserPart(currentUser: User): Boolean = currentUser.isPart

    @Provides
    @Named("userLogged")
    fun provideIsUserLogged(currentUser: User): Boolean = currentUser.isLogged

    @Provides
    @Named("userId")
    fun provideLoggedUserId(currentUser: User): String? = currentUser.id

    @Provides
    @Named("userStoreId")
    fun provideLoggedUserStoreId(currentUser: User): String? = currentUser.storeId
}
