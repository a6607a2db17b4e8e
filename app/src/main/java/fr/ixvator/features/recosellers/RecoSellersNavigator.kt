/*
 * Defines how callers get the recommended-sellers composable, either with default navigation or
 * with their own intent factories for private profiles, store profiles and login.
 */
package fr.ixvator.features.recosellers

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

interface RecoSellersNavigator {
    companion object {
        /**
         * The route's {userId} placeholder matches the ARG_PROFILE argument name.
         */
        const val ROUTE_PROFILE = "profile/{userId}"
        const val ARG_PROFILE = "userId"
    }

    fun defaultInstance(
        sellerId: String,
        modifier: Modifier = Modifier,
    ): @Composable () -> Unit

    fun customInstance(
        modifier: Modifier,
        sellerId: String,
        goToProfilePart: (userId: String) -> Intent,
        goToProfilePro: (onlineStore: OnlineStore) -> Intent,
        registerForLogin: () -> Intent,
    ): @Composable () -> Unit
}
