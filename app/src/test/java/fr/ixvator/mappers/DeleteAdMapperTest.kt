/*
 * Checks DeleteAdMapper: an OK status maps to null, and a refusal throws a form error built only
 * from fields prefixed err_, with the prefix dropped and each value looked up as a message id. An
 * inactive account throws an invalid account error instead.
 */
package fr.ixvator.mappers

import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.exceptions.LBCException
import fr.ixvator.repositories.references.ReferenceRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class DeleteAdMapperTest {

    /** Answers only the error message lookup. */
    private val references = Proxy.newProxyInstance(
        ReferenceRepository::class.java.classLoader, arrayOf(ReferenceRepository::class.java),
    ) { _, method, args ->
        check(method.name == "getErrorMessageById")
        "message of ${args[0]}"
    } as ReferenceRepository

    @Test
    fun `a deleted ad gives nothing, a refusal keeps only the err_ fields under their plain names`() {
        assertNull(DeleteAdMapper(references).map("""{"status":"OK"}"""))

        val refused = assertThrows(LBCException::class.java) {
            DeleteAdMapper(references).map("""{"status":"ERROR","err_passwd":"ERROR_PASSWORD","info":"ignored"}""")
        }

        assertEquals(ErrorType.ERROR_FORM, refused.errorType)
        assertEquals(mapOf("passwd" to "message of ERROR_PASSWORD"), refused.errorsMap)
        assertEquals(
            ErrorType.ERROR_INVALID_ACCOUNT,
            assertThrows(LBCException::class.java) { DeleteAdMapper(references).map("""{"status":"INACTIVE_ACCOUNT"}""") }.errorType,
        )
    }
}
