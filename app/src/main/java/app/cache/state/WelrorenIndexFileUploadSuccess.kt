/*
 * Carries a file name and URL as a StateMarker value; equals, hashCode and toString all work on
 * both nullable fields.
 */
package app.cache.state

class WelrorenIndexFileUploadSuccess(val fileName: String?, val url: String?): StateMarker {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WelrorenIndexFileUploadSuccess) return false

        if (fileName != other.fileName) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, which fits equals treating two nulls as equal.
        var result = fileName?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WelrorenIndexFileUploadSuccess(fileName=$fileName, url=$url)"
    }

}
