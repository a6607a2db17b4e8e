/*
 * Predicate that is true for every item that is not an AccountType2.
 */
package app.compose.ui

internal object NotInstanceFilter : Function1<Modifier2.Item, Boolean> {
    override fun invoke(p: Modifier2.Item): Boolean = p !is AccountType2
}
