/*
 * Checks IsBookableCategoryUseCaseImpl on four category ids: 66 and 12 give true, while 69 and 2
 * give false.
 */
package fr.ixvator.domains.search.category

import fr.ixvator.core.search.Category
import org.junit.Assert.assertEquals
import org.junit.Test

class IsBookableCategoryUseCaseImplTest {

    @Test
    fun `holiday rentals and vacation rentals can be booked, hotels and other categories cannot`() {
        val useCase = IsBookableCategoryUseCaseImpl()

        assertEquals(
            listOf(true, true, false, false),
            listOf("66", "12", "69", "2").map { useCase(Category(it)) },
        )
    }
}
