package fr.ixvator.feature.deposit.ui.fragments.insertion;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.core.ad.OldAdOption;
import fr.ixvator.core.references.City;
import fr.ixvator.entities.payment.Transaction;
import fr.ixvator.feature.deposit.entities.AdDeposit;

import java.util.List;
import java.util.Map;

/**
 * Contract between the ad insertion screen and its presenter; concrete screens extend both sides.
 */
public interface AbstractAdInsertionContract {

    /**
     * The presenter may be attached to several lifecycles, so detaching is keyed by lifecycle, not
     * by view.
     */
    interface Presenter {

        /**
         * Attach the passed view.
         *
         * @param view View
         */
        void attachView(@NonNull View view, @NonNull Lifecycle lifecycle);

        /**
         * Detach the view bound to the passed lifecycle.
         *
         * @param lifecycle
         */
        void detachView(@NonNull Lifecycle lifecycle);

        /**
         * @param savedData saved state, may be null.
         */
        void init(@Nullable Bundle savedData);

        /**
         * @param city clicked in the list
         */
        void onCitySelected(@Nullable City city);

        /**
         * Save the presenter state into the given bundle.
         */
        void saveData(@NonNull Bundle outBundle);

        /**
         * Call when the user clicks on password forgotten link.
         */
        void onPasswordForgottenClicked();

        /**
         * Call when the user changes his options choice.
         *
         * @param options His selection of options
         */
        void onOptionsChanged(@NonNull Map<String, String> options);

        /**
         * Recomputes the fields tied to the terms and conditions.
         */
        void updateTermsAndConditionsRelatedFields();
    }

    /**
     * View operations the presenter drives; the fragment implements these against its bound
     * widgets.
     */
    interface View {

        /**
         * Hide the progress dialog fragment
         */
        void dismissProgress();

        /**
         * Hide keyboard.
         */
        void hideKeyBoard();

        /**
         * Hide password layout
         */
        void hidePasswordLayout();

        /**
         * Init the option view with the ad
         */
        void initOptionView(@NonNull AdDeposit adDeposit, int adCategoryId);

        /**
         * Populate CitiesAdapter with Cities
         */
        void populateCitiesAdapter(@Nullable List<City> cities);

        /**
         * Reset error state
         */
        void resetErrorState();

        /**
         * Set error view to {@link ErrorType}
         *
         * @param errorType One of {@link ErrorType}
         */
        void setErrorState(@Nullable ErrorType errorType);

        /**
         * Set errors in views
         *
         * @param error A map of error messages keyed by field tag
         */
        void setErrorsInView(@Nullable Map<String, String> error);

        /**
         * Set the insertion price.
         *
         * @param price The price of the ad.
         */
        void setInsertionPrice(@NonNull String price);

        /**
         * Set the options.
         *
         * @param options The list of possible options.
         */
        void setOptions(@NonNull List<OldAdOption> options);

        /**
         * Reset all previous errors in views
         */
        void clearErrorsInViews();

        /**
         * Show a message dialog.
         *
         * @param resId String resource ID
         */
        void displayMessageDialog(@StringRes int resId);

        /**
         * Display a progress dialog until dismissProgress method is called
         */
        void showProgress();

        /**
         * Show cities layout
         */
        void showCitiesLayout();

        /**
         * Show the price to pay for modification of the ad
         *
         * @param option The option to show the price for.
         */
        void showPriceToPayForModification(@NonNull OldAdOption option);

        /**
         * Show the price to pay for photo supplementary
         *
         * @param option The option to show the price for.
         */
        void showPriceToPayForPhotoSup(@NonNull OldAdOption option);

        /**
         * Overload of the string resource version for messages that arrive as text.
         */
        void displayMessageDialog(@NonNull String message);

        /**
         * Show the payment. Start an activity that handles the payment and returns
         * the result when finished.
         */
        void showPayment(@NonNull Transaction transaction, @Nullable Long userId);
    }
}
