package fr.ixvator.features.galnemex

import kotlin.reflect.KClass

/**
 * Lists every object case of GalneMexScreen; a newly added object screen must be added
 * here, or it will be missing from the set.
 */
public fun KClass<GalneMexScreen>.sealedObjectInstances(): Set<GalneMexScreen> =
    setOf(
        GalneMexScreen.AccountAdministrator,
        GalneMexScreen.AccountAdministratorEmailAssertion,
        GalneMexScreen.Company,
        GalneMexScreen.Password,
        GalneMexScreen.PhoneNumber,
        GalneMexScreen.PhoneNumberAssertion,
        GalneMexScreen.Siret,
        GalneMexScreen.Summary,
    )

/**
 * Lets callers reach the same set through the companion without naming the class.
 */
public fun GalneMexScreen.Companion.sealedObjectInstances():
    Set<GalneMexScreen> = GalneMexScreen::class.sealedObjectInstances()
