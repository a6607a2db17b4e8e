/*
 * Fills the view binding's composeCloseButton ComposeView with a themed close button pinned to the
 * top-end corner. The caller supplies the click handler. Each call sets fresh content on the same
 * ComposeView.
 */
package fr.ixvator.features.realestate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize
import fr.ixvator.features.realestate.databinding.RealEstateActivityBinding
import fr.ixvator.libraries.compose.theme.LighthouseTheme

fun RealEstateActivityBinding.initComposeView(
    onCloseButtonClicked: () -> Unit,
) {
    // setContent hosts Compose UI inside the XML layout that the binding inflated.
    composeCloseButton.setContent {
        LighthouseTheme {
            Surface {
                // Full width plus Arrangement.End pushes the single button to the end edge, which
                // follows layout direction.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // minimumTouchTargetSize gives the button a tap area that does not depend on
                    // the 24dp icon size.
                    IconButton(
                        onClick = { onCloseButtonClicked() },
                        modifier = Modifier.minimumTouchTargetSize(),
                    ) {
                        // With a null contentDescription, the icon gives accessibility services no
                        // label of its own.
                        Icon(
                            imageVector = SparkIcons.close,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                        )
                    }
                }
            }
        }
    }
}
