package fr.ixvator.core.categories

import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

// region Functions -----------------------------------------------------------------------------------------------------------------

@TestOnly
fun Random.nextCategory(
    id: String = nextString(),
    label: String = nextString(),
    name: String = nextString(),
    subcategories: List<Subcategory> = List(3) { nextSubcategory() }
) = Category(
    id = id,
    label = label,
    name = name,
    subcategories = subcategories
)

// endregion Functions --------------------------------------------------------------------------------------------------------------
