/*
 * Renders one of three composable contents, picked by arity. Each variant casts proxy and receiver
 * to the types it needs and gives its own meaning to the two flags. Variant 0 draws a read-only
 * filled text field that anchors an exposed dropdown menu. Variant 1 draws a surface button that
 * can show a loading state. Any other value draws a pull-to-refresh indicator. A proxy or receiver
 * of the wrong type makes the cast throw ClassCastException.
 */
package app.galnemex.company

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.buttons.ButtonIntent
import button.ColoredTextButton
import catalog.alternateIcon
import icon.IconResource
import app.listing.ListingCategory
import modifier.configure
import app.form.fields.ErrorLevel
import textfield.FilledTextField
import ui.theme.ThemeColorsLocal

class ComposeContentLambda(
    // Selects the content variant: 0 dropdown field, 1 button, otherwise refresh indicator.
    val arity: Int,
    val proxy: Any?,
    val primaryFlag: Boolean,
    val secondaryFlag: Boolean,
) {

    /**
     * Fixes arity at 1 and stores onClick as proxy, so objects built this way always show the
     * button variant.
     */
    constructor(primaryFlag: Boolean, secondaryFlag: Boolean, onClick: () -> Unit) :
        this(1, onClick, primaryFlag, secondaryFlag)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(receiver: Any) {
        when (arity) {
            0 -> {
                // Here proxy must be a ListingCategory; any other value fails the cast.
                val category = proxy as ListingCategory

                // menuAnchor is only reachable inside ExposedDropdownMenuBoxScope, so the receiver
                // must be that scope. PrimaryNotEditable marks the field as an anchor that is not
                // typed into.
                val modifier = with(receiver as ExposedDropdownMenuBoxScope) {
                    Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable)
                }
                // primaryFlag turns on the error state; false passes null, which means no error.
                val errorLevel = if (primaryFlag) ErrorLevel.Error else null
                val label = stringResource(2132082916)
                val hint = stringResource(2132082901)
                val supportingText = stringResource(2132082905)
                // NA shows a fallback string; any other category shows the string resource held in
                // its value.
                val text = if (category != ListingCategory.NA) {
                    stringResource(category.value)
                } else {
                    stringResource(2132082897)
                }

                // The value-change callback does nothing because the text comes from the category,
                // not from typing. secondaryFlag only sets how the trailing arrow looks (expanded
                // or not).
                FilledTextField(
                    text,
                    {},
                    modifier,
                    true,
                    true,
                    hint = hint,
                    supportingText = supportingText,
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = secondaryFlag) },
                    isError = errorLevel,
                    label = label,
                )
            }

            1 -> {
                val onClick = proxy as () -> Unit
                // primaryFlag chooses the icon here and the label at resId, so the icon and label
                // always change together.
                val icon = if (primaryFlag) alternateIcon() else IconResource(2131232333)
                // secondaryFlag means loading: it drops the icon, disables the button and shows a
                // spinner. For example, (true, true) gives the alternate label, no icon, and a
                // disabled button that is loading.
                val buttonIcon = if (secondaryFlag) null else icon
                val resId = if (primaryFlag) 2132087598 else 2132087597
                val label2 = stringResource(resId)
                ColoredTextButton(
                    onClick = onClick,
                    text = label2,
                    intent = ButtonIntent.Surface,
                    enabled = !secondaryFlag,
                    icon = buttonIcon,
                    isLoading = secondaryFlag,
                )
            }

            else -> {
                val state = proxy as PullToRefreshState
                // primaryFlag decides whether anything is drawn; when it is false this branch
                // composes nothing. secondaryFlag is passed on as the refreshing state.
                if (primaryFlag) {
                    // align is only available in BoxScope, so the receiver must be a BoxScope.
                    val modifier = with(receiver as BoxScope) {
                        Modifier.align(Alignment.TopCenter)
                    }.configure { }
                    val indicatorColor = ThemeColorsLocal.current.primary
                    PullToRefreshDefaults.Indicator(
                        state = state,
                        isRefreshing = secondaryFlag,
                        modifier = modifier,
                        color = indicatorColor,
                    )
                }
            }
        }
    }
}
