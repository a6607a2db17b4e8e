package fr.ixvator.features.proorders.tracking.mapper

import fr.ixvator.domains.proorders.entities.Step
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderStatusMapperTest {

    @Test
    fun `order steps are tracked under the wire values the tracking expects`() {
        assertEquals(
            listOf("reserve", "sent", "declared_not_received", "issue_with_return", "finished"),
            listOf(Step.Value.RESERVED, Step.Value.SENT, Step.Value.DELIVERY_INCIDENT_OPENED, Step.Value.RETURN_INCIDENT_OPENED, Step.Value.FINISHED)
                .map { it.toStepStatus() },
        )
    }
}
