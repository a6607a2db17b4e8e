/*
 * Defines four fixed options, each pairing a tracking string with a priority from 1 to 4; all()
 * returns them in ascending priority order.
 */
package fr.ixvator.libraries.adviewshared.tracking

sealed class Options(
    val value: String,
    val priority: Int
) {

    data object PackBooster : Options("booster", 1)

    data object Featured : Options("gallery", 2)

    data object TopList : Options("toplist", 3)

    data object Urgent : Options("urgent", 4)

    companion object {
        const val SEPARATOR = "_"

        fun all(): List<Options> = listOf(PackBooster, Featured, TopList, Urgent)
    }
}
