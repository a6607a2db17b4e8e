/*
 * Assembles a booking origin screen by passing a scaffold two composable lambdas, one built from
 * the origin and one from the back-click callback. It also holds two shared lambda instances that
 * are created once.
 */
package app.booking.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import app.dispatch5.Scaffold
import app.listing.content.ComposeContentLambda
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.dashboardproads.ui.details.BeldeVikAdsDetailsContentLambda
import fr.ixvator.features.dashboardproads.ui.details.DetailsScreenContent
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedLambda

/**
 * The origin reaches only the first lambda and onBackButtonClick only the second, while modifier
 * passes straight through.
 */
@Composable
fun BookingOriginScreen(origin: BookingOrigin, onBackButtonClick: () -> Unit, modifier: Modifier = Modifier) {
    // rememberComposableLambda keeps each lambda across recompositions, keyed by its fixed
    // integer.
    Scaffold(
        rememberComposableLambda(235908288, true, BeldeVikAdsDetailsContentLambda(14, origin)),
        modifier,
        rememberComposableLambda(-1730078466, true, ScopeUnauthorizedLambda(13, onBackButtonClick)),
    )
}

/**
 * Each instance is built once, when the object is first used, and is not tracked.
 */
object BookingOriginScreens {
    val contentLambda: ComposableLambda = composableLambdaInstance(-1270526440, false, ComposeContentLambda(18))
    val topBarLambda: ComposableLambda = composableLambdaInstance(1659644761, false, DetailsScreenContent(29))
}
