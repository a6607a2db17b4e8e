/*
 * Checks ShowFaceToFaceImpl, which decides whether face to face hand-over is shown for an ad. A
 * private user, given by the first lambda, sees it on an ad whose shipping_type is face_to_face,
 * that is not sold, and whose owner is not marked as not transitioned. The experiment is then
 * activated, and a hiding variant turns the option off. The fake manager records each activation,
 * so the test can check the experiment is only reached once the ad and user qualify.
 */
package com.fenlelia.libraries.cgaddetailrules.facetoface

import com.fenlelia.libraries.experiments.ExperimentsManager
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ShowFaceToFaceImplTest {

    /**
     * JUnit builds a new test instance for each test, so this record starts empty in each one.
     */
    private val activations = mutableListOf<Pair<String, String>>()

    /**
     * Only activate is supported: it records the key and the user id and returns the given
     * variant. Any other call fails the test.
     */
    private fun experiments(variant: String?) = object : ExperimentsManager {
        override fun isReady() = true
        override fun userId() = error("not used")
        override fun activate(experimentKey: String, userId: String, attributes: Map<String, Any?>): String? {
            activations += experimentKey to userId
            return variant
        }
        override fun variation(experimentKey: String, userId: String, attributes: Map<String, Any?>) = error("not used")
        override fun track(eventName: String, userId: String, attributes: Map<String, Any?>) = error("not used")
    }

    private fun ad(vararg params: Pair<String, String>) =
        Ad(parameters = AdParams(params.map { (key, value) -> AdParam(idKey = key, idValue = value) }))

    private val faceToFace = ad("shipping_type" to "face_to_face")

    private fun rule(isPart: Boolean = true, userId: String? = "u1", variant: String? = "A") =
        ShowFaceToFaceImpl({ isPart }, { userId }, experiments(variant))

    @Test
    fun `a private user sees face to face on an unsold ad that offers it, unless the experiment hides it`() {
        assertTrue(rule()(faceToFace))
        assertEquals(listOf(ShowFaceToFace.AbTestingShowFaceToFace.NAME to "u1"), activations)
        // A null variant still shows the option, and a null user id is sent to activate as an
        // empty string.
        assertTrue(rule(variant = null, userId = null)(faceToFace))
        assertEquals("", activations.last().second)
        // Variant B hides the option, while A and null show it.
        assertFalse(rule(variant = "B")(faceToFace))
    }

    @Test
    fun `a pro user, an ad without face to face, a sold or a not transitioned ad show nothing, and the experiment is not activated`() {
        assertFalse(rule(isPart = false)(faceToFace))
        assertFalse(rule()(ad("shipping_type" to "delivery")))
        assertFalse(rule()(ad("shipping_type" to "face_to_face", "transaction_status" to "sold")))
        assertFalse(rule()(ad("shipping_type" to "face_to_face", "owner_not_transitioned" to "true")))
        // No case here activates the experiment: the user and ad checks come before it.
        assertEquals(emptyList<Pair<String, String>>(), activations)
    }
}
