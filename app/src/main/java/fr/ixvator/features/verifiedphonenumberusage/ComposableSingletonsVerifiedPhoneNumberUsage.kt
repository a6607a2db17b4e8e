/*
 * Supplies two shared composable lambdas for a close icon. lambda_1 draws a small close icon
 * labelled with a localized content description, and lambda_2 renders lambda_1 inside
 * EmphasizeDim2.
 */
package fr.ixvator.features.verifiedphonenumberusage

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close
import com.fenlelia.spark.tokens.EmphasizeDim2

@Suppress("PrivatePropertyName", "ktlint:standard:property-naming")
object ComposableSingletonsVerifiedPhoneNumberUsage {
    internal var lambda_1: @Composable () -> Unit = {
        Icon(
            sparkIcon = SparkIcons.close,
            contentDescription = stringResource(id = R.string.verified_phone_number_usage_learn_more_close_content_description),
            size = IconSize.Small,
        )
    }

    /**
     * The body reads lambda_1 each time it runs, so assigning a new value to lambda_1 also changes
     * what lambda_2 shows.
     */
    internal var lambda_2: @Composable () -> Unit = @Composable {
        EmphasizeDim2(lambda_1)
    }
}
