/*
 * Builds ProfilePicture values with random fields for tests. Each argument defaults to a fresh
 * value drawn from the receiver, so a test sets only the fields it checks.
 */
@file:JvmName("RandomProfilePictureKt")

package fr.ixvator.usecases.profilepicture

import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * The URL parameters accept null, but their defaults are random strings, so a null URL must be
 * passed explicitly.
 */
@TestOnly
fun Random.nextProfilePicture(
    isDefault: Boolean = nextBoolean(),
    userId: String = nextString(),
    smallUrl: String? = nextString(),
    mediumUrl: String? = nextString(),
    largeUrl: String? = nextString(),
    extraLargeUrl: String? = nextString(),
) = ProfilePicture(
    isDefault = isDefault,
    userId = userId,
    smallUrl = smallUrl,
    mediumUrl = mediumUrl,
    largeUrl = largeUrl,
    extraLargeUrl = extraLargeUrl,
)
