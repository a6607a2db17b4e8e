/*
 * Composables that render parcel timing text in the caption style with a dimmed onSurface colour.
 * ParcelUpdateTime takes its wording from a plurals resource chosen by the caller, while
 * ParcelSentAt fills a fixed string with a date the caller has already formatted.
 */
package fr.ixvator.libraries.bdcui.compose.parcelinfo

import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.res.annotatedPluralStringResource
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.libraries.bdcui.R

@Composable
fun ParcelUpdateTime(
    lastModificationTimeValue: Long,
    @PluralsRes lastModificationTimeStringRes: Int
) {
    // The plural form is chosen from the value narrowed to Int, and the Long itself is the format
    // argument, so 3L selects the "other" form and prints 3.
    Text(
        text = annotatedPluralStringResource(
            id = lastModificationTimeStringRes,
            count = lastModificationTimeValue.toInt(),
            lastModificationTimeValue
        ),
        style = SparkTheme.typography.caption,
        color = SparkTheme.colors.onSurface.dim1
    )
}

@Composable
fun ParcelSentAt(
    formattedDate: String,
    modifier: Modifier = Modifier
) {
    // The date is only inserted into the template here and is never parsed or reformatted.
    val text = stringResource(
        id = R.string.bdcui_parcel_sent_at,
        formattedDate
    )
    Text(
        modifier = modifier,
        text = text,
        style = SparkTheme.typography.caption,
        color = SparkTheme.colors.onSurface.dim1
    )
}
