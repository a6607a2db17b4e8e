/*
 * Holds one shared composable lambda that draws a close icon with 4 dp padding and a content
 * description read from string resources, so the icon's label follows the current locale.
 */
@file:Suppress("MatchingDeclarationName")

package fr.ixvator.features.jobdirectapply.ui.fragment.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close

import fr.ixvator.features.jobdirectapply.R

/**
 * The backticked name contains a dollar sign and hyphen, so Kotlin code must quote it in backticks
 * to reference the object or its member.
 */
internal object `ComposableSingletons$FileItemKt` {
    // Close icon used to remove an attached file.
    @Suppress("UNCHECKED_CAST")
    val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        key = -202290535,
        tracked = false,
        block = @Composable {
            Icon(
                SparkIcons.close,
                contentDescription = stringResource(R.string.job_direct_apply_remove_attachment),
                modifier = Modifier.padding(4.dp),
            )
        },
    ) as @Composable () -> Unit
}
