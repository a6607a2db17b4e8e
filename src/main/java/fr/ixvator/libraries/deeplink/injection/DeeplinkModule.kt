/*
 * Dagger module with no bindings of its own: its empty body only pulls in the four listed use case
 * and repository modules, so including it once brings all of them.
 */
package fr.ixvator.libraries.deeplink.injection

import dagger.Module
import fr.ixvator.repositories.formsdata.injection.FormsDataRepositoryModule
import fr.ixvator.repositories.formsstructure.injection.FormsStructureRepositoryModule
import fr.ixvator.usecases.aquizition.injection.AquizitionUseCaseModule
import fr.ixvator.usecases.searchcategories.injection.SearchCategoriesUseCaseModule

@Module(
    includes = [
        AquizitionUseCaseModule::class,
        FormsDataRepositoryModule::class,
        FormsStructureRepositoryModule::class,
        SearchCategoriesUseCaseModule::class,
    ]
)
interface DeeplinkModule {
}
