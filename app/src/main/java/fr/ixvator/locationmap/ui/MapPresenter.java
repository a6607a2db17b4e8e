/*
 * Drives a map view from a list of shapes. initState or restoreState supply the shapes,
 * handleLocation has the attached view draw them (or a default position when they are null), and
 * saveState wraps them in a SavedState. The view is held only between attach and detach. The
 * ask-for-address action sends a tracking tag, then asks the view to close and request contact.
 */
package fr.ixvator.locationmap.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.Preconditions;
import fr.ixvator.locationmap.models.Shape;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.tracking.tealium.entities.TealiumLoadV2;

import java.util.List;

import javax.inject.Inject;

public class MapPresenter implements MapContract.Presenter {

    private final TealiumTagger mTealiumTagger;
    MapContract.View mView;

    List<Shape> mShapes;

    @Inject
    public MapPresenter(@NonNull TealiumTagger tealiumTagger) {
        this.mTealiumTagger = tealiumTagger;
    }

    @Override
    public void attach(@NonNull MapContract.View view) {
        Preconditions.checkNotNull(view);
        mView = view;
    }

    @Override
    public void detach() {
        mView = null;
    }

    @Override
    public void restoreState(@Nullable MapContract.State state) {
        // A null state keeps any shapes already set, such as those given to initState.
        if (state != null) {
            mShapes = state.getShapes();
        }
    }

    @NonNull
    @Override
    public MapContract.State saveState() {
        return new SavedState(mShapes);
    }

    @Override
    public void handleLocation() {
        if (mView == null) {
            return;
        }

        try {
            if (mShapes != null) {
                mView.showShapes(mShapes);
            } else {
                mView.showDefaultPosition();
            }
        } catch (IllegalStateException e) {
            LBCLogger.e(e, "A problem occurred when trying to represent the ad location");
            mView.showError();
        }
    }

    @Override
    public void askForAddressClicked() {
        mTealiumTagger.send(new TealiumLoadV2("ad_reply::email::demander_adresse", "4"));
        mView.closeAndAskContact();
    }

    @Override
    public void initState(@Nullable List<Shape> shapes) {
        mShapes = shapes;
    }
}
