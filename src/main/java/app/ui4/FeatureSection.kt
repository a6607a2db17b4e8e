/*
 * Renders a scrollable explanation whose heading, intro and list of icon rows all depend on one
 * enabled flag. It also checks by name whether any registered feature entry is on, and adjusts a
 * text interval against a second one by shrinking or shifting it by the second's length. The
 * composables read text styles from ThemeColors3.current, while the two non-UI functions are plain
 * computations over FeatureEntry.all and TextInterval bounds.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bounds.TextInterval
import app.bridge3.Feature
import app.bridge3.FeatureEntry
import app.bridge3.FeatureRegistry
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import app.ui.compose12.Icon2
import ui.theme.ThemeColors3
import app.carousel.ComposeHelpers
import app.dimens.ScreenPadding
import app.notificationpreferences.ui.TextComponent
import app.room.tracker.StringResources
import app.text.TextWeight
import java.util.Collections
import kotlin.collections.HashSet

object FeatureSection {
    @Composable
    fun TextWithIcon(
        text: String,
        modifier: Modifier = Modifier,
        icon: Int? = null
    ) {
        Row(
            modifier = modifier
        ){

            // With no icon, neither the icon nor its 16dp spacer is drawn, so the text starts at
            // the row's edge instead of being indented.
            if (icon != null) {
                Icon2(icon, null)
                HorizontalSpacer(16.dp)
            }
            // The text fills the remaining width, and its 16dp bottom padding is what separates
            // consecutive rows; the style is the theme body style with only the font weight
            // changed.
            TextComponent.Text(text, Modifier.fillMaxWidth(
                1.0f).padding(bottom = 16.dp), style = ThemeColors3.current.bodyStyle.copy(fontWeight = TextWeight.emphasis))

        }
    }

    @Composable
    fun ChoiceGroup(
        enabled: Boolean,
        modifier: Modifier = Modifier
    ) {
        // verticalScroll comes before the padding in the chain, so the padding lies inside the
        // scrolled content and scrolls with it.
        Column( modifier = modifier.verticalScroll(rememberScrollState()).fillMaxWidth(1.0f)
            .padding(horizontal = ScreenPadding.horizontal(), vertical = 16.dp)
        ){

            // The flag picks the header, the intro paragraph and the list that follows the one row
            // shown in both states: six more rows when enabled and five when not, each list ending
            // in a row without an icon.
            val header = if (enabled) StringResources.string(2132086233) else StringResources.string(2132086232)

            TextComponent.Text(header, Modifier.fillMaxWidth(1.0f).padding(bottom = 16.dp), style = ThemeColors3.current.headerStyle)

          ComposeHelpers.ResourceText(if (enabled) 2132086231 else 2132086240, Modifier.fillMaxWidth(1.0f).padding(bottom = 16.dp), ThemeColors3.current.bodyStyle)

            TextWithIcon(StringResources.string(2132086230), icon = 2131231274)
            if (enabled) {

                TextWithIcon(StringResources.string(2132086226), icon = 2131231275)

                TextWithIcon(StringResources.string(2132086229), icon = 2131231276)


                TextWithIcon(StringResources.string(2132086228), icon = 2131231277)

                TextWithIcon(StringResources.string(2132086225), icon = 2131231278)

                TextWithIcon(StringResources.string(2132086224), icon = 2131231279)

                TextWithIcon(StringResources.string(2132086227), icon = null)




            } else {

                TextWithIcon(StringResources.string(2132086236), icon = 2131231275)

                TextWithIcon(StringResources.string(2132086239), icon = 2131231276)

                TextWithIcon(StringResources.string(2132086238), icon = 2131231277)

                TextWithIcon(StringResources.string(2132086235), icon = 2131231278)

                TextWithIcon(StringResources.string(2132086237), icon = null)


            }
            // This closing paragraph appears in both states and gets 24dp bottom padding instead
            // of the 16dp used above.
            ComposeHelpers.ResourceText(2132086234, Modifier.fillMaxWidth(1.0f).padding(bottom = 24.dp), ThemeColors3.current.bodyStyle)

        }
    }

   /**
    * Scans every FeatureEntry for the given name and returns true as soon as one match reports
    * enabled or available.
    */
   fun isFeatureEnabled(name: String): Boolean {
       FeatureRegistry.defaultEntry
       // The scan reads through an unmodifiable view, so nothing here can alter FeatureEntry.all.
       val features: Collection<Feature> = Collections.unmodifiableSet(FeatureEntry.all)
       val matching = HashSet<Feature>()
       for (feature in features) {
           // Every element is cast to FeatureEntry, so a Feature of any other type in the set
           // fails here with ClassCastException.
           if ((feature as FeatureEntry).name == name) {
               matching.add(feature)
           }
       }
       // A name with no entry throws instead of returning false, so a mistyped name surfaces as an
       // error rather than as a disabled feature.
       if (matching.isEmpty()) {
           throw RuntimeException("Unknown feature $name")
       }



       for (feature in matching) {
           val entry = feature as FeatureEntry
           // isAvailable is consulted only when isEnabled is false, and when several entries share
           // the name, one that qualifies is enough.
           if (entry.isEnabled() || entry.isAvailable()) {
               return true
           }
       }


       return false
   }


   infix fun TextInterval.intersectRange(other: TextInterval): TextInterval {
       val thisStart = start
       val thisEnd = end
       val otherStart = other.start
       val otherEnd = other.end

       // Starting from the current bounds means an other that begins at or after this end leaves
       // the interval unchanged.
       var newStart = thisStart
       var newEnd = thisEnd

       // The strict comparisons treat intervals that only touch as not overlapping: for this 2..5
       // and other 5..8 the test fails, and since thisEnd 5 is not above otherStart 5 the bounds
       // stay 2..5.
       if (otherStart < thisEnd && thisStart < otherEnd) {
           if (otherStart <= thisStart && thisEnd <= otherEnd) {
               // Other range covers this range: collapse to its start
               newStart = otherStart
               newEnd = otherStart
           } else if (thisStart <= otherStart && otherEnd <= thisEnd) {
               // This range contains the other range: shorten by its length
               newEnd = thisEnd - other.length
           } else if (thisStart >= otherEnd || otherStart > thisStart) {
               // Other range overlaps the tail of this range
               newEnd = otherStart
           } else {
               // Other range overlaps the head of this range
               newStart = otherStart
               // Inside an overlap thisStart >= otherEnd cannot hold, so the branch above runs
               // exactly when other starts inside this and ends past it; reaching here means other
               // starts at or before this start and ends inside it.
               newEnd = thisEnd - other.length
           }
       } else if (thisEnd > otherStart) {
           // Other range lies before this range: shift by its length
           newStart = thisStart - other.length
           // For this 10..15 and other 2..4 there is no overlap and 15 > 2, so both bounds drop by
           // other.length.
           newEnd = thisEnd - other.length
       }
       return com.google.android.gms.internal.measurement.I1_2.c(newStart, newEnd)
   }
}
