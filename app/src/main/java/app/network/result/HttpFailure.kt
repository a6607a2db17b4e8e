/*
 * Holds an HTTP failure reply as a NetworkResult, compared, hashed and printed by status code,
 * headers and optional body.
 */
package app.network.result

class HttpFailure(
    val body: String?,
    val headers: Map<*, *>,
    val code: Int,
) : NetworkResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpFailure) return false
        if (code != other.code) return false
        if (headers != other.headers) return false
        if (body != other.body) return false
        return true
    }

    /**
     * Uses the same fields as equals. For example, code 404 with empty headers and a null body
     * gives 404*31*31 = 388244.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + headers.hashCode()
        result = 31 * result + (body?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Http(" +
                "code=$code, " +
                "headers=$headers, " +
                "body=$body" +
                ")"
    }
}
