/*
 * Renders the call-to-action block for a calendar's availability confirmation state. Each public
 * wrapper resolves its own title, description and button label from string resources. It then
 * passes them, with the caller's click callback, modifier and loading flag, to one shared
 * composable that lays them out in a column. Nothing is remembered between compositions. The
 * loading flag goes straight through to the button, where it both disables it and switches it to
 * its loading look.
 */
package fr.ixvator.holidayscore.ui.compose.calendarAvailabilities

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.holidayscore.R
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * The not-bookable state uses its own title, description and button label, sharing none of them
 * with the two confirmation variants below.
 */
@Composable
fun NotBookableCalendarAvailabilitiesCta(
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false
) {
    // Strings are resolved with stringResource during composition, so they follow the current
    // configuration, such as locale.
    CommonCalendarAvailabilitiesCta(
        title = stringResource(R.string.holidayscore_calendar_availabilities_confirmation_info_title_not_bookable),
        description = stringResource(R.string.holidayscore_calendar_availabilities_confirmation_info_detail_not_bookable),
        buttonText = stringResource(R.string.holidayscore_calendar_availabilities_confirmation_info_button_bookable),
        onCtaClick = onCtaClick,
        modifier = modifier,
        isLoading = isLoading,
    )
}

/**
 * Leaving isLoading at its default of false gives an enabled button with no loading indicator.
 */
@Composable
fun NeverConfirmedCalendarAvailabilitiesCta(
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false
) {
    CommonCalendarAvailabilitiesCta(
        title = stringResource(R.string.holidayscore_calendar_availabilities_confirmation_info_title_confirmation),
        description = stringResource(R.string.holidayscore_calendar_availabilities_confirmation_info_detail_never_confirmed),
        buttonText = stringResource(R.string.holidayscore_calendar_availabilities_confirmation_info_button_confirmation),
        onCtaClick = onCtaClick,
        modifier = modifier,
        isLoading = isLoading,
    )
}

@Composable
fun FormerlyConfirmedCalendarAvailabilitiesCta(
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false
) {
    // Shares its title and button text with the never-confirmed variant; only the description
    // tells the two states apart.
    CommonCalendarAvailabilitiesCta(
        title = stringResource(R.string.holidayscore_calendar_availabilities_confirmation_info_title_confirmation),
        description = stringResource(R.string.holidayscore_calendar_availabilities_confirmation_info_detail_formerly_confirmed),
        buttonText = stringResource(R.string.holidayscore_calendar_availabilities_confirmation_info_button_confirmation),
        onCtaClick = onCtaClick,
        modifier = modifier,
        isLoading = isLoading,
    )
}


/**
 * Shared layout for the three availability confirmation states: highlighted title, description,
 * then a full-width filled button. Callers pass resolved strings, so a new state only needs its
 * own wrapper.
 */
@Composable
fun CommonCalendarAvailabilitiesCta(
    title: String,
    description: String,
    buttonText: String,
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false
) {
    // The caller's modifier is applied to this column only. The button below starts from a fresh
    // Modifier, so its full width is measured against the column's width.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the title takes the highlighted body1 style; the description keeps the Text
        // component's default style.
        Text(
            text = title,
            style = SparkTheme.typography.body1.highlight
        )
        // The medium gap keeps the title visually grouped with its description.
        VerticalSpacer(SpaceSize.medium)
        Text(
            text = description,
        )
        // The wider gap before the button separates the action from the explanatory text above it.
        VerticalSpacer(SpaceSize.xlarge)
        // Because enabled is the negation of isLoading, onCtaClick cannot fire again while
        // isLoading is true. Once it turns false, the button is clickable again and shows no
        // loading state.
        ButtonFilled(
            onClick = onCtaClick,
            text = buttonText,
            modifier = Modifier
                .fillMaxWidth(),
            enabled = !isLoading,
            isLoading = isLoading
        )
    }
}
