package fr.ixvator.tracking.domain.tagTransformation.transformations

import fr.ixvator.tracking.domain.atInternet.legacy.Datalayer
import org.junit.Assert.assertEquals
import org.junit.Test

class AdLifeTransformationsTest {

    private fun compteCv(eventName: String, compte: String?) =
        AdLifeTransformations().transformations.fold(Datalayer(mapOf("eventname" to eventName, "compte" to compte))) { datalayer, transformation ->
            transformation.applyIfEventNameMatches(datalayer)
        }.dataLayer["compte_cv"]

    @Test
    fun `a deposit names the account kind from either of its codes, other events are left alone`() {
        assertEquals("Particuliers", compteCv("depository", "1"))
        assertEquals("Professionnels", compteCv("depository", "pro"))
        assertEquals(null, compteCv("depository", "autre"))
        assertEquals(null, compteCv("ad_search", "part"))
    }
}
