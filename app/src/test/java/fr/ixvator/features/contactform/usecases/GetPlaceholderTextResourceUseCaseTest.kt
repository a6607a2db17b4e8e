/*
 * Checks that the message placeholder depends on the parent of the ad's category. A dynamic proxy
 * stands in for CategoriesUseCase and answers parent lookups from a fixed map. Only a
 * holiday-rentals parent gives the holiday hint. Any other parent, an unknown id or a null id
 * gives the default hint.
 */
package fr.ixvator.features.contactform.usecases

import fr.ixvator.common.android.TextResource
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.features.contactform.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class GetPlaceholderTextResourceUseCaseTest {

    /** A categories use case that knows only the parents given (child id to parent id). */
    private fun parents(vararg pairs: Pair<String, String>): CategoriesUseCase {
        val parents = mapOf(*pairs)
        // The proxy fails its check on any method other than parentOf with a String first
        // argument. For a known child it returns a Category built from the parent id, otherwise
        // null.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CategoriesUseCase::class.java)) { _, method, args ->
            check(method.name == "parentOf" && args[0] is String)
            parents[args[0]]?.let { Category(id = it) }
        } as CategoriesUseCase
    }

    @Test
    fun placeholderFollowsTheParentCategory() = runBlocking {
        // Category "67" has the holiday-rentals parent, while "2" has a parent that gets no
        // special hint.
        val useCase = GetPlaceholderTextResourceUseCase(parents("67" to CategoryId.HolidayRentals.toString(), "2" to "1"))
        val default = TextResource.fromStringId(R.string.contactform_edit_message_hint)
        assertEquals(TextResource.fromStringId(R.string.contactform_edit_message_holidays_hint), useCase("67"))
        assertEquals(default, useCase("2"))
        // "999" is not in the map, so the lookup returns null and the default hint is used.
        assertEquals(default, useCase("999"))
        assertEquals(default, useCase(null))
    }
}
