/*
 * ChoiceItem that carries only a label and has no selection flag; it prints as Header.
 */
package app.deposit.state

data class HeaderItemState(override val label: String) : ChoiceItem {
    override fun toString(): String = "Header(label=$label)"
}
