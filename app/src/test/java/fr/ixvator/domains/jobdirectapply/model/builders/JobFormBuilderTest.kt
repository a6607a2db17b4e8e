package fr.ixvator.domains.jobdirectapply.model.builders

import fr.ixvator.domains.jobdirectapply.model.JobFormSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class JobFormBuilderTest {

    private val contact = JobFormSection(id = "contact", label = "Contact", items = emptyList())

    @Test
    fun `a form keeps its sections that exist and is refused without any`() {
        val jobForm = form {
            id = "form-1"
            version = "2"
            addSection(null)
            addSection(contact)
        }

        assertEquals("form-1", jobForm.id)
        assertEquals("2", jobForm.version)
        assertEquals(listOf(contact), jobForm.sections)
        assertThrows(IllegalArgumentException::class.java) {
            form { id = "form-1"; version = "2"; addSection(null) }
        }
        assertThrows(IllegalArgumentException::class.java) {
            form { id = "form-1"; addSection(contact) }
        }
    }
}
