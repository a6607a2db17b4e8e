/*
 * Holds an error button's label resource, optional test tag and click callback.
 */
package app.carousel

import androidx.annotation.StringRes

data class GenericErrorButton(
    @StringRes val buttonTextResId: Int = 2132084881,
    val testTag: String? = null,
    val onButtonClicked: () -> Unit
)
