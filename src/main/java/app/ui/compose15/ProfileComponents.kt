/*
 * Holds Compose pieces for an ads dashboard and profile screens: a dispatcher that picks what to
 * show from a suspended-state value, a bottom-sheet confirmation dialog, and a static image,
 * title, text and button panel. Two plain model helpers sit alongside them. The composables only
 * forward user events through the lambdas they receive and keep no state beyond the dialog's sheet
 * state and a remembered flag.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import buttons.AppButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.wellador.WellaDorPhone
import confirmdialog.ConfirmDialogContent
import dashboard.DashboardProAdsAction
import adoptions.status.BeldeVikAdsScreenState
import fr.ixvator.features.zalrevik.model.BiographyUI
import fr.ixvator.repositories.wellaDor.internal.entities.AdWellaDorResponse
import image.ResourceImage
import kotlinx.coroutines.launch
import navigation.BackPressHandler
import obrarex.BeldeVikAdsContent
import obrarex.ObraRexScreen
import progress.ProgressIndicator
import resources.StringResources
import account.serializers3.ReviewStatus
import app.ui.compose15.ScreenStateHelper
import app.notificationpreferences.ui.TextComponent
import ui.theme.AppTypography
import app.carousel.Dimens
import sdk.LoadingIndicator

@Composable
fun ScreenStateContent(
    screenState: BeldeVikAdsScreenState,
    onAction: (DashboardProAdsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each user action becomes a DashboardProAdsAction: the loading indicator's callback sends
    // ForceCalled, and the suspended screen's click sends DiscoverPriceClick.
    when (val state = screenState.suspendedState) {
        ScreenStateHelper.Idle -> {
            ProgressIndicator()
        }

        ScreenStateHelper.Loading -> {
            LoadingIndicator { onAction(DashboardProAdsAction.ForceCalled) }
        }

        is ScreenStateHelper.Suspended -> {

            // isProManual comes from the suspended state, but the content slot receives the whole
            // screenState.
            ObraRexScreen(
                isProManual = state.isProManual,
                onClick = { onAction(DashboardProAdsAction.DiscoverPriceClick) },
                content = { BeldeVikAdsContent(screenState, onAction) }
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmDialog(
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
    ) {
    val openDialog = remember {
        mutableStateOf(false)
    }

    // skipPartiallyExpanded makes the sheet open fully expanded, with no half-height stop.
    val dialogState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutine = rememberCoroutineScope()

    // hide() is a suspend function, so the back handler launches it in the composition's coroutine
    // scope. Back handling is active only while openDialog holds true.
    BackPressHandler(openDialog.value) {
        coroutine.launch { dialogState.hide() }
    }
    // Dismissing the sheet calls onCancelClick, while only the content's confirm path calls
    // onConfirmClick.
    ModalBottomSheet(
        onDismissRequest = onCancelClick,
        modifier = modifier,
        sheetState = dialogState,
    ) {
        ConfirmDialogContent(onConfirmClick = onConfirmClick)
    }
}

@Composable
fun ScopeUnauthorizedContent(onAction: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.margin),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        horizontalAlignment = Alignment.Start
    ) {
        ResourceImage(2131231738, null, Modifier.fillMaxWidth())

        TextComponent(
            text = StringResources.get(2132088722),
            textStyle = AppTypography.title,
        )
        TextComponent(
            text = StringResources.get(2132088721),
            textStyle = AppTypography.body,
        )
        AppButton(
            onClick = onAction,
            text = StringResources.get(2132088720),
            modifier = Modifier.fillMaxWidth(),
            style = ButtonIntent.Main,
        )
    }
}

fun BiographyUI.isBiographyVisible(isEditable: Boolean): Boolean {

    // Because && binds tighter than ||, the second value reads as (non-blank and PENDING) or
    // (REJECTED and displayBanner), so a rejected entry needs no text. For example, blank text
    // with REJECTED and displayBanner true gives true when isEditable is set and false otherwise.
    // Approved non-blank text is visible either way.
    val isNonBlankAndValidated = value.isBlank().not() && status == ReviewStatus.APPROVED
    val isPendingOrRejected = value.isBlank().not() && status == ReviewStatus.PENDING || status == ReviewStatus.REJECTED && displayBanner
    return isNonBlankAndValidated || (isEditable && isPendingOrRejected)

}

/**
 * Copies phone into phoneNumber and originalPhone into technicalNumber without any checks.
 */
fun AdWellaDorResponse.toContactInfo(): WellaDorPhone {
    return WellaDorPhone(
        phoneNumber = phone,
        technicalNumber = originalPhone,
    )
}
