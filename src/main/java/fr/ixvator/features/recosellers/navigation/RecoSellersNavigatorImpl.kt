/*
 * Builds the composable entry point for the reco sellers screen by wrapping RecoSellersComposable
 * in a one-destination NavHost keyed by a seller id. defaultInstance supplies three
 * Intent-building callbacks that delegate to the injected profile and login navigators.
 * customInstance accepts callers' own callbacks and holds the composition. The returned lambda
 * creates its NavController only when it is composed, so each composition gets its own navigation
 * state.
 */
package fr.ixvator.features.recosellers.navigation

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.qualifiers.ActivityContext
import fr.ixvator.features.login.LoginNavigator
import fr.ixvator.features.zalrevik.ZalreVikNavigator
import fr.ixvator.features.tortenia.TorteNiaNavigator
import fr.ixvator.features.recosellers.RecoSellersNavigator
import fr.ixvator.features.recosellers.ui.RecoSellersComposable
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import javax.inject.Inject

/**
 * The context carries the activity qualifier, so every Intent built by the default callbacks is
 * created against the hosting activity.
 */
internal class RecoSellersNavigatorImpl @Inject constructor(
    private val zalreVikNavigator: ZalreVikNavigator,
    private val torteNiaNavigator: TorteNiaNavigator,
    private val loginNavigator: LoginNavigator,
    @ActivityContext private val context: Context
) : RecoSellersNavigator {

    @Suppress("LambdaSuffix")
    override fun defaultInstance(sellerId: String, modifier: Modifier): @Composable () -> Unit {
        // These lambdas only build Intents and are not invoked here. Personal profiles take a user
        // id, pro profiles take an OnlineStore, and login is tagged with RECO_SELLERS as its
        // caller.
        return customInstance(
            modifier = modifier,
            sellerId = sellerId,
            goToProfilePart = { userId -> zalreVikNavigator.newIntent(context, userId) },
            goToProfilePro = { onlineStore -> torteNiaNavigator.newIntent(context, onlineStore) },
            registerForLogin = { loginNavigator.newIntent(context, loginNavigator.createNavigationBundle(LoginCaller.RECO_SELLERS)) }
        )
    }

    override fun customInstance(
        modifier: Modifier,
        sellerId: String,
        goToProfilePart: (sellerId: String) -> Intent,
        goToProfilePro: (OnlineStore) -> Intent,
        registerForLogin: () -> Intent
    ): @Composable () -> Unit {
        // The returned lambda must be invoked inside composition, because rememberNavController is
        // a composable call.
        return {
            val navController = rememberNavController()
            // Single destination whose "userId" argument defaults to the given seller
            NavHost(
                navController = navController,
                startDestination = "profile/{userId}"
            ) {
                composable(
                    route = "profile/{userId}",
                    arguments = listOf(navArgument("userId") {
                        type = NavType.StringType
                        // The start route leaves {userId} unfilled, so this default supplies it;
                        // for example, sellerId "42" yields a userId argument of "42".
                        defaultValue = sellerId
                    })
                ) {
                    LighthouseTheme(false) {
                        // The caller's modifier is applied to the screen content, not to the
                        // NavHost.
                        RecoSellersComposable(
                            goToProfilePart = goToProfilePart,
                            goToProfilePro = goToProfilePro,
                            registerForLogin = registerForLogin,
                            modifier = modifier
                        )
                    }
                }
            }
        }
    }
}
