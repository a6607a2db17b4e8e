/*
 * One displayable row: an icon plus string resource ids for its label and the icon's accessibility
 * description.
 */
package fr.ixvator.features.verifiedphonenumberusage

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.fenlelia.spark.icons.SparkIcon

@Immutable
data class VerifiedPhoneNumberUsageAction(
    val icon: SparkIcon,
    @StringRes val textResId: Int,
    @StringRes val iconResContentDescriptionId: Int
)
