/*
 * Exposes a fixed list of two activity classes, SplashScreenActivity and SearchActivity, for
 * membership checks by KClass.
 */
package fr.ixvator

import fr.ixvator.feature.search.suggestions.activity.SearchActivity
import fr.ixvator.feature.splashscreen.ui.activities.SplashScreenActivity

import kotlin.reflect.KClass

object PubLifecycleWhiteList {

    val whiteList = listOf<KClass<out Any>>(
        SplashScreenActivity::class,
        SearchActivity::class
    )
}
