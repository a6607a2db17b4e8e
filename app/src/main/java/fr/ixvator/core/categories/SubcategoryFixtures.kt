package fr.ixvator.core.categories

import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

// region Functions -----------------------------------------------------------------------------------------------------------------

@TestOnly
fun Random.nextSubcategory(
    id: Int = nextInt(),
    label: String = nextString(),
    name: String = nextString(),
    channel: String = nextString(),
    adTypes: List<AdType> = List(3) { nextAdTypeSell() }
) = Subcategory(
    id = id,
    label = label,
    name = name,
    channelId = channel,
    adTypes = adTypes
)

// endregion Functions --------------------------------------------------------------------------------------------------------------
