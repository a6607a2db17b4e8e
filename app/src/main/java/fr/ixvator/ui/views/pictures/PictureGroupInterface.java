/*
 * Host-side callbacks through which a picture group reports edits and removals and asks for
 * tutorial, dialog and floating-button changes.
 */
package fr.ixvator.ui.views.pictures;

import android.app.Activity;
import android.view.View;

public interface PictureGroupInterface {
    void onModifyPicture(int position);

    void onPictureRemoved(String uri, String filename);

    void showDragAndDropTutorial(Activity activity, View target);

    void showPhotoSupDialog();

    void setFABVisible(boolean visible);
}
