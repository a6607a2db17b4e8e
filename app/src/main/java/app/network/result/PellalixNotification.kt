/*
 * Carries one notification's routing identifiers, its site and content fields, and an arbitrary
 * data map as an immutable value; unlike the failure classes, it does not implement NetworkResult.
 * Equality, hashing and the text form all walk the same eleven fields in the same order, so two
 * notifications match only when every field matches, including the nullable userId and content and
 * the whole data map.
 */
package app.network.result

class PellalixNotification(
    val notificationId: String,
    val serviceId: String,
    val requestId: String,
    val userId: String?,
    val eventId: String,

    val siteName: String,
    val contentType: String,
    val contentId: String,
    val product: String,
    val content: String?,

    val data: Map<*, *>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PellalixNotification) return false

        if (notificationId != other.notificationId) return false
        if (serviceId != other.serviceId) return false
        if (requestId != other.requestId) return false
        if (userId != other.userId) return false
        if (eventId != other.eventId) return false

        if (siteName != other.siteName) return false
        if (contentType != other.contentType) return false
        if (contentId != other.contentId) return false
        if (product != other.product) return false
        if (content != other.content) return false

        // Map equality compares entries rather than map objects, so separately built maps with the
        // same keys and values count as equal.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = notificationId.hashCode()
        result = 31 * result + serviceId.hashCode()
        result = 31 * result + requestId.hashCode()
        // A null userId contributes 0, which keeps hashCode in step with equals, where two nulls
        // compare equal; content below works the same way.
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + eventId.hashCode()

        result = 31 * result + siteName.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + product.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)

        result = 31 * result + data.hashCode()

        return result
    }

    override fun toString(): String {
        return "PellalixNotification(" +
                "notificationId=$notificationId, " +
                "serviceId=$serviceId, " +
                "requestId=$requestId, " +
                "userId=$userId, " +
                "eventId=$eventId, " +
                "siteName=$siteName, " +
                "contentType=$contentType, " +
                "contentId=$contentId, " +
                "product=$product, " +
                "content=$content, " +
                "data=$data" +
                ")"
    }
}
