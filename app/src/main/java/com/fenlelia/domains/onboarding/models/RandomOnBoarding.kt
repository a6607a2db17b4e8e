/*
 * Builds random onboarding models from a Random instance. Each builder calls the next one down:
 * components get a display context and attributes, attributes get slides, and every string field
 * comes from nextString on the same Random.
 */
package com.fenlelia.domains.onboarding.models

import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random

/**
 * Ids are the list indexes as strings, so the default call yields ids "0", "1" and "2" while each
 * order stays a random float.
 */
fun Random.nextOnBoardingComponents(numberOfComponents: Int = 3): List<ComponentContent> {
    return List(numberOfComponents) {
        nextComponentContent(it.toString())
    }
}

/**
 * Null categoryIds here overrides the random default of nextDisplayContextContent, so components
 * have null categories unless ids are passed.
 */
fun Random.nextComponentContent(
    id: String,
    order: Float = nextFloat(),
    type: ComponentContent.Type = ComponentContent.Type.Unknown,
    screen: DisplayContextContent.ScreenType = DisplayContextContent.ScreenType.Unknown,
    categoryIds: List<String>? = null,
): ComponentContent {
    return ComponentContent(
        id,
        order,
        nextDisplayContextContent(
            screen,
            categoryIds
        ),
        type,
        nextAttributes()
    )
}

fun Random.nextDisplayContextContent(
    screen: DisplayContextContent.ScreenType = DisplayContextContent.ScreenType.Unknown,
    categoryIds: List<String>? = listOf(nextString(2), nextString(2)),
): DisplayContextContent {
    return DisplayContextContent(
        screen,
        listOf(nextString(2)),
        categoryIds
    )
}

/**
 * Always three slides in the list plus one separate slide, each with six 10-length strings.
 */
fun Random.nextAttributes(): AttributeContent {
    return AttributeContent(
        listOf(
            nextSlideContent(),
            nextSlideContent(),
            nextSlideContent()
        ),
        nextSlideContent()
    )
}

fun Random.nextSlideContent(): AttributeContent.SlideContent {
    return AttributeContent.SlideContent(
        nextString(10),
        nextString(10),
        nextString(10),
        nextString(10),
        nextString(10),
        nextString(10)
    )
}
