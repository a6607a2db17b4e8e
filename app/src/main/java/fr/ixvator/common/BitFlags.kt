/*
 * Bitmask helpers for Int, Byte, Short and Long. hasFlag is true only when every bit of flag is
 * set, withFlag sets those bits and minusFlag clears them. For example, 0b0110 hasFlag 0b0010 is
 * true, and 0b0110 minusFlag 0b0010 gives 0b0100.
 */
package fr.ixvator.common

import kotlin.experimental.and
import kotlin.experimental.inv
import kotlin.experimental.or

////
//               //
// INT extensions //
//               //
////

inline infix fun Int.hasFlag(flag: Int) = this and flag == flag

inline infix fun Int.withFlag(flag: Int) = this or flag

inline infix fun Int.minusFlag(flag: Int) = this and flag.inv()

////
//                              //
// Byte / Short / Long extensions //
//                              //
////

inline infix fun Byte.hasFlag(flag: Byte) = (this and flag) == flag

inline infix fun Byte.withFlag(flag: Byte) = (this or flag)

inline infix fun Byte.minusFlag(flag: Byte) = (this and flag.inv())

/**
 * Infix and binds tighter than ==, so this compares (this and flag) with flag, and a zero flag
 * always counts as present.
 */
inline infix fun Short.hasFlag(flag: Short) = this and flag == flag

inline infix fun Short.withFlag(flag: Short) = this or flag

inline infix fun Short.minusFlag(flag: Short) = this and flag.inv()

inline infix fun Long.hasFlag(flag: Long) = this and flag == flag

inline infix fun Long.withFlag(flag: Long) = this or flag

inline infix fun Long.minusFlag(flag: Long) = this and flag.inv()
