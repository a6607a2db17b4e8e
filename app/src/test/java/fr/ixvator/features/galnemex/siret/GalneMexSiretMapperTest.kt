/*
 * Checks how InitFailure values map to a siret state and a siret event. Forbidden and
 * UnprocessableEntity keep states of their own and, like NotFound, raise no event. BadFormat and
 * Network make the siret Invalid and raise TechnicalError and NetworkError, while TooManyRequest
 * raises its own event.
 */
package fr.ixvator.features.galnemex.siret

import fr.ixvator.features.galnemex.siret.GalneMexSiretState.SiretEvent
import fr.ixvator.features.galnemex.siret.GalneMexSiretState.SiretState
import fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init.InitFailure
import org.junit.Assert.assertEquals
import org.junit.Test

class GalneMexSiretMapperTest {

    @Test
    fun `failures with their own siret state raise no event`() {
        assertEquals(SiretState.Forbidden, InitFailure.Forbidden.toSiretState())
        assertEquals(SiretEvent.None, InitFailure.Forbidden.toSiretEvent())
        assertEquals(SiretState.UnprocessableEntity, InitFailure.UnprocessableEntity.toSiretState())
        assertEquals(SiretEvent.None, InitFailure.NotFound.toSiretEvent())
    }

    @Test
    fun `technical and network failures make the siret invalid and raise their event`() {
        assertEquals(SiretState.Invalid, InitFailure.BadFormat.toSiretState())
        assertEquals(SiretEvent.TechnicalError, InitFailure.BadFormat.toSiretEvent())
        assertEquals(SiretState.Invalid, InitFailure.Network.toSiretState())
        assertEquals(SiretEvent.NetworkError, InitFailure.Network.toSiretEvent())
        // Only the event is checked for TooManyRequest; its state is left unasserted.
        assertEquals(SiretEvent.TooManyRequest, InitFailure.TooManyRequest.toSiretEvent())
    }
}
