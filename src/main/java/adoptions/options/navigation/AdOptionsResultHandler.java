/*
 * Receives fragment results for the ad options activity and turns them into navigation. The mode
 * given at construction selects which result is read. Mode 0 handles the options fragment: a cart
 * or payment result becomes a navigation value that a coroutine hands to the card selection view
 * model. Any other mode handles the cart fragment: it finishes the activity, and first opens the
 * deposit screen when that result asks for it. Results under other keys are ignored, and present
 * but null or unknown values throw.
 */
package adoptions.options.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelKt;

import ad.deposit.navigation.DepositNavigator;
import app.adoptions3.AdActionSuspendLambda;
import app.dispatch10.MessageComposablesKt;
import app.inject.ScopedProvider;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import fr.ixvator.features.adoptions.AdOptionsFragmentNavigator;
import fr.ixvator.features.adoptions.cart.AdOptionsCartFragmentNavigator;
import fr.ixvator.features.adoptions.ui.options.AdActionCantSubmitWithoutPayableOption;
import fr.ixvator.features.adoptions.ui.options.AdActionIsNotIncludedInAnotherJourney;
import fr.ixvator.features.adoptions.ui.options.AdOptionsActivity;

import kotlin.NoWhenBranchMatchedException;

public final class AdOptionsResultHandler implements FragmentResultListener {
    public final int mode;
    public final AdOptionsActivity activity;

    public AdOptionsResultHandler(AdOptionsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle result) {
        try {
            int mode = this.mode;
            AdOptionsActivity activity = this.activity;
            // Only mode 0 reads the options fragment's key pair; every other mode value falls to
            // the cart branch below.
            switch (mode) {
                case 0: {
                    int stable = AdOptionsActivity.$stable;
                    // The request key and the result entry must both match. A different request,
                    // or a bundle without the entry, is ignored, and the method returns without
                    // doing anything.
                    if (requestKey.equals("ad_options_fragment_request_key") && result.containsKey("ad_options_fragment_result_key")) {
                        Parcelable parcelable = (Parcelable) MessageComposablesKt.getParcelableCompat(result, AdOptionsFragmentNavigator.AdOptionsFragmentResult.class, "ad_options_fragment_result_key");
                        // A key that is present but yields null is an error, unlike a missing key,
                        // which was skipped quietly above.
                        if (parcelable == null) {
                            throw new IllegalStateException("ad_options_fragment_result_key parcelable value is required but not present in the bundle.");
                        }
                        AdOptionsFragmentNavigator.AdOptionsFragmentResult fragmentResult = (AdOptionsFragmentNavigator.AdOptionsFragmentResult) parcelable;
                        CardSelectionViewModel cardSelectionViewModel = (CardSelectionViewModel) activity.cardSelectionViewModelLazy.getValue();
                        NavigationBase navigation;
                        // GoToCart and GoToPayment produce a navigation value. Exit and
                        // NothingToPay throw their own exceptions, and any other subtype throws
                        // NoWhenBranchMatchedException, so no unmatched result is dropped
                        // silently.
                        if (fragmentResult instanceof AdOptionsFragmentNavigator.AdOptionsFragmentResult.GoToCart) {
                            navigation = new CartNavigation(((AdOptionsFragmentNavigator.AdOptionsFragmentResult.GoToCart) fragmentResult).adId);
                        } else {
                            if (!(fragmentResult instanceof AdOptionsFragmentNavigator.AdOptionsFragmentResult.GoToPayment)) {
                                if (fragmentResult.equals(AdOptionsFragmentNavigator.AdOptionsFragmentResult.Exit.INSTANCE)) {
                                    throw new AdActionIsNotIncludedInAnotherJourney();
                                }
                                if (fragmentResult.equals(AdOptionsFragmentNavigator.AdOptionsFragmentResult.NothingToPay.INSTANCE)) {
                                    throw new AdActionCantSubmitWithoutPayableOption();
                                }
                                throw new NoWhenBranchMatchedException();
                            }
                            AdOptionsFragmentNavigator.AdOptionsFragmentResult.GoToPayment payment = (AdOptionsFragmentNavigator.AdOptionsFragmentResult.GoToPayment) fragmentResult;
                            String cardId = payment.cardId;
                            // The card id is written to the view model's saved state before the
                            // coroutine is launched. Example: GoToPayment with ad id A and card id
                            // C stores C under handle:cardId and yields PaymentNavigation(A, C).
                            cardSelectionViewModel.savedState.put("handle:cardId", cardId);
                            navigation = new PaymentNavigation(payment.adId, cardId);
                        }
                        // Launches on the view model's scope with the default start, so this work
                        // is tied to the view model's lifetime rather than to this callback and is
                        // cancelled when the view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(cardSelectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdActionSuspendLambda(cardSelectionViewModel, navigation, null, 25));
                    }
                    return;
                }
                default: {
                    int stable = AdOptionsActivity.$stable;
                    // Cart mode uses the same key checks: a non-matching request or a missing
                    // entry is ignored, and a present entry that reads as null throws.
                    if (requestKey.equals("ad_options_cart_fragment_request_key") && result.containsKey("ad_options_cart_fragment_result_key")) {
                        Parcelable parcelable = (Parcelable) MessageComposablesKt.getParcelableCompat(result, AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult.class, "ad_options_cart_fragment_result_key");
                        if (parcelable == null) {
                            throw new IllegalStateException("ad_options_cart_fragment_result_key parcelable value is required but not present in the bundle.");
                        }
                        AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult cartResult = (AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult) parcelable;
                        // ExitAndGoToDeposit opens the deposit screen through the navigator taken
                        // from the activity's scoped provider. Then both known results reach
                        // finish. An unknown result throws before finish, so the activity stays
                        // open.
                        if (cartResult.equals(AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult.ExitAndGoToDeposit.INSTANCE)) {
                            DepositNavigator.openDepositScreen((DepositNavigator) ((ScopedProvider) activity.getNavigators().depositNavigatorProvider).get(), activity);
                        } else if (!cartResult.equals(AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult.ExitAndGoToAds.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        activity.finish();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves this method unchanged. sneakyThrow never
            // returns, so the outer throw only lets the method end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions coming from Kotlin code without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original object is thrown with its own
        // type and stack trace.
        throw (T) thrown;
    }
}
