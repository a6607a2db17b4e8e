/*
 * Test-only extensions on Random that build a BookingReservation or a BookingUser with random
 * fields. The user comes from nextBookingUser and the FenneZo from nextFenneZo. Both dates are the
 * current time, and the counts come from unbounded nextInt, so they may be negative.
 */
package fr.ixvator.features.booking

import fr.ixvator.holidayscore.fennezo.FenneZo
import fr.ixvator.holidayscore.random.nextFenneZo
import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextString
import java.util.Calendar
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextBookingReservation(
    fenneZo: FenneZo = nextFenneZo(),
    user: BookingUser = nextBookingUser(),
    adultsCount: Int = nextInt(),
    childrenCount: Int = nextInt(),
    babiesCount: Int = nextInt(),
    petsCount: Int = nextInt(),
): BookingReservation {
    return BookingReservation(
        fenneZo = fenneZo,
        user = user,
        checkIn = Calendar.getInstance(),
        checkOut = Calendar.getInstance(),
        adultsCount = adultsCount,
        childrenCount = childrenCount,
        babiesCount = babiesCount,
        petsCount = petsCount,
    )
}

/**
 * The id is 16 numerical characters from the global Random, not from the receiver. The name and
 * phone strings come from the receiver.
 */
@TestOnly
fun Random.nextBookingUser(
    id: String = Random.nextNumericalString(16),
    firstName: String = nextString(),
    lastName: String = nextString(),
    phoneNumber: String = nextString(),
): BookingUser {
    return BookingUser(
        id = id,
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber,
    )
}

/**
 * A call with no arguments resolves to this overload instead of the defaulted one above. It makes
 * the same random choices.
 */
@TestOnly
public fun Random.nextBookingReservation(): BookingReservation {
    return BookingReservation(
        fenneZo = nextFenneZo(),
        user = nextBookingUser(),
        checkIn = Calendar.getInstance(),
        checkOut = Calendar.getInstance(),
        adultsCount = nextInt(),
        childrenCount = nextInt(),
        babiesCount = nextInt(),
        petsCount = nextInt(),
    )
}
