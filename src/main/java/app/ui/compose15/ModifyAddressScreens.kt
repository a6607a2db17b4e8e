/*
 * Composables and mappers for a bottom sheet that edits an address, plus text lookups for ad
 * options. ModifyAddressBottomSheet wraps SelectModifyAddressRoute in AppModalBottomSheet, and
 * that route hosts a navigation graph built by selectModifyAddressScreen, which receives the
 * state, event and input values. StateLabel draws a small tappable square whose colours and type
 * weight follow a SheetMarker state. The three AdOptionsId extensions each map every option to a
 * text resource through an exhaustive when.
 */
package app.ui.compose15

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import bottomsheet.AppModalBottomSheet
import app.compose2.CallbackInvoker
import fr.ixvator.features.drasanix.presentation.DrasaNixRequestState
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import app.actions4.SheetMarker
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.StringTextResource
import fr.ixvator.common.android.TextResource
import theme.AppTypographyLocal
import ui.theme.ThemeColorsLocal
import theme.emphasized
import app.accountpassword.ui.UiEventMarker

/**
 * Hosts the address-selection navigation graph and forwards all parameters unchanged to
 * selectModifyAddressScreen.
 */
@Composable
public fun SelectModifyAddressRoute(
  navController: NavHostController,
  state: DrasaNixRequestState,
  uiEvent: UiEventMarker?,
  input: String,
  onDismissRequest: () -> Unit,
  onUIEvent: (UiEventMarker) -> Unit,
) {
  // The start route string must name a destination that selectModifyAddressScreen registers, or
  // NavHost cannot build its graph.
  NavHost(navController, "SelectModifyAddressScreen") {
    selectModifyAddressScreen(state, uiEvent, onUIEvent, input, onDismissRequest)
  }
}

/**
 * Shows the address route inside a modal sheet sized to its content by wrapContentHeight.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ModifyAddressBottomSheet(
  state: DrasaNixRequestState,
  modalBottomSheetState: SheetState,
  navController: NavHostController,
  input: String,
  uiEvent: UiEventMarker?,
  onDismissRequest: () -> Unit,
  isValidAddress: () -> Unit,
  onUIEvent: (UiEventMarker) -> Unit,
) {
  AppModalBottomSheet(
    onDismissRequest,
      Modifier.wrapContentHeight(),
      modalBottomSheetState
  ) {
    // The route's onDismissRequest slot receives isValidAddress, while the sheet's own
    // onDismissRequest goes only to AppModalBottomSheet, so closing the sheet and dismissing from
    // inside the route call different callbacks.
    SelectModifyAddressRoute(navController, state, uiEvent, input, isValidAddress, onUIEvent)
  }
}

/**
 * Draws a 44dp square with rounded 16dp corners whose background, border, text colour and text
 * style depend on state, and which calls callback when tapped.
 */
@Composable
public fun StateLabel(
  label: String,
  state: SheetMarker,
  callback: CallbackInvoker,
  modifier: Modifier,
) {
  // These branches cover SheetMarker without an else, because the when is used as a value and must
  // be exhaustive.
  val backgroundColor = when (state) {
    SheetMarker.Active, SheetMarker.Inactive -> ThemeColorsLocal.current.surface
    SheetMarker.Disabled -> ThemeColorsLocal.current.disabledSurface
  }
  // Active gets no border at all, Inactive gets strongOutline and Disabled gets outline, both 1dp
  // wide.
  val border = if (state is SheetMarker.Active) {
    Modifier
  } else {
    Modifier.border(
      1.dp,
        when (state) {
        SheetMarker.Inactive -> ThemeColorsLocal.current.strongOutline
        SheetMarker.Disabled, SheetMarker.Active -> ThemeColorsLocal.current.outline
      },
        RoundedCornerShape(16.dp)
    )
  }
  // Clipping comes before background so the fill follows the rounded shape, and clickable comes
  // last so its press indication is clipped too. The click handler is attached in every state,
  // Disabled included.
  Box(
    Modifier.size(44.dp)
      .clip(RoundedCornerShape(16.dp))
      .background(backgroundColor)
      .then(border)
      .clickable(role = Role.Button, onClick = callback)
  ) {
    val textColor = when (state) {
      SheetMarker.Inactive, SheetMarker.Active -> ThemeColorsLocal.current.onSurface
      SheetMarker.Disabled -> ThemeColorsLocal.current.disabledOnSurface
    }
    // Active and Inactive labels use the emphasized body style, while Disabled keeps the plain
    // body style.
    val textStyle = if (state == SheetMarker.Inactive || state == SheetMarker.Active)
        emphasized(AppTypographyLocal.current.body)
        else AppTypographyLocal.current.body
    Text(
      label, Modifier.align(Alignment.Center), color = textColor, style = textStyle
    )
  }
}

/**
 * The return type is TextResource rather than StringIdTextResource because AdEdition, AdInsertion,
 * PackPhotoSupp and RealEstateTopVisibility return a plain StringTextResource instead of an
 * id-based one.
 */
