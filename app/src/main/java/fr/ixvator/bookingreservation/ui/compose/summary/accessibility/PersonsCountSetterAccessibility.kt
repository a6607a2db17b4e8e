package fr.ixvator.bookingreservation.ui.compose.summary.accessibility

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons

/**
 * The icon is decorative with a null content description, so the enclosing control must provide
 * the spoken label.
 */
@get:Composable
internal val removeIcon
    get() = @Composable {
        Icon(
            SparkIcons.removeOutline,
            contentDescription = null,
            size = IconSize.Large
        )
    }

/**
 * Same as the remove icon: decorative only, announced through its parent control.
 */
@get:Composable
internal val addIcon
    get() = @Composable {
        Icon(
            SparkIcons.addOutline,
            contentDescription = null,
            size = IconSize.Large
        )
    }
