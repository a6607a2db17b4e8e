/*
 * Renders a one-line location caption. showAddress picks between a hidden-address message and the
 * city, and showCityLabel adds the district based on the lookup state. All text goes through
 * showLabelText, so each piece shares the caption style, label color and single-line ellipsis.
 */
package app.ui4

import adcard.AddressState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import map.location.LocationPrecision

@Composable
fun showAddress(
    s: String?,
    addressPrecision: LocationPrecision,
    state: AddressState?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Precise precision wins over s, so the hidden-address string is shown even when a city is
        // known. When precision is not Precise and s is null, the Row renders nothing.
        if (addressPrecision == LocationPrecision.Precise) {
            showLabelText(
                stringResource(R.string.ads_loc_address_hidden)
            )
        } else if (s != null) {
            showCityLabel(
                cityLabel = s, state = state
            )
        }
    }
}

@Composable
fun showCityLabel(
    cityLabel: String,
    state: AddressState?,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each state gives a different layout. For example, city "Lyon" with a Success district
        // "Croix-Rousse" shows "Lyon  ·  Croix-Rousse" in a single Text, and a null state shows
        // just "Lyon".
        when (state) {
            is AddressState.Success -> {
                showLabelText(cityLabel + "  ·  " + state.district.name)
            }

            // The separator is printed first, and a fixed text drawn with the skeleton modifier
            // takes the district's place. The caller's modifier is applied only here, not to the
            // Row.
            AddressState.Unknown -> {
                showLabelText(cityLabel + "  ·  ")
                showLabelText(
                    "District name",
                    modifier.skeleton(true),
                )
            }

            null -> {
                showLabelText(cityLabel)
            }
        }
    }
}

@Composable
fun showLabelText(label: String, modifier: Modifier = Modifier) {
    val style = ThemeTypographyLocal.current.caption
    Text(
        label,
        modifier,
        color = ThemeColors.current.labelColor(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style
    )
}
