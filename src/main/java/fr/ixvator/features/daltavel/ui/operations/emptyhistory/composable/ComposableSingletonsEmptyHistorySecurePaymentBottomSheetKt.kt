/*
 * Holds three composable lambdas as mutable internal properties: an empty one, a close icon, and a
 * lazy-list item stacking the secure payment sections.
 */
package fr.ixvator.features.daltavel.ui.operations.emptyhistory.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close

// Shared composable lambdas used by the empty history secure payment bottom sheet.
object `ComposableSingletons$EmptyHistorySecurePaymentBottomSheetKt` {

    /**
     * Draws nothing.
     */
    internal var `lambda-1`: @Composable () -> Unit = {}

    /**
     * With a null contentDescription, screen readers give this icon no label.
     */
    internal var `lambda-2`: @Composable () -> Unit = {
        Icon(SparkIcons.close, contentDescription = null)
    }

    /**
     * The LazyItemScope receiver means it runs only as an item of a lazy list.
     */
    internal var `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Column {
            SecurePaymentLogo()
            // The sections appear in call order, with gaps of 24, 16 and 24 dp between them.
            VerticalSpacer(24.dp)
            SecurePaymentBenefitsSection()
            VerticalSpacer(16.dp)
            SecurePaymentStepsSection()
            VerticalSpacer(24.dp)
            SecurePaymentMoreInfo()
        }
    }
}
