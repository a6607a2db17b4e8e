package fr.ixvator.features.galnemex.siret

import fr.ixvator.features.galnemex.siret.GalneMexSiretState.SiretEvent
import fr.ixvator.features.galnemex.siret.GalneMexSiretState.SiretState
import fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init.InitFailure
import org.junit.Assert.assertEquals
import org.junit.Test

class GalneMexSiretMapperTest {

    @Test
    fun `failures with a state of their own raise no event, the others become an invalid state and an error event`() {
        assertEquals(SiretState.Conflict, InitFailure.Conflict.toSiretState())
        assertEquals(SiretEvent.None, InitFailure.Conflict.toSiretEvent())
        assertEquals(SiretState.NotFound, InitFailure.NotFound.toSiretState())
        assertEquals(SiretEvent.None, InitFailure.NotFound.toSiretEvent())

        assertEquals(SiretState.Invalid, InitFailure.Network.toSiretState())
        assertEquals(SiretEvent.NetworkError, InitFailure.Network.toSiretEvent())
        assertEquals(SiretState.Invalid, InitFailure.BadFormat.toSiretState())
        assertEquals(SiretEvent.TechnicalError, InitFailure.BadFormat.toSiretEvent())
        assertEquals(SiretEvent.TooManyRequest, InitFailure.TooManyRequest.toSiretEvent())
    }
}
