/*
 * Checks the rule adapter's key mapping in both directions. On reading, "mandatory" fills
 * isMandatory, the snake-case keys "err_mandatory" and "regex_msg" fill errMandatory and
 * regexMessage, and unknown keys are skipped. On writing, the same five keys are used.
 */
package fr.ixvator.libraries.pubcore.models

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PubValraRenSectionFormRuleResponseJsonAdapterTest {

    private val adapter = PubValraRenSectionFormRuleResponseJsonAdapter(Moshi.Builder().build())

    @Test
    fun `snake case keys map to their fields and unknown keys are skipped`() {
        // "extra" holds a whole object, so skipping it must consume the nested value, or the keys
        // after it would be misread.
        val rule = adapter.fromJson(
            """{"mandatory":true,"err_mandatory":"Required","regex":"^[0-9]{5}$",""" +
                """"regex_msg":"Five digits","extra":{"a":1},"keyboardType":"number"}"""
        )!!

        assertEquals(true, rule.isMandatory)
        assertEquals("Required", rule.errMandatory)
        assertEquals("^[0-9]{5}$", rule.regex)
        assertEquals("Five digits", rule.regexMessage)
        assertEquals("number", rule.keyboardType)
    }

    @Test
    fun `a missing mandatory key stays null and writing back uses the same keys`() {
        val rule = adapter.fromJson("""{"regex":"a+"}""")!!

        assertNull(rule.isMandatory)
        // serializeNulls makes absent fields appear as null, so the written JSON shows all five
        // keys in their fixed order.
        assertEquals(
            """{"mandatory":null,"err_mandatory":null,"regex":"a+","regex_msg":null,"keyboardType":null}""",
            adapter.serializeNulls().toJson(rule)
        )
    }
}
