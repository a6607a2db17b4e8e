/*
 * A Detail is a value of a DetailId and a DetailType. It is equal to another Detail only when both
 * fields match.
 */
package app.scoring

class Detail(val id: DetailId, val type: DetailType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Detail) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (type != other.type) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Example: an id hash of 2 and a type hash of 3 give 65.
        result = result * 31 + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "Detail(id=" + id + ", type=" + type + ")"
    }
}
