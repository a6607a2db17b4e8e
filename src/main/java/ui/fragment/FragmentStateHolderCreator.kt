/*
 * Function object that creates a new FragmentStateHolder with its no-argument constructor on every
 * call.
 */
package ui.fragment

object FragmentStateHolderCreator : () -> FragmentStateHolder {
    override fun invoke() = FragmentStateHolder()
}
