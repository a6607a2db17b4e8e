/*
 * Renders a rounded, info-coloured banner holding an icon and one line of text built from the
 * fields state's counter and number of fields.
 */
package fr.ixvator.libraries.realestatelongerform.progression

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.InfoOutline
import fr.ixvator.libraries.realestatelongerform.R
import fr.ixvator.libraries.realestatelongerform.model.TalviViaFieldsState

@Composable
internal fun TalviViaProgressIndicator(
    fieldsState: TalviViaFieldsState,
    modifier: Modifier = Modifier
) {
    // Clipping comes before the background so the fill takes the small rounded shape, and the
    // padding comes last so it sits inside the coloured area.
    Row(
        modifier = modifier
            .clip(SparkTheme.shapes.small)
            .background(SparkTheme.colors.infoContainer)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A null content description marks the icon as decorative, so accessibility services read
        // only the text.
        Icon(SparkIcons.InfoOutline, contentDescription = null)
        // counter is passed twice: once as the quantity that picks the plural form, then as the
        // first format argument, with numberOfFields second; for example, counter 1 with 5 fields
        // picks the singular form.
        Text(
            text = pluralStringResource(
                id = R.plurals.real_estate_longer_form_progression,
                fieldsState.counter,
                fieldsState.counter,
                fieldsState.numberOfFields
            ),
            style = SparkTheme.typography.body1
        )
    }
}
