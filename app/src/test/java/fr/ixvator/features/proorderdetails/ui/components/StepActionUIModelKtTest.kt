/*
 * Checks StepAction.Type.toUIModel for two action types. Each must yield a StepActionUIModel with
 * its own string resource and icon, and with the type it was called on. The whole model is
 * compared, so label, icon and type must all match.
 */
package fr.ixvator.features.proorderdetails.ui.components

import com.fenlelia.spark.icons.Block
import com.fenlelia.spark.icons.EyeOutline
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.domains.proorders.entities.OrderDetails.StepAction
import fr.ixvator.features.proorderdetails.R
import org.junit.Assert.assertEquals
import org.junit.Test

class StepActionUIModelKtTest {

    @Test
    fun `an action type maps to its own label and icon and keeps its type`() {
        assertEquals(
            StepActionUIModel(label = R.string.pro_order_details_step_cancel_availability, icon = SparkIcons.Block, type = StepAction.Type.CANCEL_AVAILABILITY),
            StepAction.Type.CANCEL_AVAILABILITY.toUIModel()
        )
        assertEquals(
            StepActionUIModel(label = R.string.pro_order_details_step_verify_return_address_cta_title, icon = SparkIcons.EyeOutline, type = StepAction.Type.VERIFY_RETURN_ADDRESS),
            StepAction.Type.VERIFY_RETURN_ADDRESS.toUIModel()
        )
    }
}
