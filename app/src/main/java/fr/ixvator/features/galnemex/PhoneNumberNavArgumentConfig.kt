/*
 * Sets up a navigation argument builder so that the phone-number route argument is typed as a
 * plain string.
 */
package fr.ixvator.features.galnemex

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object PhoneNumberNavArgumentConfig : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