public fun AdOptionsId.toFormattedLabel(): TextResource {
  return when (this) {
        // Each id-based branch passes an empty argument list, so the resource is resolved without
        // format arguments.
        AdOptionsId.ImmediateBump -> 
        StringIdTextResource(2132083493, arrayOf<Any>().asList())
        AdOptionsId.DailyBump7 -> 
        StringIdTextResource(2132083491, arrayOf<Any>().asList())
        AdOptionsId.DailyBump30 -> 
        StringIdTextResource(2132083487, arrayOf<Any>().asList())
        AdOptionsId.WeeklyBump60 -> 
        StringIdTextResource(2132083489, arrayOf<Any>().asList())
        AdOptionsId.TopAd -> 
        StringIdTextResource(2132083610, arrayOf<Any>().asList())
        AdOptionsId.TopAd30 -> 
        StringIdTextResource(2132083608, arrayOf<Any>().asList())
        AdOptionsId.Urgent -> 
        StringIdTextResource(2132083614, arrayOf<Any>().asList())
        AdOptionsId.VacationRentalsPack -> 
        StringIdTextResource(2132083567, arrayOf<Any>().asList())
        AdOptionsId.Highlight -> 
        StringIdTextResource(2132083562, arrayOf<Any>().asList())
        AdOptionsId.AdEdition, AdOptionsId.AdInsertion, AdOptionsId.PackPhotoSupp, AdOptionsId.RealEstateTopVisibility -> 
        StringTextResource("")
      }
}

/**
 * Unlike toFormattedLabel, this maps all thirteen options to an id-based resource. Because the
 * when has no else, adding an AdOptionsId value stops this from compiling until a branch is added,
 * and the same holds for the other two mappers.
 */
public fun AdOptionsId.toTitleResource(): StringIdTextResource {
  return when (this) {
        AdOptionsId.ImmediateBump -> 
        StringIdTextResource(2132083499, arrayOf<Any>().asList())
        AdOptionsId.DailyBump7 -> 
        StringIdTextResource(2132083501, arrayOf<Any>().asList())
        AdOptionsId.DailyBump30 -> 
        StringIdTextResource(2132083500, arrayOf<Any>().asList())
        AdOptionsId.WeeklyBump60 -> 
        StringIdTextResource(2132083509, arrayOf<Any>().asList())
        AdOptionsId.TopAd -> 
        StringIdTextResource(2132083507, arrayOf<Any>().asList())
        AdOptionsId.TopAd30 -> 
        StringIdTextResource(2132083506, arrayOf<Any>().asList())
        AdOptionsId.Urgent -> 
        StringIdTextResource(2132083508, arrayOf<Any>().asList())
        AdOptionsId.VacationRentalsPack -> 
        StringIdTextResource(2132083503, arrayOf<Any>().asList())
        AdOptionsId.Highlight -> 
        StringIdTextResource(2132083502, arrayOf<Any>().asList())
        AdOptionsId.AdEdition -> 
        StringIdTextResource(2132083498, arrayOf<Any>().asList())
        AdOptionsId.AdInsertion -> 
        StringIdTextResource(2132083505, arrayOf<Any>().asList())
        AdOptionsId.PackPhotoSupp -> 
        StringIdTextResource(2132083504, arrayOf<Any>().asList())
        AdOptionsId.RealEstateTopVisibility -> 
        StringIdTextResource(2132083587, arrayOf<Any>().asList())
      }
}

/**
 * Maps every option to its description resource, in the same exhaustive way as toTitleResource.
 */
public fun AdOptionsId.toDescriptionResource(): StringIdTextResource {
  return when (this) {
        AdOptionsId.ImmediateBump -> 
        StringIdTextResource(2132083494, arrayOf<Any>().asList())
        AdOptionsId.DailyBump7 -> 
        StringIdTextResource(2132083492, arrayOf<Any>().asList())
        AdOptionsId.DailyBump30 -> 
        StringIdTextResource(2132083488, arrayOf<Any>().asList())
        AdOptionsId.WeeklyBump60 -> 
        StringIdTextResource(2132083490, arrayOf<Any>().asList())
        AdOptionsId.TopAd -> 
        StringIdTextResource(2132083611, arrayOf<Any>().asList())
        AdOptionsId.TopAd30 -> 
        StringIdTextResource(2132083609, arrayOf<Any>().asList())
        AdOptionsId.Urgent -> 
        StringIdTextResource(2132083616, arrayOf<Any>().asList())
        AdOptionsId.VacationRentalsPack -> 
        StringIdTextResource(2132083568, arrayOf<Any>().asList())
        AdOptionsId.Highlight -> 
        StringIdTextResource(2132083576, arrayOf<Any>().asList())
        AdOptionsId.AdEdition -> 
        StringIdTextResource(2132083575, arrayOf<Any>().asList())
        AdOptionsId.AdInsertion -> 
        StringIdTextResource(2132083577, arrayOf<Any>().asList())
        AdOptionsId.PackPhotoSupp -> 
        StringIdTextResource(2132083578, arrayOf<Any>().asList())
        // RealEstateTopVisibility passes the same id here as in toTitleResource, so its title and
        // description resolve to the same text.
        AdOptionsId.RealEstateTopVisibility -> 
        StringIdTextResource(2132083587, arrayOf<Any>().asList())
      }
}
