/*
 * Reports whether submit errors exist; a null receiver or an empty list gives false.
 */
package fr.ixvator.dalrotix.entities

fun DepositSubmitErrors?.hasError(): Boolean = this?.errors?.isNotEmpty() == true
