/*
 * Holds the plain and encrypted topic lists from a topics fetch; equality ignores element order.
 */
package topics

import java.util.Objects

class TopicsResponse @JvmOverloads constructor(
    val topics: List<Any>,
    val encryptedTopics: List<Any> = emptyList(),
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsResponse) {
            return false
        }
        // Lists of equal length with the same distinct elements compare equal even when counts
        // differ: [a, a, b] equals [a, b, b].
        return topics.size == other.topics.size &&
            encryptedTopics.size == other.encryptedTopics.size &&
            topics.toSet() == other.topics.toSet() &&
            encryptedTopics.toSet() == other.encryptedTopics.toSet()
    }

    override fun hashCode(): Int = Objects.hash(topics.toSet(), encryptedTopics.toSet())

    override fun toString(): String {
        return "GetTopicsResponse: Topics=$topics, EncryptedTopics=$encryptedTopics"
    }
}
