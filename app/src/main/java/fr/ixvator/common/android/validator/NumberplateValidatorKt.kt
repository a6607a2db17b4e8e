@file:JvmName("NumberplateValidatorKt")

package fr.ixvator.common.android.validator

// Old format "1234-ABC-75" (department may be 2A/2B or 97x) or new format "AB-123-CD"
const val NUMBERPLATE_REGEX =
    "^(\\d{1,4}-[a-zA-Z]{1,3}-(2[abAB]{1}|97\\d{1}|\\d{1,2}))|([a-zA-Z]{1,3}-\\d{1,3}-[a-zA-Z]{1,3})"
