/*
 * Location given by a mapped type and a department id; toString prints it as Location.
 */
package app.content2

data class Location2(
        val type: LocationMapper,
        val departmentId: Int
) {
    override fun toString(): String = "Location(type=$type, departmentId=$departmentId)"
}
