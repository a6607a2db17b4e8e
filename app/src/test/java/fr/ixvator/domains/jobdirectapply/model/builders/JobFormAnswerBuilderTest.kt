package fr.ixvator.domains.jobdirectapply.model.builders

import fr.ixvator.domains.jobdirectapply.model.JobFormAnswer
import org.junit.Assert.assertEquals
import org.junit.Test

class JobFormAnswerBuilderTest {

    @Test
    fun `single answer keeps the first default and multi answer keeps them all`() {
        assertEquals(JobFormAnswer.Single(required = true, value = "a"), singleAnswer { required = true; default = listOf("a", "b") })
        assertEquals(JobFormAnswer.Single(required = false, value = null), singleAnswer { default = emptyList() })
        assertEquals(JobFormAnswer.Multi(required = false, values = listOf("a", "b")), multiAnswer { default = listOf("a", "b") })
        assertEquals(JobFormAnswer.Multi(required = true, values = emptyList()), multiAnswer { required = true })
    }
}
