/*
 * Returns a fixed set of twenty-two Category objects: fourteen specific categories grouped by
 * theme, followed by the eight Theme objects.
 */
package fr.ixvator.libraries.pointofinterest

import kotlin.reflect.KClass

// Lists every object of the sealed Category hierarchy.
fun KClass<Category>.sealedObjectInstances(): Set<Category> =
    setOf(
        // Beach
        Category.Seaside.Beach,

        // Ski Lift
        Category.Winter.SkiLift,

        // Ski Resort
        Category.Winter.SkiResort,

        // Bakery
        Category.Shopping.Bakery,

        // Supermarket
        Category.Shopping.Supermarket,

        // Primaire
        Category.Education.Primaire,

        // College
        Category.Education.College,

        // Lycee
        Category.Education.Lycee,

        // Universite
        Category.Education.Universite,

        // Creche
        Category.Education.Creche,

        // Maternelle
        Category.Education.Maternelle,

        // Airport
        Category.Transport.Airport,

        // Station
        Category.Transport.Station,

        // Urban
        Category.Transport.Urban,

        // Themes
        Category.Theme.Seaside,
        Category.Theme.Winter,
        Category.Theme.Shopping,
        Category.Theme.Education,
        Category.Theme.Transport,
        Category.Theme.Culture,
        Category.Theme.Entertainment,
        Category.Theme.Nature,
    )

/**
 * Lets callers write Category.sealedObjectInstances() without going through Category::class. setOf
 * builds a new insertion-ordered set on every call, but each set holds the same singleton objects.
 */
internal fun Category.Companion.sealedObjectInstances(): Set<Category> =
    Category::class.sealedObjectInstances()
