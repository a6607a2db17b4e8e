/*
 * Test helpers that build TalviViaContact values from random strings; the first overload generates
 * the field list and delegates to the second, which takes fields directly.
 */
package fr.ixvator.domains.realestatelongerform.model

import fr.ixvator.libraries.standardlibraryextensions.nextString

import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

/**
 * Makes fieldsCount fields, one to nine by default because nextInt excludes its upper bound, each
 * with a random fieldId.
 */
@TestOnly
fun Random.nextTalviViaContact(
    entitlementId: String = Random.nextString(),
    entitlementName: String = Random.nextString(),
    entitlementVersion: String = Random.nextString(size = 2),
    fieldsCount: Int = Random.nextInt(1, 10),
): TalviViaContact = nextTalviViaContact(
    fields = List(fieldsCount) { TalviViaField(fieldId = Random.nextString()) },
    entitlementId = entitlementId,
    entitlementName = entitlementName,
    entitlementVersion = entitlementVersion,
)

/**
 * Use this overload when a test needs specific field ids, for example ones from TalviViaFieldIds.
 */
@TestOnly
fun Random.nextTalviViaContact(
    fields: List<TalviViaField>,
    entitlementId: String = Random.nextString(),
    entitlementName: String = Random.nextString(),
    entitlementVersion: String = Random.nextString(size = 2),
): TalviViaContact = TalviViaContact(
    entitlementId = entitlementId,
    entitlementName = entitlementName,
    entitlementVersion = entitlementVersion,
    fields = fields,
)
