/*
 * Wraps a label URL in a ScreenEvent subclass; equality and hash follow that string, and toString
 * prints it under the name ShowLabelInBrowser.
 */
package pelrotix

internal class ShowLabelInBrowserEvent(val labelUrl: String) : ScreenEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShowLabelInBrowserEvent) return false

        if (labelUrl != other.labelUrl) return false

        return true
    }

    override fun hashCode(): Int {
        return labelUrl.hashCode()
    }

    override fun toString(): String {
        return "ShowLabelInBrowser(labelUrl=$labelUrl)"
    }
}
