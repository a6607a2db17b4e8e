/*
 * Wraps either of two inflated view bindings behind one set of properties, so the same screen code
 * can drive both booking layouts without checking which one was inflated. Each secondary
 * constructor maps its binding's fields onto the primary constructor, choosing where each shared
 * role lives in that layout. Non-null properties are filled from both layouts; nullable ones are
 * filled from only one. The object only holds references to views that already exist, so the
 * binding must be inflated before it is wrapped.
 */
package fr.ixvator.features.bririvex

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.AppBarLayout

import fr.ixvator.common.android.databinding.CommonandroidLayoutConnectionErrorRetryBinding
import fr.ixvator.features.bririvex.databinding.BririVexActivityBinding
import fr.ixvator.features.bririvex.databinding.BririVexAdviewActivityBinding
import fr.ixvator.features.bririvex.databinding.BririVexBottombarBinding
import fr.ixvator.features.bririvex.databinding.IncludeBookingInformationBinding
import fr.ixvator.holidayscore.databinding.HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding
import fr.ixvator.holidayscore.databinding.HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding
import fr.ixvator.libraries.melrevel.compose.MelreVelComposeView
import fr.ixvator.libraries.melrevel.legacy.IMelreVelView

/**
 * Common view accessors over the two booking availabilities layouts; views missing from a layout are null.
 */
@Deprecated(
    message = "To be deleted once the feature is migrated to Compose and the FF is removed"
)
/**
 * Nullable parameters mark views that exist in one layout only. warningIcon,
 * bottomBarDetailTextView and includeBookingBottomBar come only from the ad-view layout, while
 * bririVexPriceLoadingTabletLayout, bririVexContactInfoText and bririVexContactButton come only
 * from the activity layout. Both the legacy calendar and the Compose calendar are non-null and
 * supplied by both constructors, so either one can be shown. All properties are read-only and
 * fixed at construction.
 */
class BririVexBinding(
    val root: View,
    val appBarLayout: AppBarLayout,
    val toolbar: Toolbar,
    val includeBookingInformation: IncludeBookingInformationBinding,
    val bririVexWarning: TextView,
    val warningIcon: ImageView?,
    val bririVexCalendar: IMelreVelView,
    val bririVexCalendarCompose: MelreVelComposeView,
    val bririVexProgressBar: ProgressBar,
    val bririVexPriceLoadingTabletLayout: LinearLayout?,
    val bririVexRetryLayout: CommonandroidLayoutConnectionErrorRetryBinding,
    val bririVexContactInfoText: TextView?,
    val bottomBarDetailTextView: TextView?,
    val bririVexBookButton: Button,
    val bririVexContactButton: Button?,
    val calendarAvailabilitiesInfoUpToDate: HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding,
    val calendarAvailabilitiesInfoNotUpToDate: HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding,
    val includeBookingBottomBar: BririVexBottombarBinding?,
) {
    /**
     * Adapter for the activity layout: the warning text and the tablet price loading layout are
     * read from the included booking information binding rather than from the root, and the book
     * and contact buttons are top-level views. The warning icon, bottom bar detail text and bottom
     * bar binding do not exist in this layout and stay null. The two calendar confirmation
     * bindings map from fields whose names contain Confirmation onto the shorter property names.
     */
    constructor(viewBinding: BririVexActivityBinding) : this(
        root = viewBinding.root,
        appBarLayout = viewBinding.appBarLayout,
        toolbar = viewBinding.toolbar,
        includeBookingInformation = viewBinding.includeBookingInformation,
        bririVexWarning = viewBinding.includeBookingInformation.bririVexWarning,
        warningIcon = null,
        bririVexCalendar = viewBinding.bririVexCalendar,
        bririVexCalendarCompose = viewBinding.bririVexCalendarCompose,
        bririVexProgressBar = viewBinding.bririVexProgressBar,
        bririVexPriceLoadingTabletLayout = viewBinding.includeBookingInformation.bririVexPriceLoadingTabletLayout,
        bririVexRetryLayout = viewBinding.bririVexRetryLayout,
        bririVexContactInfoText = viewBinding.bririVexContactInfoText,
        bottomBarDetailTextView = null,
        bririVexBookButton = viewBinding.bririVexBookButton,
        bririVexContactButton = viewBinding.bririVexContactButton,
        calendarAvailabilitiesInfoUpToDate = viewBinding.calendarAvailabilitiesConfirmationInfoUpToDate,
        calendarAvailabilitiesInfoNotUpToDate = viewBinding.calendarAvailabilitiesConfirmationInfoNotUpToDate,
        includeBookingBottomBar = null,
    )

    /**
     * Adapter for the ad-view layout: the warning text and icon sit at the top level, and the book
     * button is the bottom bar's orange button, so callers driving bririVexBookButton
     * act on the bottom bar. The tablet price loading layout, contact info text and contact button
     * do not exist here and stay null, so code using them must tolerate their absence.
     */
    constructor(viewBinding: BririVexAdviewActivityBinding) : this(
        root = viewBinding.root,
        appBarLayout = viewBinding.appBarLayout,
        toolbar = viewBinding.toolbar,
        includeBookingInformation = viewBinding.includeBookingInformation,
        bririVexWarning = viewBinding.bririVexWarningTextview,
        warningIcon = viewBinding.warningIcon,
        bririVexCalendar = viewBinding.bririVexCalendar,
        bririVexCalendarCompose = viewBinding.bririVexCalendarCompose,
        bririVexProgressBar = viewBinding.bririVexProgressBar,
        bririVexPriceLoadingTabletLayout = null,
        bririVexRetryLayout = viewBinding.bririVexRetryLayout,
        bririVexContactInfoText = null,
        bottomBarDetailTextView = viewBinding.includeBookingBottomBar.bottomBarDetailTextView,
        bririVexBookButton = viewBinding.includeBookingBottomBar.bottomBarOrange,
        bririVexContactButton = null,
        calendarAvailabilitiesInfoUpToDate = viewBinding.calendarAvailabilitiesConfirmationInfoUpToDate,
        calendarAvailabilitiesInfoNotUpToDate = viewBinding.calendarAvailabilitiesConfirmationInfoNotUpToDate,
        includeBookingBottomBar = viewBinding.includeBookingBottomBar,
    )
}
