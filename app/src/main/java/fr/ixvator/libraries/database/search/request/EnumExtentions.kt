/*
 * Convert any enum to its constant name, and a name back to a constant.
 */
package fr.ixvator.libraries.database.search.request

fun <T : Enum<T>> T.toDatabaseModel(): String {
    return name
}

inline fun <reified T : Enum<T>> String.toEnum(): T {
    return enumValueOf(this)
}
