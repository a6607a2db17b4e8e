/*
 * Draws, as an extension usable only within an AddonScope, a horizontal row holding a 16dp flag
 * illustration followed by a text read from string resources.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.AddonScope
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.features.synozo.R
import com.fenlelia.spark.icons.flagFR

/** Leading addon of the phone number field: French flag and area code. */
@Composable
internal fun AddonScope.FrenchFlagAddon() {
    // The 16dp start padding offsets the row from the field edge, and vertical centring keeps the
    // 16dp icon level with the text line.
    Row(
        modifier = Modifier.padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is forced to 16dp whatever the drawable's own size.
        Illustration(
            SparkIcons.flagFR,
            contentDescription = "french flag",
            modifier = Modifier.size(16.dp)
        )
        // The 4dp start padding leaves a gap after the flag, and the string is resolved for the
        // current locale when composed.
        Text(
            text = stringResource(
                id = R.string.vehicle_estimation_cash_purchase_french_phone_number_area_code
            ),
            modifier = Modifier.padding(start = 4.dp),
            style = SparkTheme.typography.body1
        )
    }
}
