/*
 * Each invocation calls exactly one content function, always passing the arguments in the same
 * order: changed flags, composer, modifier, key, source. It then returns Unit, and the second
 * argument is never read. One constructor takes kind explicitly; the other always builds the kind
 * 4 variant.
 */
package app.dispatch8;

import cyrenex.ui.AccountFormComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.account3.AddressFieldComposables;
import app.calendar.MeldeVikSelectionDetailsKt;
import app.categories.DetailsSections;
import androidx.compose.ui.Modifier;
import app.compose11.ZalraRixComposables;
import app.profilereport.ui.ReportComposablesKt;
import app.results2.ComposeSections;
import app.ui.compose15.MiscComposables;
import app.ui.compose15.UiHelpers;
import app.ui.compose21.FormSentScreenKt;
import app.ui4.SplitPaymentSummary;
import app.ui4.TextInputHelpers;

import fr.ixvator.features.dralatra.ui.premium.UpsellScreenKt;

import mivavan.ui.MivaVanComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import notificationcenter.ui.NotificationItemComposables;

import ui.adview.section.AdViewSection;

/**
 * Composable lambda that forwards a modifier and two texts to one of several
 * content functions, selected by kind.
 */
public final class ScreenActionDispatch implements Function2 {
	/**
	 * Fixed at construction, so one instance always renders the same function.
	 */
	public final int kind;
	public final Modifier scope;
	public final String key;
	public final String source;

	@Override
	public final Object invoke(Object param1, Object param2) {
		// The cast runs before the switch, so a non-Composer first argument fails for every kind.
		Composer composer = (Composer) param1;
		// Kinds 0 to 16 each map to their own function; any other value, for example 17 or -3,
		// falls through to TitleSubtitle.
		switch (kind) {
			case 0:
				// Branches pass updateChangedFlags either 385 or 1 depending on the target; keep
				// each constant with its function when reordering cases.
				ParcelDeliveryScreensKt.dateRangeText(RecomposeScopeImplKt.updateChangedFlags(385), composer, scope, key, source);
				break;
			case 1:
				ReportComposablesKt.ReasonSummary(RecomposeScopeImplKt.updateChangedFlags(385), composer, scope, key, source);
				break;
			case 2:
				NotificationItemComposables.NotificationTitleAndContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, scope, key, source);
				break;
			case 3:
				UpsellScreenKt.UpsellTexts(RecomposeScopeImplKt.updateChangedFlags(385), composer, scope, key, source);
				break;
			case 4:
				// Kind 4 is also what the four-argument constructor fixes, so instances built that
				// way always land here.
				TextInputHelpers.showOptionalTexts(RecomposeScopeImplKt.updateChangedFlags(1), composer, scope, key, source);
				break;
			case 5:
				SplitPaymentSummary.renderRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, scope, key, source);
				break;
			case 6:
				UiHelpers.CartIdAndDate(RecomposeScopeImplKt.updateChangedFlags(1), composer, scope, key, source);
				break;
			case 7:
				MiscComposables.keyValueRow(RecomposeScopeImplKt.updateChangedFlags(385), composer, scope, key, source);
				break;
			case 8:
				MeldeVikSelectionDetailsKt.detailRow(RecomposeScopeImplKt.updateChangedFlags(385), composer, scope, key, source);
				break;
			case 9:
				ZalraRixComposables.PriceRangeRows(RecomposeScopeImplKt.updateChangedFlags(385), composer, scope, key, source);
				break;
			case 10:
				DetailsSections.ContactSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, scope, key, source);
				break;
			case 11:
				FormSentScreenKt.showLabeledTextRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, scope, key, source);
				break;
			case 12:
				AdViewSection.SectionContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, scope, key, source);
				break;
			case 13:
				AddressFieldComposables.renderHighlightedText(RecomposeScopeImplKt.updateChangedFlags(1), composer, scope, key, source);
				break;
			case 14:
				AccountFormComposables.drawHighlightedText(RecomposeScopeImplKt.updateChangedFlags(1), composer, scope, key, source);
				break;
			case 15:
				MivaVanComposablesKt.EmptyStateView(RecomposeScopeImplKt.updateChangedFlags(1), composer, scope, key, source);
				break;
			case 16:
				// Case 16 and default both call ComposeSections, but different functions:
				// SecondaryTitleSubtitle versus TitleSubtitle.
				ComposeSections.SecondaryTitleSubtitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, scope, key, source);
				break;
			default:
				ComposeSections.TitleSubtitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, scope, key, source);
				break;
		}
		return Unit.INSTANCE;
	}

	/**
	 * General constructor; kind picks the branch in invoke and is not range-checked.
	 */
	public ScreenActionDispatch(String key, String source, Modifier scope, int ignored, int kind) {
		this.kind = kind;
		this.key = key;
		this.source = source;
		this.scope = scope;
	}

	/**
	 * Shorthand for kind 4, taking the modifier first instead of last.
	 */
	public ScreenActionDispatch(Modifier scope, String key, String source, int ignored) {
		this.kind = 4;
		this.scope = scope;
		this.key = key;
		this.source = source;
	}
}
