/*
 * Runs the ad-prolongation screen. init builds on the base state: it sets the photo-upgrade
 * validation parameters and the default option when the ad has enough server-side photos, sets up
 * the view and option list, and sends a tracking load. A validate click or a retry goes to the
 * insertion repository. The result comes back as an InsertAdSuccessEvent on the EventBus, which
 * leads either to the confirmation screen or to payment. mView is set in attachView and cleared in
 * detachView, so init and the event handler rely on the view being attached.
 */
package fr.ixvator.feature.deposit.ui.fragments.insertion.prolong;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import fr.ixvator.R;
import fr.ixvator.common.utils.MapUtils;
import fr.ixvator.common.utils.ReferenceUtils;
import fr.ixvator.common.utils.TealiumUtils;
import fr.ixvator.core.User;
import fr.ixvator.core.references.City;
import fr.ixvator.feature.deposit.ui.events.DepositEvent;
import fr.ixvator.feature.deposit.ui.fragments.insertion.AbstractAdInsertionContract;
import fr.ixvator.feature.deposit.ui.fragments.insertion.AbstractAdInsertionPresenter;
import fr.ixvator.repositories.insertion.InsertionRepository;
import fr.ixvator.repositories.insertion.events.InsertAdSuccessEvent;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.references.entities.UserType;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.tracking.tealium.entities.TealiumLoad;
import fr.ixvator.usecases.options.OptionsUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter of AdProlongInsertionFragment.
 *
 */
public final class AdProlongInsertionPresenter extends AbstractAdInsertionPresenter implements AdProlongInsertionContract.Presenter {

    public static final String TAG = "AdProlongInsertionPresenter";

    private final InsertionRepository mInsertionRepository;
    private final ReferenceRepository mReferenceRepository;

    private AdProlongInsertionContract.View mView;

    @Inject
    AdProlongInsertionPresenter(@NonNull InsertionRepository insertionRepository,
                                @NonNull OptionsUseCase optionsUseCase,
                                @NonNull EventBus eventBus,
                                @NonNull User currentUser,
                                @NonNull TealiumTagger tealiumTagger,
                                @NonNull ReferenceRepository referenceRepository) {
        super(optionsUseCase, eventBus, currentUser, tealiumTagger);

        mInsertionRepository = insertionRepository;
        mReferenceRepository = referenceRepository;
    }

    //region: AbstractAdInsertionContract.AdInsertionPresenter

    @Override
    public void init(@Nullable final Bundle bundle) {

        super.init(bundle);

        // Photo up option.
        final int photoThreshold = ReferenceUtils.getPhotoThreshold(mReferenceRepository, mCurrentUser, mInsertionPriceIncludingTaxes);
        // Example: with a threshold of 4, three photos give false and four give true.
        final boolean enoughPhotos = mAdDeposit.getImagesIdsFromServer().size() >= photoThreshold;
        // Must run after the threshold is known, because both values feed the validation
        // parameters.
        addPhotoSupParameters(photoThreshold, enoughPhotos);

        // CGU.
        mView.setCGUText(R.string.ad_insertion_cgu_publish_with_account);

        mView.hidePasswordLayout();

        // Loading Header ad options.
        initOptionViewAndLoadOptions(3);

        // set photo up options as default
        List<String> requiredOptions = new ArrayList<>();
        // When there are too few photos, the list stays empty and no required options are loaded.
        if (enoughPhotos) {
            requiredOptions.add("photosup");
            loadRequiredOptions(requiredOptions, mCurrentUser.isPro());
        }

        mTealiumTagger.send(new TealiumLoad("ad_prolongation::D2_verification", "annonce_prolonger", TealiumUtils.getTealiumMap(mAdDeposit, mReferenceRepository)));
    }

    @Override
    public void updateTermsAndConditionsRelatedFields() {
        // The button reads "pay" whenever isPaymentNeeded is true, otherwise "publish".
        final int actionResId = isPaymentNeeded() ? R.string.ad_insertion_menu_pay : R.string.ad_insertion_menu_publish;
        mView.setAction(actionResId);
    }
    //endregion


    //region: Event Subscribers
    @Subscribe
    public void onInsertAdSuccess(@NonNull final InsertAdSuccessEvent event) {
        mView.dismissProgress();

        final String adId = event.getAdId();
        event.shouldLog();

        // The only path to the confirmation screen is when no payment is needed and the ad has
        // fewer photos than the threshold. In that case the ad id is not stored. In every other
        // case the ad id is stored and payment opens.
        if (!isPaymentNeeded()) {
            int nbPhotos = mAdDeposit.getImagesIdsFromServer().size();
            if (nbPhotos < ReferenceUtils.getPhotoThreshold(mReferenceRepository, mCurrentUser, mInsertionPriceIncludingTaxes)) {
                mEventBus.post(new DepositEvent.ShowAdInsertionConfirmationEvent(mAdDeposit));

                return;
            }
        }

        mAdDeposit.setAdId(adId);
        // mIsPartAccount chooses between the PART and PRO user types.
        showPayment(6, mIsPartAccount ? UserType.PART : UserType.PRO);
    }
    //endregion


    //region: AdProlongInsertionContract.Presenter

    @Override
    public void onRetry() {
        mView.resetErrorState();
        // A retry clears the error state and then submits again along the same path as a validate
        // click.
        onValidateClicked();
    }

    private void insertAd() {
        final City city = mAdDeposit.getLocation().getCity();
        // When the location has no city, the repository gets a null label.
        final String cityLabel = city != null ? city.getLabel() : null;
        mInsertionRepository.insertAd(cityLabel, null, mSelectedOptions, mAdValidationParameters, true, mInsertionPriceIncludingTaxes);
    }

    private void addPhotoSupParameters(final int photoThreshold, final boolean enoughPhotos) {
        if (enoughPhotos) {
            mAdValidationParameters.put("buy_photosup", "1");
            // The count works out to 11 minus the threshold. For example, a threshold of 4 gives
            // "7".
            mAdValidationParameters.put("photosup_nb", String.valueOf(10 - (photoThreshold - 1)));
        }
    }

    @Override
    public void onPasswordForgottenClicked() {
        // Nothing to do
    }

    @Override
    public void onValidateClicked() {
        mView.hideKeyBoard();
        mView.showProgress();
        mView.clearErrorsInViews();

        insertAd();
    }

    private boolean isPaymentNeeded() {
        // True when getWholeFeatures returns a non-empty map, or when the price includes insertion
        // taxes.
        return !MapUtils.isEmpty(getWholeFeatures()) || ReferenceUtils.hasInsertionTaxes(mInsertionPriceIncludingTaxes);
    }
    //endregion


    //region: Base

    @Override
    public void attachView(@NonNull AbstractAdInsertionContract.View view, @NonNull Lifecycle lifecycle) {
        super.attachView(view, lifecycle);
        // The cast requires that the attached view implements the prolong contract, otherwise it
        // throws ClassCastException.
        mView = (AdProlongInsertionContract.View) view;
    }

    @Override
    public void detachView(@NonNull Lifecycle lifecycle) {
        super.detachView(lifecycle);
        // Cleared so that the presenter keeps no reference to the fragment after detach.
        mView = null;
    }
    //endregion
}
