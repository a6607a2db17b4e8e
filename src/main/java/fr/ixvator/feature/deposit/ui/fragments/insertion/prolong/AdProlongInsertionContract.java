package fr.ixvator.feature.deposit.ui.fragments.insertion.prolong;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import fr.ixvator.feature.deposit.ui.fragments.insertion.AbstractAdInsertionContract;

/**
 * Contract for the ad prolongation step, extending the shared ad insertion contract with the terms
 * text, the action label and an intent launcher.
 */
public interface AdProlongInsertionContract extends AbstractAdInsertionContract {

    interface View extends AbstractAdInsertionContract.View {

        void setCGUText(@StringRes int resId);

        /**
         * Sets the label of the publish button; the presenter picks pay or publish from whether
         * payment is needed.
         */
        void setAction(@StringRes int resId);

        void startActivity(@NonNull final Intent intent);
    }

    /**
     * Presenter side of the prolongation step; init must run after the view is attached, since it
     * calls the view.
     */
    interface Presenter extends AbstractAdInsertionContract.Presenter {


        //region AbstractAdInsertionContract.Presenter

        /**
         * Initializes the presenter from the given arguments.
         *
         * @param bundle the argument of the fragment(either calling fragment or by intent)
         */
        @Override
        void init(@Nullable final Bundle bundle);
        //endregion

        void onRetry();

        void onValidateClicked();
    }
}
