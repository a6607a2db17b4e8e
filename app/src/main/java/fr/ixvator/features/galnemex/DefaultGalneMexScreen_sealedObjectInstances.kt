package fr.ixvator.features.galnemex

import kotlin.reflect.KClass

/**
 * This function lists all of [DefaultGalneMexScreen] object instances.
 *
 * @see DefaultGalneMexScreen.Companion.sealedObjectInstances
 */
fun KClass<DefaultGalneMexScreen>.sealedObjectInstances(): Set<DefaultGalneMexScreen> =
    setOf(
        DefaultGalneMexScreen.AccountAdministrator,
        DefaultGalneMexScreen.AccountAdministratorEmailAssertion,
        DefaultGalneMexScreen.Company,
        DefaultGalneMexScreen.Kbis,
        DefaultGalneMexScreen.Password,
        DefaultGalneMexScreen.PhoneNumber,
        DefaultGalneMexScreen.PhoneNumberAssertion,
        DefaultGalneMexScreen.Siret,
        DefaultGalneMexScreen.Summary,
    )

/**
 * This function lists all of [DefaultGalneMexScreen] object instances.
 */
fun DefaultGalneMexScreen.Companion.sealedObjectInstances(): Set<DefaultGalneMexScreen> =
    DefaultGalneMexScreen::class.sealedObjectInstances()
