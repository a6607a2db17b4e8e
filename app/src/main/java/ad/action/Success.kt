package ad.action

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Success(
    @StringRes private val messageResId: Int,
    @DrawableRes private val iconResId: Int? = null
) : FeedbackState() {
    /**
     * A success message never has a title.
     */
    override fun getTitleResId(): Int? = null
    override fun getMessageResId(): Int = messageResId
    override fun getIconResId(): Int? = iconResId

    // The title is always null but still takes part in hashCode and toString
    override fun hashCode(): Int = messageResId.hashCode() * 961 + (iconResId?.hashCode() ?: 0)

    override fun toString(): String =
        "Success(messageResId=$messageResId, titleResId=null, iconResId=$iconResId)"
}
