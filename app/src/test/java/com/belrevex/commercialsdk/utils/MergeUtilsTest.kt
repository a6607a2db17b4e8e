/*
 * Checks MergeUtils.mergeObjects. It builds a new object in which each field takes the remote
 * value, unless that value is null or empty, in which case the local value is kept. A class that
 * cannot be created without arguments gives null.
 */
package com.belrevex.commercialsdk.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MergeUtilsTest {

    /**
     * Every field has a default, so the class has a no-argument constructor. The second test shows
     * the merge needs one.
     */
    private data class Config(var adUnit: String? = null, var refresh: Int? = null, var label: String? = null)

    @Test
    fun `the remote config wins field by field, an empty or missing remote value taking the local one`() {
        val merged = MergeUtils.mergeObjects(
            remoteConfig = Config(adUnit = "", refresh = null, label = "remote"),
            localConfig = Config(adUnit = "/local/unit", refresh = 30, label = "local"),
        )

        /**
         * adUnit was empty and refresh was null on the remote side, so both come from local. label
         * was set remotely, so the remote value wins.
         */
        assertEquals(Config(adUnit = "/local/unit", refresh = 30, label = "remote"), merged)
    }

    private class FixedConfig(val adUnit: String?)

    @Test
    fun `a config that cannot be created empty is not merged`() {
        assertNull(MergeUtils.mergeObjects(FixedConfig(null), FixedConfig("/local/unit")))
    }
}
