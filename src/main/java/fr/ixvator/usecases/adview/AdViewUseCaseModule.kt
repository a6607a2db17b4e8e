/*
 * Dagger module whose only content is including the pro-profile repository bindings.
 */
package fr.ixvator.usecases.adview

import dagger.Module
import fr.ixvator.repositories.proprofile.injection.ProProfileRepositoryModule

@Module(includes = [ProProfileRepositoryModule::class])
internal abstract class AdViewUseCaseModule
