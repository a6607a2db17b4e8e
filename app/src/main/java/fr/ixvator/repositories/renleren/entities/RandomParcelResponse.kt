/*
 * Test-only factory for a ParcelStatusResponse whose default status comes from nextString called
 * with nextInt(2, 20), a value from 2 to 19.
 */
package fr.ixvator.repositories.renleren.entities

import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
public fun Random.nextParcelStatusResponse(
    status: String = this.nextString(nextInt(2, 20)),
): ParcelStatusResponse = ParcelStatusResponse(status)
