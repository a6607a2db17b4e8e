/*
 * Wraps a Kotlin class reference so it can be collected into an injected set.
 */
package fr.ixvator.libraries.consentmanagement.injection

import kotlin.reflect.KClass

@JvmInline
value class ConsentActivityClass(val classType: KClass<*>)
