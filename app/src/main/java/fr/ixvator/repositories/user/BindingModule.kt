/*
 * Maps UserRepository to UserRepositoryImpl; without InstallIn it takes effect only where another
 * module includes it.
 */
package fr.ixvator.repositories.user

import dagger.Binds
import dagger.Module

@Module
interface BindingModule {

    @Binds
    fun bindUserRepository(impl: UserRepositoryImpl): UserRepository
}
