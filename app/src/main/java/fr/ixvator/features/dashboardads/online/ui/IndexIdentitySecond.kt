/*
 * Returns the given index as is, so 0 maps to 0.
 */
package fr.ixvator.features.dashboardads.online.ui

private object IndexIdentitySecond : (Int) -> Int {
    override fun invoke(pIndex: Int): Int = pIndex
}
