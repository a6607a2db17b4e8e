package app.agreement.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import app.carousel.Dimens
import flags.FeatureFlags
import form.FormInputsErrorState
import loading.LoadingIndicator
import scaffold.ScreenScaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import textresolver.resolveText
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.emphasized
import uitext.ResourceText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Form screen; the submit callback receives two strings and a nullable date in epoch milliseconds.
 */
@Composable
fun showFormContent(
    formInputsErrorState: FormInputsErrorState,
    onFormSubmitClick: (String, String, Long?) -> Unit,
    onCloseClick: () -> Unit,
    onLegalInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current

    // rememberSaveable keeps the inputs and the chosen date across activity recreation such as
    // rotation. Both strings start empty and the date starts unset.
    val primaryInput = rememberSaveable { mutableStateOf("") }
    val secondaryInput = rememberSaveable { mutableStateOf("") }
    val selectedDateMillis = rememberSaveable { mutableStateOf<Long?>(null) }

    // Recomputed only when the selected millis change, using the device time zone. For example, 0L
    // gives 01/01/1970 in UTC, and no selection gives an empty string.
    val formattedDate = remember(selectedDateMillis.value) {
        selectedDateMillis.value?.let { millis ->
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(millis))
        } ?: ""
    }

    // Unlike the inputs, this flag uses plain remember, so it goes back to false after recreation.
    val showLegalDisclaimerDialog = remember { mutableStateOf(false) }

    ScreenScaffold(
        onNavigationClick = onCloseClick,
        modifier = modifier,
        bottomBar = {
            DialogActions(
                onFormSubmitClick = onFormSubmitClick,
                primaryInput = primaryInput,
                secondaryInput = secondaryInput,
                selectedDateMillis = selectedDateMillis,
            )
        },
        title = { FormTitle() },
        content = {
            DialogContent(
                selectedDateMillis = selectedDateMillis,
                formInputsErrorState = formInputsErrorState,
                focusManager = focusManager,
                secondaryInput = secondaryInput,
                primaryInput = primaryInput,
                formattedDate = formattedDate,
                onLegalInfoClick = onLegalInfoClick,
                showLegal = showLegalDisclaimerDialog,
            )
        },
    )
}

@Composable
fun showFormOrLoading(
    loading: Boolean,
    formInputsErrorState: FormInputsErrorState,
    onFormSubmitClick: (String, String, Long?) -> Unit,
    onCloseClick: () -> Unit,
    onLegalInfoClick: () -> Unit,
) {
    // While loading, the form leaves the composition, so the values remembered inside it start
    // fresh when it comes back.
    if (loading) {
        LoadingIndicator()
    } else {
        showFormContent(
            formInputsErrorState,
            onFormSubmitClick,
            onCloseClick,
            onLegalInfoClick,
        )
    }
}

@Composable
fun showNextButton(
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The flag is read once and cached for this composition, so a later change to the flag does
    // not update a screen that is already shown.
    val isEnabled = remember { FeatureFlags.vehicleAvailability.isEnabled() }
    val title = resolveText(ResourceText(2132017174))

    // onNextClick serves both as the navigation action and as the bottom button action.
    ScreenScaffold(
        onNavigationClick = onNextClick,
        modifier = modifier,
        bottomBar = {
            ButtonText(onNextClick = onNextClick)
        },
        content = {
            NextStepContent(isEnabled = isEnabled, title = title)
        },
    )
}

@Composable
fun showNextButtonOrLoading(
    loading: Boolean,
    onNextClick: () -> Unit,
) {
    if (loading) {
        LoadingIndicator()
    } else {
        showNextButton(onNextClick)
    }
}

@Composable
fun showAvailabilityHeader(
    titleId: Int,
    subtitleId: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // clip comes before background, so the badge colour fills only the circle.
        Box(
            modifier = Modifier
                .size(Dimens.badgeSize)
                .clip(CircleShape)
                .background(LocalAppColors.current.badgeBackground),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(subtitleId),
                color = LocalAppColors.current.onBadgeBackground,
                style = emphasized(LocalAppTypography.current.caption),
            )
        }

        VerticalSpacer(Dimens.headerSpacing)

        Text(
            text = stringResource(titleId),
            style = LocalAppTypography.current.body,
        )
    }
}
