/*
 * Checks how DomainUtils reads a URI. setCampaignTrackingId passes the xtor value to a
 * DomainTagger, preferring the query over the fragment. getMarketingCampaign builds a
 * MarketingCampaign from at_ parameters in either part, or returns null unless both a campaign and
 * a medium are present.
 */
package fr.ixvator.tracking.domain

import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.lang.reflect.Proxy
import java.net.URI

class DomainUtilsTest {

    /**
     * A dynamic proxy implements every DomainTagger method at once. Any call other than
     * setCampaignTrackingId fails through check, and the handler's null return suits that method's
     * Unit result.
     */
    private fun taggerRecording(ids: MutableList<String>) = Proxy.newProxyInstance(
        DomainTagger::class.java.classLoader,
        arrayOf(DomainTagger::class.java),
    ) { _, method, args ->
        check(method.name == "setCampaignTrackingId") { "${method.name} not used" }
        ids += args[0] as String
        null
    } as DomainTagger

    @Test
    fun `the campaign id is read from the query first, then from the fragment`() {
        val ids = mutableListOf<String>()
        val tagger = taggerRecording(ids)

        DomainUtils.setCampaignTrackingId(URI("https://site.fr/ad/1?xtor=SEC-1#xtor=AD-2"), tagger)
        DomainUtils.setCampaignTrackingId(URI("https://site.fr/ad/1#xtor=AD-2"), tagger)
        DomainUtils.setCampaignTrackingId(URI("https://site.fr/ad/1?q=velo"), tagger)

        // Two ids for three calls. With xtor in both parts, only the query's value is sent, and
        // the URI without xtor never calls the tagger.
        assertEquals(listOf("SEC-1", "AD-2"), ids)
    }

    @Test
    fun `a marketing campaign needs a campaign and a medium, in the query or the fragment`() {
        assertEquals(
            MarketingCampaign("spring", "email", "newsletter"),
            DomainUtils.getMarketingCampaign(URI("https://site.fr/?at_campaign=spring&at_medium=email&at_emailtype=newsletter")),
        )
        // In the fragment the parameters come in the opposite order and at_emailtype is absent, so
        // order does not matter and the third field is optional.
        assertEquals(
            MarketingCampaign("spring", "push"),
            DomainUtils.getMarketingCampaign(URI("https://site.fr/ad/1#at_medium=push&at_campaign=spring")),
        )
        // A campaign without a medium gives null rather than a partial MarketingCampaign.
        assertNull(DomainUtils.getMarketingCampaign(URI("https://site.fr/?at_campaign=spring")))
    }
}
