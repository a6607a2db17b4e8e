/*
 * Top app bar with an empty title and no actions, whose only control is the up icon that calls
 * onUpClick; it is marked ExperimentalMaterial3Api, so callers must opt in as well.
 */
package fr.ixvator.features.accountphonenumberpart

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon

@Composable
@ExperimentalMaterial3Api
internal fun AccountPhoneNumberTopBar(
    onUpClick: () -> Unit
) = TopAppBar(
    title = {},
    navigationIcon = {
        UpNavigationIcon(onClick = onUpClick)
    },
    actions = {}
)
