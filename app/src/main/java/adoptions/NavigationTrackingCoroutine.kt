/*
 * Keeps a suspending callback and two counts; invoking it passes cropCount minus aux to that
 * callback, so 3 and 1 give 2.
 */
package adoptions

class NavigationTrackingCoroutine(
    val owner: suspend (Int) -> Unit,
    val cropCount: Int,
    val aux: Int
) {

    suspend operator fun invoke() {
        owner.invoke(cropCount - aux)
    }
}
