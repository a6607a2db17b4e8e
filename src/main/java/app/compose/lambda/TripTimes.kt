/*
 * Builds the address search block, a two-by-two grid of travel times, and a helper that turns a
 * duration in seconds into display text. Typed text lives in saveable state inside
 * AddressSuggestions and reaches the caller through onAddressChange, while the suggestions come
 * back in as suggestionsList. Tapping a suggestion overwrites the field, hides the keyboard, then
 * reports the choice. TravelTimes takes ready-made strings, such as those formatDuration returns.
 */
package app.compose.lambda

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.measurement.B1_2
import app.carousel.Dimens
import icon.IconResource
import com.fenlelia.spark.components.icons.IconSize
import java.util.Locale
import app.fenlelio.IconProvider
import search.BottomSheetContent
import search.SearchSheet
import spacer.ContentScaleRatio
import app.snackbar2.DashboardSearchMapperState
import app.notificationpreferences.ui.TextComponent
import ui.theme.ThemeColors3
import ui.theme.ThemeColorsLocal
import theme.fromInt

@Composable
fun AddressSuggestions(
    suggestionsList: DashboardSearchMapperState,
    onAddressChange: (String) -> Unit,
    onSuggestionClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // rememberSaveable keeps the typed text across configuration changes; the caller never sets
    // this value, it only hears about changes through the two callbacks.
    val userAddress = rememberSaveable {
        mutableStateOf("")
    }
    // Remembered so the same FocusRequester instance survives recomposition; it is handed to
    // SearchSheet as its tag.
    val favoritesGvpLayer = remember {
        FocusRequester()
    }

    Column(
        modifier = modifier.fillMaxWidth(1f)
    ) {

        // onValueChange writes local state before calling onAddressChange, so the field shows the
        // input even if the caller ignores it.
        SearchSheet(
            input = userAddress.value,
            onValueChange = {
                userAddress.value = it
                onAddressChange(it)
            },
            trailingIcon = {
                Icon(imageVector = Icons.Filled.Search, contentDescription = null)
            },
            modifier = Modifier
                .padding(end = Dimens.fieldEndPadding),
            placeholder = stringResource(id = app.compose.register.R.string.address),
            tag = favoritesGvpLayer
        )
        ContentScaleRatio(
            dimension = Dimens.listSpacing
        )
        // A tapped suggestion is written into the field first, the keyboard is hidden if a
        // controller exists (it may be null), and only then is onSuggestionClicked called.
        BottomSheetContent(
            loadState = suggestionsList,
            iconDescription = { suggestion ->
                userAddress.value = suggestion
                keyboardController?.hide()
                onSuggestionClicked(suggestion)
            },
        )
    }
}

@Composable
fun EmptyMessage() {
    TextComponent(
        title = stringResource(app.compose.register.R.string.get_home_address_message),
        style = ThemeColors3.current.messageStyle,
        color = ThemeColorsLocal.current.messageColor()
    )
}

@Composable
fun TravelTimes(
    timeByFoot: String,
    timeByBicycle: String,
    timeByPublicTransportation: String,
    timeByCar: String,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // Car and public transport sit on the first row, bicycle and foot on the second; each item
        // takes weight 0.5, so the pair splits the row width evenly.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            TravelTimeItem(
                label = stringResource(id = app.compose.register.R.string.by_car),
                time = timeByCar,
                iconRes = IconProvider.carIcon()
            )

            TravelTimeItem(
                label = stringResource(id = app.compose.register.R.string.by_public_transportation),
                time = timeByPublicTransportation,
                iconRes = IconResource(2131232398)
            )
        }
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            TravelTimeItem(
                label = stringResource(id = app.compose.register.R.string.by_bicycle),
                time = timeByBicycle,
                iconRes = IconResource(2131232011)
            )
            TravelTimeItem(
                label = stringResource(id = app.compose.register.R.string.by_foot),
                time = timeByFoot,
                iconRes = IconResource(2131232431)
            )
        }

    }
}

@Composable
fun RowScope.TravelTimeItem(label: String, time: String, iconRes: IconResource) {
    // Modifier.weight needs the RowScope receiver, so TravelTimeItem can only be called inside a
    // Row.
    Column(
        modifier = Modifier.weight(weight = 0.5f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        B1_2.b(
            iconRes,
            label,
            tint = ThemeColorsLocal.current.iconColor(),
            size = IconSize.Medium
        )

        TextComponent(
            title = time,
            style = ThemeColors3.current.valueStyle.fromInt(),
            modifier = Modifier.padding(vertical = Dimens.textVerticalPadding),
            color = ThemeColorsLocal.current.valueColor()
        )

    }
}

// duration is given in seconds
fun formatDuration(duration: Long?, context: Context): String {
    // Null and zero both produce the same placeholder string instead of a time.
    if (duration == null || duration == 0L) return context.getString(app.compose.register.R.string.home_after_getting_route_time_null_value)

    // Integer division drops the seconds: 3700 gives hours 1 and minutes 1.
    val hours = duration / 3600
    val minutes = (duration % 3600) / 60

    return when {
        // Needs both conditions, so exactly 10800 seconds (3 h, 0 min) falls through and shows "3
        // h 00", while 10860 seconds (3 h 1 min) returns the too-many-hours string.
        hours >= 3 && minutes > 0 -> {
            context.getString(app.compose.register.R.string.to_much_hours)
        }

        hours >= 1 -> {
            // %02d zero-pads the minutes, so 3900 seconds formats as "1 h 05".
            String.format(Locale.getDefault(), "%d h %02d", hours, minutes)
        }

        else -> {
            // Durations under 60 seconds give "0 min", because the leftover seconds are discarded.
            String.format(Locale.getDefault(), "%d min", minutes)
        }
    }
}
