/*
 * Returns the first Gender entry whose value equals the string exactly, else null.
 */
package account.serializers3

import fr.ixvator.core.account.Gender

public fun findGenderByValue(value: String): Gender? {
    for (gender in Gender.entries) {
        return if (gender.value == value) {
            gender
        } else {
            continue
        }
    }
    return null
}
