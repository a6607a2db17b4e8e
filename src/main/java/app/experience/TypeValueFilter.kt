/*
 * Adapts a two-argument match check: it casts the repository's delegate to AdSearchTracker and
 * returns its matches result for the given field and value.
 */
package app.experience

import app.deposit6.ExperienceField
import app.payment2.RemoteRepository
import app.search.AdSearchTracker

class TypeValueFilter(
    val context: RemoteRepository,
    val kind: Int
) : Function2<ExperienceField, String, Boolean> {
    override fun invoke(type: ExperienceField, value: String): Boolean {
        return when (kind) {
            0 -> (context.delegate as AdSearchTracker).matches(type, value)
            else -> (context.delegate as AdSearchTracker).matches(type, value)
        }
    }
}
