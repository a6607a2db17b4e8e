package fr.ixvator.libraries.standardlibraryextensions

/**
 * Method to know if a nullable boolean is considered as `true`.
 * In other words if the value equal `true` then the method returns 1 otherwise 0.
 *
 * @return `1` if boolean equal `true` or in other cases `0`.
 */
fun Boolean?.toInt(): Int = if (this == true) 1 else 0

/**
 * Method to know if a nullable boolean is considered as `true`.
 * In other words if the value equal `true` then the method returns "1" otherwise "0".
 *
 * @return `"1"` if boolean equal `true` or in other cases `"0"`.
 */
fun Boolean?.toIntString(): String {
    // Both null and false give "0"; only true gives "1".
    return this.toInt().toString()
}

/**
 * Call the given function if and only if the boolean is `true`.
 *
 * In other words if the value equal `true` then the function is called.
 *
 * @param block function that will occurred if boolean is `true`.
 */
fun Boolean.alsoIfTrue(block: () -> Unit): Boolean {
    // Returns the receiver unchanged so the call can be chained or used as a condition.
    if (this) block()
    return this
}

/**
 * Call the given function if and only if the boolean is `false`.
 *
 * In other words if the value equal `false` then the function is called.
 *
 * @param block function that will occurred if boolean is `false`.
 */
fun Boolean.alsoIfFalse(block: () -> Unit): Boolean {
    // Same as alsoIfTrue, but block only runs when the receiver is false.
    if (this.not()) block()
    return this
}
