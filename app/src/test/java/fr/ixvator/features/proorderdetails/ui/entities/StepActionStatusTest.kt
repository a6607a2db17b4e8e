/*
 * Checks that StepActionStatus.resId gives the same success and error string resources for
 * VALIDATE_RETURN_ADDRESS and VERIFY_RETURN_ADDRESS. Both return-address actions therefore show
 * the validate-return messages.
 */
package fr.ixvator.features.proorderdetails.ui.entities

import fr.ixvator.domains.proorders.entities.OrderDetails.StepAction
import fr.ixvator.features.proorderdetails.R
import org.junit.Assert.assertEquals
import org.junit.Test

class StepActionStatusTest {

    @Test
    fun `both return-address actions share the validate-return messages`() {
        for (type in listOf(StepAction.Type.VALIDATE_RETURN_ADDRESS, StepAction.Type.VERIFY_RETURN_ADDRESS)) {
            assertEquals(R.string.pro_order_details_step_validate_return_success, StepActionStatus.Success(type).resId())
            assertEquals(R.string.pro_order_details_step_validate_return_error, StepActionStatus.Error(type).resId())
        }
    }
}
