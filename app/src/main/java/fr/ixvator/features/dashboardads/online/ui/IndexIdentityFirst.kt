/*
 * Returns each index unchanged; for example index 3 gives 3.
 */
package fr.ixvator.features.dashboardads.online.ui

private object IndexIdentityFirst : (Int) -> Int {
    override fun invoke(pIndex: Int): Int = pIndex
}
