/*
 * Receives fragment results and handles only the request key that kind selects: kind 0 takes the
 * ad options screen and any other value takes the cart screen. For a match, it reads the
 * parcelable result from the bundle and builds a handler from that result and the host activity's
 * view model. It then passes the handler with the view model's scope to Nf0.E_2.B. Results under
 * other request keys, and bundles without the result key, are ignored.
 */
package adoptions.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelKt;

import app.dispatch10.MessageComposablesKt;
import fr.ixvator.features.adoptions.AdOptionsFragmentNavigator;
import fr.ixvator.features.adoptions.cart.AdOptionsCartFragmentNavigator;
import fr.ixvator.features.obvenex.ui.ObveNexActivity;

/**
 * Fragment result listener for the ad options and ad options cart screens,
 * forwarding their results to the deposit view model.
 */
public final class AdOptionsResultListener implements FragmentResultListener {
	/**
	 * Fixed at construction: 0 answers the ad options request key, and every other value answers
	 * the cart request key.
	 */
	public final int kind;
	/**
	 * The activity's view model is fetched each time a result arrives, not when the listener is
	 * built.
	 */
	public final ObveNexActivity activity;

	public AdOptionsResultListener(ObveNexActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onFragmentResult(String requestKey, Bundle bundle) {
		int kind = this.kind;
		ObveNexActivity activity = this.activity;
		switch (kind) {
			case 0:
				int index = ObveNexActivity.$r8$clinit;
				// Both the request key match and the result key's presence must hold; if either
				// fails, the method returns without doing anything.
				if (requestKey.equals("ad_options_fragment_request_key") &&
					bundle.containsKey("ad_options_fragment_result_key")
				) {
					Parcelable parcelable = (Parcelable) MessageComposablesKt.getParcelableCompat(
						bundle,
						AdOptionsFragmentNavigator.AdOptionsFragmentResult.class,
						"ad_options_fragment_result_key");
					// A null read, even though the key is present, ends in IllegalStateException
					// instead of passing null on to the handler.
					if (parcelable == null) {
						throw new IllegalStateException("ad_options_fragment_result_key parcelable value is required but not present in the bundle.");
					}
					AdOptionsFragmentNavigator.AdOptionsFragmentResult result =
						(AdOptionsFragmentNavigator.AdOptionsFragmentResult) parcelable;
					ObveNexViewModel viewModel = activity.getViewModel();
					Nf0.E_2.B(
						ViewModelKt.getViewModelScope(viewModel),
						null, null,
						new AdOptionsResultHandler(result, viewModel, null), 3
					);
				}
				return;
			// Reached for any kind other than 0. It repeats case 0 but uses the cart request key,
			// the cart result key, the cart result type and AdOptionsCartResultHandler.
			default:
				int index2 = ObveNexActivity.$r8$clinit;
				if (requestKey.equals("ad_options_cart_fragment_request_key") &&
					bundle.containsKey("ad_options_cart_fragment_result_key")
				) {
					Parcelable parcelable = (Parcelable) MessageComposablesKt.getParcelableCompat(
						bundle,
						AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult.class,
						"ad_options_cart_fragment_result_key");
					if (parcelable == null) {
						throw new IllegalStateException("ad_options_cart_fragment_result_key parcelable value is required but not present in the bundle.");
					}
					AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult result =
						(AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult) parcelable;
					ObveNexViewModel viewModel = activity.getViewModel();
					Nf0.E_2.B(
						ViewModelKt.getViewModelScope(viewModel),
						null, null,
						new AdOptionsCartResultHandler(result, viewModel, null), 3
					);
				}
		}
	}
}
