/*
 * Either builds a new fragment for one page, with arguments taken from the host activity's view
 * model, or acts on the host by opening another screen or clearing its dialog state. invoke
 * returns a fragment for steps 0, 3, 5, 6 and every other value, and Unit for steps 1, 2 and 4.
 * Callers must therefore cast the result to match the step they built. Each call creates a fresh
 * fragment.
 */
package adoptions.navigation;

import androidx.compose.runtime.MutableState;
import Pd0.a_2;
import dashboard.DashboardNavigator;
import fr.ixvator.features.obvenex.BookInformationIsbn;
import fr.ixvator.features.obvenex.ui.ObveNexActivity;
import fr.ixvator.features.obvenex.ui.pages.congratulation.CongratsFragment;
import fr.ixvator.features.obvenex.ui.pages.edit.EditSummaryFragment;
import fr.ixvator.features.obvenex.ui.pages.photo.dynamic.PhotoFragment;
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingFragment;
import fr.ixvator.features.obvenex.ui.pages.variations.VariationsFragment;
import isbn.AttachmentMetadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import navigator.Navigator;
import ui.compose.util.ComposeUiUtils;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

/**
 * Actions and fragment factories used by {@link ObveNexActivity}, selected by {@code step}.
 */
public final class DepositActivityAction implements Function0 {
	/**
	 * Fixed at construction and chooses the single branch that invoke runs.
	 */
	public final int step;
	public final ObveNexActivity activity;

	public DepositActivityAction(ObveNexActivity activity, int step) {
		this.step = step;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		// Used when the view model holds no ad id, so the photo page then gets null under
		// AD_ID_KEY.
		String noAdId = null;
		Unit unit = Unit.INSTANCE;
		ObveNexActivity host = activity;
		switch (step) {
			case 0:
				int index = ObveNexActivity.$r8$clinit;
				AttachmentMetadata isbnFile = (AttachmentMetadata) host.getViewModel().savedState.get("ISBN_NAVIGATION_KEY");
				BookInformationIsbn bookInformation = (BookInformationIsbn) host.getViewModel().savedState.get("BOOK_INFORMATION_KEY");
				Long adId = host.getViewModel().adId;
				// Here the ad id is passed as a string, so 42L becomes "42". The CongratsFragment
				// branch passes it as a long under a different key.
				String adIdString = adId != null ? adId.toString() : noAdId;
				Fragment fragment = new PhotoFragment();
				fragment.setArguments(BundleKt.bundleOf(
					new Pair<>("ISBN_NAVIGATION_KEY", isbnFile),
					new Pair<>("BOOK_INFORMATION_KEY", bookInformation),
					new Pair<>("AD_ID_KEY", adIdString)
				));
				return fragment;
			case 1:
				int index1 = ObveNexActivity.$r8$clinit;
				// Opens the activity from the navigator's intent with fixed flags, then
				// finishAffinity closes this activity and those below it in the task that share
				// its affinity.
				host.startActivity(((Navigator) ((a_2)
					host.getNavigators().navigator).get()).newIntent(host).setFlags(335544320));
				host.finishAffinity();
				return unit;
			case 2:
				int index2 = ObveNexActivity.$r8$clinit;
				// Same as step 1, but the intent comes from the dashboard navigator.
				host.startActivity(((DashboardNavigator) ((a_2)
					host.getNavigators().dashboardNavigator).get()).newIntent(host).setFlags(335544320));
				host.finishAffinity();
				return unit;
			case 3:
				int index3 = ObveNexActivity.$r8$clinit;
				Pair[] pairs = new Pair[3];
				String categoryId = host.getViewModel().getCategoryId();
				String subject = (String) host.getViewModel().savedState.get("SUBJECT_KEY");
				String adTypeId = host.getViewModel().getAdTypeId();
				// The arguments go through ComposeUiUtils.setFragmentArguments rather than
				// setArguments. All three pairs are filled in before that call.
				EditSummaryFragment fragment1 = new EditSummaryFragment();
				pairs[0] = new Pair<>("AD_TYPE_ID_KEY", adTypeId);
				pairs[1] = new Pair<>("CATEGORY_ID_KEY", categoryId);
				pairs[2] = new Pair<>("SUBJECT_KEY", subject);
				ComposeUiUtils.setFragmentArguments(fragment1, pairs);
				return fragment1;
			// Sets the host's dialog state to null and creates no fragment.
			case 4:
				((MutableState) host.dialogState).setValue(null);
				return unit;
			case 5:
				int index4 = ObveNexActivity.$r8$clinit;
				Pair[] pairs1 = new Pair[1];
				// The value stored under LIST_ID_KEY is passed to the shipping page under the key
				// "saved_state:ad_id".
				String adId1 = (String) host.getViewModel().savedState.get("LIST_ID_KEY");
				Fragment fragment2 = new ShippingFragment();
				pairs1[0] = new Pair<>("saved_state:ad_id", adId1);
				fragment2.setArguments(BundleKt.bundleOf(pairs1));
				return fragment2;
			case 6:
				int index5 = ObveNexActivity.$r8$clinit;
				Pair[] pairs2 = new Pair[2];
				String categoryId1 = host.getViewModel().getCategoryId();
				String adTypeId1 = host.getViewModel().getAdTypeId();
				Fragment fragment3 = new VariationsFragment();
				pairs2[0] = new Pair<>("CATEGORY_ID_KEY", categoryId1);
				pairs2[1] = new Pair<>("AD_TYPE_ID_KEY", adTypeId1);
				fragment3.setArguments(BundleKt.bundleOf(pairs2));
				return fragment3;
			// Every step that is not 0 to 6, negative ones included, builds CongratsFragment.
			default:
				int index6 = ObveNexActivity.$r8$clinit;
				Number adId2 = host.getViewModel().adId;
				Fragment fragment4 = new CongratsFragment();
				// With no ad id the fragment gets no arguments at all. With an id of 42, it gets a
				// bundle holding the long 42 under "adId".
				if (adId2 != null) {
					long longValue = adId2.longValue();
					Bundle bundle = new Bundle();
					bundle.putLong("adId", longValue);
					fragment4.setArguments(bundle);
				}
				return fragment4;
		}
	}
}
