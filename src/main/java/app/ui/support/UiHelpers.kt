/*
 * Compose screens and map helpers. showBralaNo renders view model state, starts loading while that
 * state is Loading and runs effect handling once; showScreenBadge picks a composable for each
 * badge type. The map helpers update or insert entries only under set key conditions.
 */
package app.ui.support

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.spotify.confidence.apply.ApplyInstance
import ralbelia.BralaNoContent
import ralbelia.cta.BralaNoViewModel
import fr.ixvator.features.ralbelia.entities.BralaNoState
import app.badge.ScreenBadge
import app.badge.RecommendedHostScreenBadge
import app.badge.RecommendedUserScreenBadge
import app.badge.VerifiedLandLordScreenBadge
import app.badge.VerifiedPhoneNumberScreenBadge
import app.badge.VerifiedUserScreenBadge
import app.badge.ResponsivenessScreenBadge
import app.lambdas.BadgeDetail
import app.lambdas.BadgeDetailPreview
import app.lambdas.NoBadgesPlaceholder
import app.lambdas.ProgressBadgePreview
import app.lambdas.ProgressPreview
import app.lambdas.ScreenBadgeCard

@Composable
fun showBralaNo(
    onEvent: (ApplicationEvent) -> Unit,
    modifier: Modifier,
    viewModel: BralaNoViewModel = viewModel()
) {

    val lifecycleOwner = LocalLifecycleOwner.current

    val ctaState by viewModel.ctaStateFlow.collectAsState()
    val ctaActionState by viewModel.ctaActionFlow.collectAsState()

    BralaNoContent(
        ctaState = ctaState,
        ctaActionState = ctaActionState,
        onDismissButtonClick = remember(viewModel) { viewModel::onDismissButtonClick },
        onEnableBookableCtaClick = remember(viewModel) { viewModel::onEnableBookableCtaClick },
        onConfirmAvailabilitiesCtaClick = remember(viewModel) { viewModel::onConfirmAvailabilitiesCtaClick },
        modifier = modifier
    )

    if (ctaState is BralaNoState.Loading) {
        // The effect starts once when the state turns Loading and is cancelled if the state leaves
        // Loading and this branch drops out of composition.
        LaunchedEffect(true) {
            viewModel.loadingTask()
        }
    }

    // Runs once for as long as this composable stays in composition, handing effects the lifecycle
    // owner and the event callback.
    LaunchedEffect(true) {
        viewModel.ctaEffects(lifecycleOwner, onEvent)
    }

}

@Composable
fun showScreenBadge(screenBadge: ScreenBadge, modifier: Modifier = Modifier) {
    // The padding is applied on top of the modifier argument, so the caller's layout constraints
    // still apply.
    Box(modifier = modifier.padding(24.dp)) {
        // Object badges match by equality, while the two badge types with data match by type so
        // their content can be passed on.
        when (screenBadge) {
            RecommendedHostScreenBadge -> ProgressBadgePreview()
            is RecommendedUserScreenBadge -> BadgeDetail(screenBadge.badge)
            VerifiedLandLordScreenBadge -> NoBadgesPlaceholder()
            VerifiedUserScreenBadge -> BadgeDetailPreview()
            VerifiedPhoneNumberScreenBadge -> ProgressPreview()
            is ResponsivenessScreenBadge ->
                ScreenBadgeCard(
                    screenBadge
                )
        }
    }
}

fun MutableMap<String, ApplyInstance>.updateApplyInstance(
    key: String,
    ma: (String, ApplyInstance) -> ApplyInstance?
) {
    // A missing key is left alone; a null result from ma removes the entry, and any other result
    // replaces it.
    this[key]?.let { iMap ->
        ma.invoke(key, iMap)?.let { newMap ->
            this[key] = newMap
        } ?: remove(key)
    }
}

fun LinkedHashMap<String, HashMap<String, Any?>>.putMapIfAbsent(
    key: String,
    map: HashMap<String, Any?>
) {
    // An existing entry is never overwritten, even by a different map.
    if (containsKey(key).not()) {
        this[key] = map
    }
}
fun MutableMap<String, ApplyInstance>?.putApplyInstanceIfAbsent(
    key: String,
    applyInstance: ApplyInstance,
) {
    // A null map or an existing key leaves everything unchanged.
    if (this != null && !containsKey(key)) {
        this[key] = applyInstance
    }
}
