@file:JvmName("ObjectsUtilsKt")

package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.base.Function
import java.util.Arrays
import java.util.Objects

/**
 * Returns a Boolean indicating whether the specified [b] is equal to the `this` argument.
 * Input value can be null.
 */
fun Any?.areEquals(b: Any?):Boolean {
    // Two nulls are equal; otherwise this.equals(b) decides.
    return Objects.equals(this, b)
}

/**
 * Returns a Boolean indicating whether the specified [b] is not equal to the `this` argument.
 * Input value can be null.
 */
fun Any?.areNotEquals(b: Any?) = !areEquals(b)

/**
 * Returns a hash code for a non-null `this`
 * or zero if `this` is null.
 */
fun Any?.hashCode() = this?.hashCode() ?: 0

/**
 * Generates a hash code for a sequence of input [values].
 */
fun hashCode(vararg values: Any) = Arrays.hashCode(values)

/**
 * Returns a string representation of `this` or "null" if it is `null`.
 */
fun Any?.toString(): String = this?.toString() ?: "null"

/**
 * Returns a string representation of `this` or [nullDefault]
 * if it is `null`.
 */
infix fun Any?.toString(nullDefault: String) = Objects.toString(this, nullDefault)

/**
 * Returns 0 if the arguments are identical and c.compare(a, b) otherwise.
 * Consequently, if both arguments are null 0 is returned.
 * Input values can be null.
 */
fun <T> T.compare(b: T, c: Comparator<in T>) = Objects.compare(this, b, c)

/**
 * Checks that the specified object reference is not null.
 *
 * @throws NullPointerException if `this` is null
 */
fun <T> T?.requireNonNull(): T {
    if (this == null) throw NullPointerException("obj == null")
    return this
}

/**
 * Checks that the specified object reference is not null and
 * throws a NullPointerException [message] if it is.
 * Input value can be null.
 * @throws NullPointerException if `this` is null
 */
infix fun <T> T?.requireNonNull(message: String) = Objects.requireNonNull(this, message)

/**
 * Invokes the supplied function [function] and returns the [defaultValue] otherwise.
 * @param function input function to be applied if not null.
 */
fun <T, R> T?.orElse(function: Function<T, R>, defaultValue: R?): R? {
    // Falls back to defaultValue both when this is null and when function returns null.
    return this?.let { function.apply(it) } ?: defaultValue
}

/**
 * Function to apply [function] to [value] only if is not null.
 * Otherwise it will return null.
 * @param function to apply on input object. It can also return null.
 */
fun <T, R> orNull(value: T?, function: Function<T, R>): R? {
    return value.orElse(function, null)
}

/**
 * Function will be called for partitioning the [list] in equally small lists with the customized size.
 * @param size custom size of each small list of your partition.
 * @return a list that are partitioned by size.
 */
fun <T> partition(list: List<T>?, size: Int): List<List<T>> {
    // A null or empty list gives an empty result without building a Partition; size must be
    // positive for Partition to work.
    return if (list.isNullOrEmpty()) emptyList() else Partition(list, size)
}

/**
 * Function that does nothing.
 * Use this function when you don't need to do anything within the lambda.
 */
fun noOp(vararg o: Any?) {}

/**
 * Returns this object or [defaultValue] if it is null.
 * @param defaultValue object to return if this is null.
 */
infix fun <T>T?.orElse(defaultValue: T?):T? {
    if(this == null) {
        return defaultValue

    } else return this
}
