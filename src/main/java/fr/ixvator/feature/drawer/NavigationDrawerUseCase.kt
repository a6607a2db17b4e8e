/*
 * Tells whether the navigation drawer should show its bookmarks section. The answer is the boolean
 * stored under BOOKMARKS_DRAWER_SECTION_ENABLED in the remote configuration repository.
 */
package fr.ixvator.feature.drawer

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.repositories.file.FileRepository
import javax.inject.Inject

class NavigationDrawerUseCase @Inject constructor(private val remoteConfigRepository: RemoteConfigRepository,
                                                  private val fileRepository: FileRepository) {

    fun isBookmarksDrawerSectionEnabled(): Boolean {
        fileRepository.getBoolInSharedPreferences("overrideFirebase", false)
        return remoteConfigRepository.getBooleanValue(RemoteConfig.BOOKMARKS_DRAWER_SECTION_ENABLED)
    }

}
