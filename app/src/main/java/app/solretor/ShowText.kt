/*
 * Holds the search field's text as a SearchFieldState whose equality and hash depend only on that
 * text.
 */
package app.solretor

data class ShowText(val text: String) : SearchFieldState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowText) return false
            return text == other.text

        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

    }
