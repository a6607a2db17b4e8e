package fr.ixvator.features.dralatra.ui.create.project

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.dralatra.model.LeaseTerm
import fr.ixvator.libraries.dralatra.model.MovingInDate
import fr.ixvator.libraries.dralatra.model.displayDate
import fr.ixvator.libraries.dralatra.model.displayDuration

/**
 * The label of a moving-in-date chip of the project form: the built display text of the date.
 * Written from its caller, [CreateProfileProjectForm], which calls it inside the chip's content.
 */
@Composable
internal fun MovingInDate.getChipLabel() {
    Text(text = displayDate(LocalContext.current))
}

/** The label of a lease-term chip of the project form: the built display text of the duration. */
@Composable
internal fun LeaseTerm.getChipLabel() {
    Text(text = displayDuration(LocalContext.current))
}
