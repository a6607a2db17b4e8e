package fr.ixvator.feature.deposit.ui.views.pictures;

import android.app.Activity;
import android.view.View;

/**
 * Callbacks from PictureGroup to its host screen; PictureGroup calls them only while a listener is
 * set.
 */
public interface PictureGroupInterface {

    /**
     * Called when the number of pictures in the group changes
     */
    void onPictureAdded();

    /**
     * Called when a picture is removed from the list
     */
    void onPictureRemoved(String filename, String url);

    /**
     * Modification of a picture at a given position
     */
    void onModifyPicture(int position);

    /**
     * Fab visible or not in activity depending the numberOfPictures
     *
     * @param isVisible Is Fab visible or not
     */
    void setFABVisible(boolean isVisible);

    /**
     * Called when a picture is moved from srcIndex to targetIndex
     */
    void onPictureMoved(int srcIndex, int targetIndex);

    /**
     * Called when the user taps the link in the extra photo pack mention.
     */
    void showPhotoSupDialog();

    /**
     * Called 500 ms after a picture loads when at least two are present; showcaseTarget may be
     * null.
     */
    void showDragAndDropTutorial(Activity activity, View showcaseTarget);
}
