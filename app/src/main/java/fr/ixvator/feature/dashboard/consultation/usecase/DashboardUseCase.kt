/*
 * Answers whether a category is enabled for the new edit flow; as written it returns false for
 * every categoryId it is given.
 */
package fr.ixvator.feature.dashboard.consultation.usecase

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.core.User
import fr.ixvator.repositories.file.FileRepository
import javax.inject.Inject

class DashboardUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val fileRepository: FileRepository,
    private val user: User
) {

    fun isCategoryEnabledForNewEdit(categoryId: String): Boolean {
        return false
    }

    companion object
}
