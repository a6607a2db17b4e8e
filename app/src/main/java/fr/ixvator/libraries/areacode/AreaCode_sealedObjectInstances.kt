/*
 * Lists every AreaCode object by hand, in alphabetical order, for AreaCode.values().
 */
package fr.ixvator.libraries.areacode

import kotlin.reflect.KClass

/**
 * The receiver is unused, and the list includes Unsupported, which values() removes.
 */
fun KClass<AreaCode>.sealedObjectInstances(): List<AreaCode> = listOf(
    AreaCode.Belgium,
    AreaCode.France,
    AreaCode.FrenchGuiana,
    AreaCode.FrenchPolynesia,
    AreaCode.Germany,
    AreaCode.Guadeloupe,
    AreaCode.Italy,
    AreaCode.Luxembourg,
    AreaCode.Martinique,
    AreaCode.Monaco,
    AreaCode.Netherlands,
    AreaCode.NewCaledonia,
    AreaCode.Reunion,
    AreaCode.Spain,
    AreaCode.StPierreAndMiquelon,
    AreaCode.Switzerland,
    AreaCode.Unsupported,
    AreaCode.WallisAndFutuna,
)

/**
 * Lets the companion call sealedObjectInstances() without naming the KClass.
 */
fun AreaCode.Companion.sealedObjectInstances(): List<AreaCode> = AreaCode::class.sealedObjectInstances()
