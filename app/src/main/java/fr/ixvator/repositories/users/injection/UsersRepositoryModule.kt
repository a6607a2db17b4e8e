/*
 * Dagger module that builds the profile API from the Retrofit instance qualified as
 * "Unauthenticated", so every call on that interface uses that client's configuration and no
 * other.
 */
package fr.ixvator.repositories.users.injection

import dagger.Module
import dagger.Provides
import fr.ixvator.repositories.users.UsersApiServiceUnauthenticated
import javax.inject.Named
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
object UsersRepositoryModule {
    @JvmStatic
    @Provides
    fun provideUsersApiServiceUnauthenticated(@Named("Unauthenticated") retrofit: Retrofit): UsersApiServiceUnauthenticated {
        return retrofit.create(UsersApiServiceUnauthenticated::class.java)
    }
}
