/*
 * Contact state holding an email and an optional phone, compared by value on both fields; a
 * missing phone hashes as 0, so two instances with null phones still hash alike.
 */
package app.profile5

class ContactVisibleState(val email: String, val phone: String?) : ProfileAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactVisibleState) return false

        if (email != other.email) return false
        if (phone != other.phone) return false

        return true
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + (phone?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Visible(email=$email, phone=$phone)"
    }
}
