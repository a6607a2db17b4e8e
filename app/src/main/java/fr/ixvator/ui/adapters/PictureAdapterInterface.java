/*
 * Callbacks through which PictureAdapter reports list size, image loading, scrolling, removals,
 * moves and picture taps to its owner.
 */
package fr.ixvator.ui.adapters;

public interface PictureAdapterInterface {
    void onNumberOfElementChanged(int number);

    void onPictureLoaded();

    void scrollToLastPicture(int number);

    void onPictureRemoved(String thumbUrl, String pictureId);

    void onPictureMoved(int fromPosition, int toPosition);

    void onModifyPicture(int adapterPosition);
}
