/*
 * Decides whether an activity is being created while the reference repository is empty on a screen
 * other than the splash screen.
 */
package fr.ixvator

import android.app.Activity

import fr.ixvator.feature.splashscreen.ui.activities.SplashScreenActivity
import fr.ixvator.repositories.references.ReferenceRepository

import kotlin.reflect.KClass

object EmptyReferenceRepositoryUtils {

    private val whiteList = listOf<KClass<out Activity>>(
        SplashScreenActivity::class
    )

    /**
     * The check compares exact KClass values, so a subclass of SplashScreenActivity still returns
     * true when the repository is empty.
     */
    fun shouldRebuildReferenceRepository(
        referenceRepository: ReferenceRepository,
        activity: Activity
    ) =
        referenceRepository.isRepositoryEmpty() && !whiteList.contains(activity::class)
}
