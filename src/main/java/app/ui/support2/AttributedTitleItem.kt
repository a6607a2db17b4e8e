/*
 * Keeps an optional title taken from XML attributes and makes it part of equality and hashing on
 * top of the inherited state.
 */
package app.ui.support2

import F4.S_2
import F4.e_2
import F4.y_2
import android.content.Context
import android.util.AttributeSet

class AttributedTitleItem(scopeKey: S_2) : y_2(scopeKey), e_2 {

    var title: String? = null

    override fun equals(other: Any?): Boolean =
        this === other || (other is AttributedTitleItem && super.equals(other) && this.title == other.title)

    override fun hashCode(): Int {
        val base = super.hashCode()
        // With a base hash of 7 and no title this gives 217.
        return 31 * base + if (title != null) title.hashCode() else 0
    }

    override fun j(context: Context, attrs: AttributeSet) {
        super.j(context, attrs)
        val resources = context.resources
        val typedArray = resources.obtainAttributes(attrs, AccountType2.attributes)
        val maybeTitle = typedArray.getString(0)
        // An absent attribute leaves any earlier title in place.
        if (maybeTitle != null) {
            this@AttributedTitleItem.title = maybeTitle
        }
        typedArray.recycle()
    }
}
