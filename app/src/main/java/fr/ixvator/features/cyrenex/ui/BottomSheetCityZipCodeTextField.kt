/*
 * Renders a full-width city-or-zip-code text field as lazy list item content, with 16 dp below it,
 * since the class is itself the composable item lambda.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.textfields.TextField
import fr.ixvator.features.cyrenex.R

internal class BottomSheetCityZipCodeTextField(
    private val value: String,
    private val onChange: (String) -> Unit
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The shown text is the constructor value and edits only go to onChange, so the caller
        // must supply the new value for it to appear.
        TextField(
            value = value,
            onValueChange = onChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            placeholder = stringResource(id = R.string.cyrenex_city_or_zicode)
        )
    }
}
