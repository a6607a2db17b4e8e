/*
 * Holds the type string sent with pickup-code validation; JvmName sets the Java class name for
 * these top-level members.
 */
@file:JvmName("ValidatePickupCodeUseCaseKt")

package fr.ixvator.usecases.purchase.uc.pickupcode

const val EXTERNAL_TYPE = "purchase"
