/*
 * Manages the pictures of an ad form: it adds gallery, camera and remote images to a PictureGroup
 * view, builds their thumbnails and uploads them through InsertionService, reporting progress and
 * results to a PictureManagerInterface. handlePicture picks one of three paths: remote http(s)
 * images are downloaded by FrescoBitmapDownloader and come back through onSuccess, which saves a
 * temporary file and asks ThumbnailLoader for a thumb; URIs already in mUriToThumb reuse their
 * thumb; other URIs go straight to ThumbnailLoader. Each thumb arrives in onThumbCreated, which
 * adds the picture to the group. sendPictures removes duplicates, uploads pictures without a
 * server id and counts down through PictureUploadSucceededEvent until it reports success. init
 * must run before any method that touches mPictureGroup, and actions set while paused run on the
 * next onResume.
 */
package fr.ixvator.manager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;

import fr.ixvator.R;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.AdState;
import fr.ixvator.entities.Option;
import fr.ixvator.entities.PictureData;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.event.ImageUploadErrorEvent;
import fr.ixvator.entities.event.PictureUploadSucceededEvent;
import fr.ixvator.services.InsertionService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.ui.views.materialviews.showcase.ShowcaseView;
import fr.ixvator.ui.views.pictures.PictureGroup;
import fr.ixvator.ui.views.pictures.PictureGroupInterface;
import fr.ixvator.util.DialogUtils;
import fr.ixvator.util.LBCStringUtil;
import fr.ixvator.util.images.FrescoBitmapDownloader;
import fr.ixvator.util.images.ImageUtil;
import fr.ixvator.util.images.ThumbnailLoader;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves as the PictureGroup's listener while resumed, and as the callback for bitmap downloads
 * and thumbnail creation.
 */
public class PicturesManager implements PictureGroupInterface, FrescoBitmapDownloader.BitmapCallback, ThumbnailLoader.ThumbnailLoaderListener {

    private PictureGroup mPictureGroup;
    private FloatingActionButton mAddPictureFloatingButton;
    /**
     * Action to run on the next onResume, set from outside while paused. onPause resets it to no
     * action, so each action runs at most once.
     */
    private int mPendingAction = PENDING_ACTION_NO_ACTION;
    /**
     * Image URIs for the pending gallery action. The single-gallery action uses only the first
     * entry.
     */
    private List<String> mPictureUris;
    private InsertionService mInsertionService;
    private ThumbnailLoader mThumbnailLoader;

    /**
     * Created lazily in handlePicture and kept across recreation through the saved state. dispose
     * deletes each thumb file and drops its entry.
     */
    private HashMap<String, String> mUriToThumb;  //key : uri, value : thumbUri
    /**
     * Static, so every instance shares the value last set by init: the dimen_88dp resource in
     * pixels, passed as the thumbnail height.
     */
    private static float mThumbnailsHeight;

    //front
    private PictureManagerInterface mPictureManagerInterface;
    /**
     * Set by sendPictures to the number of uploads started and decremented by each success event.
     * A value of -1 marks a batch stopped by an upload error, and later success events then skip
     * the countdown.
     */
    private int mNumberOfPictureLeftToUpload;
    /**
     * Slot chosen in the picture dialog, used when the gallery or camera result arrives later.
     */
    private int mPicturePosition;

    /**
     * URI returned by getPictureFromCamera when the camera is launched. It is saved in the
     * instance state so the camera result can still be read after the activity is recreated.
     */
    private String mCameraFileUri;
    private ShowcaseView mShowcaseView;

    public PicturesManager(InsertionService insertionService, ThumbnailLoader thumbnailLoader) {
        mInsertionService = insertionService;
        mThumbnailLoader = thumbnailLoader;
    }

    /**
     * Must be called before the other methods, since nearly all of them dereference mPictureGroup.
     */
    public void init(PictureGroup pictureGroup, FloatingActionButton addPictureFloatingButton, ReferenceService referenceService, int adValidationMode, Ad ad, PictureManagerInterface pictureManagerInterface) {
        mPictureGroup = pictureGroup;
        mAddPictureFloatingButton = addPictureFloatingButton;
        mThumbnailsHeight = mPictureGroup.getContext().getResources().getDimension(R.dimen.dimen_88dp);

        setAlreadyHasPhotoSup(adValidationMode, ad);
        mPictureGroup.setPhotoSupThreshold(referenceService.getPhotoSupThreshold());
        mPictureManagerInterface = pictureManagerInterface;
    }

    /**
     * Resets the "photosup" flag, then sets it only in mode 1 when the ad state lists services.
     * For example, services ["photosup"] set it to true, while a null state or an empty list
     * leaves it false.
     */
    private void setAlreadyHasPhotoSup(int adValidationMode, Ad ad) {
        mPictureGroup.setAlreadyHasPhotoSup(false);

        // 1: edition mode
        if (adValidationMode == 1) {
            AdState adState = ad.getAdState();

            if (adState != null) {
                List<String> services = adState.getServices();

                if (services != null && !services.isEmpty()) {
                    mPictureGroup.setAlreadyHasPhotoSup(services.contains("photosup"));
                }
            }
        }
    }

    /**
     * Stores the server id at the picture's position on every success, even outside a counted
     * batch. For example, with 3 uploads started the counter goes 2, 1, 0, and the third event
     * calls uploadSucceeded.
     */
    public void onEvent(PictureUploadSucceededEvent picturesUploadSuccededEvent) {
        //update adapter
        mPictureGroup.setPictureIdByPosition(picturesUploadSuccededEvent.getPicturePosition(), picturesUploadSuccededEvent.getPictureId());

        //an upload has been requested
        if(mNumberOfPictureLeftToUpload != -1) {
            --mNumberOfPictureLeftToUpload;

            if (mPictureManagerInterface != null) {
                mPictureManagerInterface.onPictureUpload(mNumberOfPictureLeftToUpload, mPictureGroup.getNumberOfPictures());
            }

            if(mNumberOfPictureLeftToUpload == 0) {
                uploadSucceeded();
            }
        }
    }

    /**
     * Runs a second duplicate check, this time by server id, since two different local files can
     * upload as the same picture. The uri and id lists are built in group order, so index i of
     * each describes the same picture.
     */
    private void uploadSucceeded() {
        final List<PictureData> ids = mPictureGroup.getPicturesData();

        if (removePicturesDuplicates(ids, false)) {
            duplicatesDetected();
        } else {
            List<String> picturesUri = new ArrayList<>();
            List<String> picturesId = new ArrayList<>();

            for (PictureData pictureData : ids) {
                picturesUri.add(pictureData.getUri());
                picturesId.add(pictureData.getId());
            }

            dismissPicturesError();

            if (mPictureManagerInterface != null) {
                mPictureManagerInterface.onUploadSucceed(picturesUri, picturesId);
            }
        }
    }

    private void duplicatesDetected() {
        uploadFailed(ErrorType.ERROR_FORM, "", null);
    }

    /**
     * A null errorMap means a duplicate was found, so a map is built with the duplicate-image
     * message under the "image" key. Non-null maps from the server are passed on unchanged.
     */
    private void uploadFailed(ErrorType errorType, String message, Map<String, String> errorMap) {
        if (errorMap == null) {
            errorMap = new HashMap<>();
            errorMap.put("image", mPictureGroup.getContext().getString(R.string.error_image_doublon));
        }

        if (mPictureManagerInterface != null) {
            mPictureManagerInterface.onUploadFailed(errorType, message, errorMap);
        }
    }

    /**
     * Remove duplicates pictures with an identifier {@link fr.ixvator.entities.PictureData#mThumbUri} or {@link fr.ixvator.entities.PictureData#mId}.
     * First picture in the list is keep.
     * @param picturesData
     * @param compareByThumbUri : identifier used, if false -> compare by id
     * @return true if duplicates are found
     */
    private boolean removePicturesDuplicates(List<PictureData> picturesData, boolean compareByThumbUri) {
        // Compares each picture with every unique one kept so far, so the first occurrence
        // survives. The group is asked to remove a later match by its thumb URI, even when the
        // match was found by id. The match ignores case. For example, thumbs A, B, a keep A and B,
        // and remove a.
        ArrayList<PictureData> uniqPicturesData = new ArrayList<>();
        List<PictureData> tempPicturesData = new ArrayList<>(picturesData);
        boolean hasRemovedDuplicates = false;

        for (PictureData originPictureData:tempPicturesData) {
            boolean isDuplicate = false;

            for (PictureData copyPictureData:uniqPicturesData) {
                final String searchId1, searchId2;
                final String originId = originPictureData.getThumbUri();

                if (compareByThumbUri) {
                    searchId1 = originId;
                    searchId2 = copyPictureData.getThumbUri();
                } else {
                    searchId1 = originPictureData.getId();
                    searchId2 = copyPictureData.getId();
                }

                if (searchId1.equalsIgnoreCase(searchId2)) {
                    isDuplicate = true;
                    hasRemovedDuplicates = true;
                    mPictureGroup.removePicture(originId);
                    break;
                }
            }

            if (!isDuplicate) {
                uniqPicturesData.add(originPictureData);
            }
        }

        return hasRemovedDuplicates;
    }

    @Override
    public void onThumbCreated(String uri, String thumbUri, int position, String pictureId) {
        // Caching the thumb here lets a later handlePicture with the same URI skip building it
        // again.
        mUriToThumb.put(uri, thumbUri);
        mPictureGroup.addPicture(new PictureData(uri, thumbUri, pictureId), position);
    }

    @Override
    public void onSuccess(CloseableReference<CloseableImage> closeableImageCloseableReference, String imageUri, int position, String pictureId) {
        if (closeableImageCloseableReference != null) {
            CloseableImage closeableImage = closeableImageCloseableReference.get();

            if (closeableImage instanceof CloseableBitmap) {
                Bitmap bitmap = ((CloseableBitmap) closeableImage).getUnderlyingBitmap();
                String uri;
                try {
                    uri = ImageUtil.saveTemporaryImageFile(mPictureGroup.getContext(), bitmap);
                    mThumbnailLoader.createTemporaryThumb(mPictureGroup.getContext(), imageUri, uri, this, position, pictureId, mThumbnailsHeight);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            CloseableReference.closeSafely(closeableImageCloseableReference);
        }
    }

    /**
     * Duplicates are first checked by thumb URI. Only pictures with no server id and a non-null
     * URI are uploaded, so pictures restored from the server in edit mode are skipped. The counter
     * is set before any upload starts, so success events can count it down. Each upload carries
     * the group position, found by thumb URI, so its event can update the right slot.
     */
    public void sendPictures() {
        final List<PictureData> pictureDataList = mPictureGroup.getPicturesData();

        if (removePicturesDuplicates(pictureDataList, true)) {
            duplicatesDetected();
        } else {

            final List<PictureData> pictureDatas = new ArrayList<>();
            for (PictureData pictureData:pictureDataList) {  //edit case
                String imageUri = pictureData.getUri();

                if (pictureData.getId() == null && imageUri != null) { //only send picture not already sent
                    pictureDatas.add(pictureData);
                }
            }

            mNumberOfPictureLeftToUpload = pictureDatas.size();

            // Nothing left to send, as when every picture already has an id, so success is
            // reported right away.
            if(mNumberOfPictureLeftToUpload == 0) {  //edit case
                uploadSucceeded();
            } else {
                for (PictureData pictureData:pictureDatas) {
                    mInsertionService.uploadImage(mPictureGroup.getPicturePositionByThumbUri(pictureData.getThumbUri()), pictureData.getUri());
                }
            }
        }
    }

    /**
     * Setting -1 stops success events for the remaining uploads in this batch from counting down
     * or reporting success.
     */
    public void onEvent(ImageUploadErrorEvent imageUploadErrorEvent) {
        mNumberOfPictureLeftToUpload = -1;
        uploadFailed(imageUploadErrorEvent.getErrorType(), imageUploadErrorEvent.getMessage(), imageUploadErrorEvent.getErrorsMap());
    }

    /**
     * Uses the slot chosen in the dialog. The picture id is null because the image is not on the
     * server yet.
     */
    public void handlePictureFromGallery(String imageUri) {
        handlePicture(imageUri, mPicturePosition, null);
    }

    /**
     * Reads the camera URI recorded when the dialog launched the camera.
     */
    public void handlePictureFromCamera() {
        handlePicture(mCameraFileUri, mPicturePosition, null);
    }

    /**
     * Clears any shown picture error before adding, so a stale duplicate message does not outlive
     * the change.
     */
    private void handlePicture(String imageUri, int position, String pictureId) {
        if (mUriToThumb == null) {
            mUriToThumb = new HashMap<>();
        }

        dismissPicturesError();

        //check if picture is from internet (server upload)
        if (isRemoteUri(imageUri)) {
            FrescoBitmapDownloader frescoBitmapDownloader = new FrescoBitmapDownloader(this, position, pictureId);
            frescoBitmapDownloader.downloadImage(mPictureGroup.getContext(), imageUri);
        } else if(mUriToThumb.containsKey(imageUri))  {
            mPictureGroup.addPicture(new PictureData(imageUri, mUriToThumb.get(imageUri), pictureId), position);
        } else {
            mThumbnailLoader.createTemporaryThumb(mPictureGroup.getContext(), imageUri, this, position, pictureId, mThumbnailsHeight);
        }
    }

    /**
     * Caps the ad at 10 pictures. For example, with 7 loaded and 5 selected there are 3 free
     * slots, so the first 3 are handled and onPictureOverflow is called.
     */
    private void handleMultiplePictureFromGallery(List<String> imagesUri) {
        final int numberOfPictureSelected = imagesUri.size();
        final int numberOfPicturesLoaded = mPictureGroup.getNumberOfPictures();
        // at most 10 pictures per ad
        final int numberOfSlotsAvailable = 10 - numberOfPicturesLoaded;
        final boolean maxPictureExceed = numberOfPictureSelected > numberOfSlotsAvailable;
        final int numberOfPicturesToLoad = maxPictureExceed ? numberOfSlotsAvailable : numberOfPictureSelected;

        for (int i = 0; i < numberOfPicturesToLoad; ++i) {
            handlePictureFromGallery(imagesUri.get(i));
        }

        if (mPictureManagerInterface != null && maxPictureExceed) {
            mPictureManagerInterface.onPictureOverflow();
        }
    }

    /**
     * Only http and https URLs count as remote. Content and file URIs take the local thumbnail
     * path.
     */
    private boolean isRemoteUri(String uri) {
        return URLUtil.isHttpUrl(uri) || URLUtil.isHttpsUrl(uri);
    }

    public void setPhotoSupPrice(Option option) {
        mPictureGroup.setPhotoSupPrice(LBCStringUtil.formatOptionPrice(option, mPictureGroup.getContext().getString(R.string.ad_validation_photo_sup_suffix)));
    }

    public void setPhotoSupPrice(String photoSupPrice) {
        mPictureGroup.setPhotoSupPrice(photoSupPrice);
    }

    // pending actions
    private static final int PENDING_ACTION_CAMERA = 0;
    private static final int PENDING_ACTION_SINGLE_GALLERY = 1;
    private static final int PENDING_ACTION_MULTIPLE_GALLERY = 2;
    private static final int PENDING_ACTION_NO_ACTION = 3;

    public void setPendingAction(int pendingAction) {
        mPendingAction = pendingAction;
    }

    public void setPictureUris(List<String> imageUris) {
        mPictureUris = imageUris;
    }

    private void dismissPicturesError() {
        mPictureGroup.cleanError();

        if (mPictureManagerInterface != null) {
            mPictureManagerInterface.dismissPicturesError("image");
        }

    }

    /**
     * Wraps the description in a ScrollView so long text stays readable on small screens. Touching
     * outside the dialog dismisses it.
     */
    @Override
    public void showPhotoSupDialog() {
        Context context = mPictureGroup.getContext();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        Resources resources = context.getResources();
        TextView textView = new TextView(context);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.title_text_size));
        int padding = (int) resources.getDimension(R.dimen.default_margin);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(context.getString(R.string.photo_sup_prevent_description));

        alertDialogBuilder.setTitle(context.getString(R.string.photo_sup_prevent_popup_title));

        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(textView);

        alertDialogBuilder.setView(scrollView);

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    @Override
    public void setFABVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden button frees its layout space.
        mAddPictureFloatingButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onModifyPicture(int position) {
        // 1: modify mode
        createAndShowPictureDialog(1, position);
    }

    @Override
    public void onPictureRemoved(String thumbUri, String pictureId) {
        if (mPictureManagerInterface != null) {
            mPictureManagerInterface.onPictureRemoved(thumbUri, pictureId);
        }
    }

    public interface PictureManagerInterface {

        void dismissPicturesError(String error);

        void onUploadSucceed(List<String> picturesUri, List<String> picturesId);

        void onUploadFailed(ErrorType errorType, String message, Map<String, String> errorMap);

        void onPictureUpload(int pictureLeft, int numberOfPictures);

        void onPictureOverflow();

        void getPictureFromGallery();

        String getPictureFromCamera();

        void onPictureRemoved(String thumbUri, String pictureId);
    }

    @Override
    public void showDragAndDropTutorial(Activity activity, View targetView) {
        if (targetView != null) {

            ShowcaseView.Builder showcaseViewBuilder = new ShowcaseView.Builder(activity)
                    .setDelayMillis(300)
                    .enableFadeAnimation(true)
                    .performClick(true)
                    .setInfoText(mPictureGroup.getContext().getString(R.string.drag_and_drop_tutorial_description))
                    .dismissOnTouch(true)
                    .setUsageId("ad_validation_drag_and_drop_value");
            showcaseViewBuilder.setTarget(targetView);
            mShowcaseView = showcaseViewBuilder.build();

            mShowcaseView.show();

        }
    }

    /**
     * The dialog also receives the current picture count. The chosen item index and the slot
     * position are passed on to onPictureDialogResult.
     */
    public void createAndShowPictureDialog(int mode, final int position) {
        Context context = mPictureGroup.getContext();
        DialogUtils.createPicturesDialogBuilder(context, mPictureGroup.getNumberOfPictures(), mode, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                onPictureDialogResult(item, position);
            }
        }).show();
    }

    /**
     * Item 0 opens the gallery and any other item opens the camera. Nothing, not even the
     * position, is recorded when no interface is attached. The picture itself arrives later
     * through handlePictureFromGallery or handlePictureFromCamera.
     */
    private void onPictureDialogResult(int item, int position) {
        if (mPictureManagerInterface != null) {
            // 0: from gallery
            if (item == 0) {
                mPictureManagerInterface.getPictureFromGallery();
            } else {
                mCameraFileUri = mPictureManagerInterface.getPictureFromCamera();
            }

            mPicturePosition = position;
        }
    }

    /**
     * Runs only for existing ads (modes 1 and 2). The ids list must be indexed like the URLs list
     * and be at least as long. Images already in the group are skipped, so calling this again does
     * not add copies. Each image gets position -1 and its server id, so sendPictures will not
     * upload it again.
     */
    public void restorePicturesFromServer(int adValidationMode, Ad ad) {
        // 1: edition mode, 2: append mode
        final boolean adAlreadyExist = adValidationMode == 1 || adValidationMode == 2;

        if (adAlreadyExist) {
            List<String> images = ad.getImagesUrls();
            List<String> imagesIds = ad.getImagesIdsFromServer();

            for (int i = 0, size = images.size(); i < size; ++i) {
                String imageUri = images.get(i);

                if (!mPictureGroup.containsByUri(imageUri)) {
                    handlePicture(imageUri, -1, imagesIds.get(i));
                }
            }
        }
    }

    /**
     * These keys must match the ones read in onRestoreInstanceState.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("picture_uri_to_thumb", mUriToThumb);
        outState.putInt("position", mPicturePosition);
        outState.putString("camera_uri", mCameraFileUri);
    }

    @SuppressWarnings("unchecked")
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The map can come back null. handlePicture then creates a new one, and dispose skips
        // cleanup.
        mUriToThumb = (HashMap<String, String>) savedInstanceState.getSerializable("picture_uri_to_thumb");
        mPicturePosition = savedInstanceState.getInt("position");
        mCameraFileUri = savedInstanceState.getString("camera_uri");
    }

    // life cycle callbacks

    public void onPause() {
        if (mShowcaseView != null) {
            mShowcaseView.dismiss();
        }

        mPictureGroup.setPictureGroupListener(null);
        mPictureUris = null;
        mPendingAction = PENDING_ACTION_NO_ACTION;
        mPictureGroup.onPause();
    }

    public void onResume() {
        // The listener is attached again before the pending action runs, so group callbacks from
        // adding pictures reach this manager.
        mPictureGroup.setPictureGroupListener(this);
        mPictureGroup.onResume();
        executePendingAction();
    }

    /**
     * Single gallery uses only the first URI, while multiple gallery applies the 10-picture cap. A
     * gallery action with no URIs set does nothing.
     */
    private void executePendingAction() {
        switch(mPendingAction) {
            case PENDING_ACTION_CAMERA:
                handlePictureFromCamera();
                break;
            case PENDING_ACTION_SINGLE_GALLERY:
                if (mPictureUris != null) {
                    handlePictureFromGallery(mPictureUris.get(0));
                }
                break;
            case PENDING_ACTION_MULTIPLE_GALLERY:
                if (mPictureUris != null) {
                    handleMultiplePictureFromGallery(mPictureUris);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Detaching the interface first stops any late upload or thumbnail callbacks from reporting to
     * a closed screen. The loop walks a copy of the entries so the map can be edited inside it.
     * Entries whose file could not be deleted stay in the map.
     */
    public void dispose() {
        mPictureManagerInterface = null;

        //delete built thumbs
        if(mUriToThumb != null) {
            Set<Map.Entry<String, String>> copySet = new HashSet<>();
            copySet.addAll(mUriToThumb.entrySet());

            // delete thumb
            for (Map.Entry<String, String> keyValue : copySet) {
                if(deleteThumb(keyValue.getValue())) {
                    mUriToThumb.remove(keyValue.getKey());
                }
            }
        }
    }

    /**
     * The thumb URI must be an absolute, hierarchical file: URI. For any other URI, File(URI)
     * throws IllegalArgumentException. Returns false when the file could not be deleted.
     */
    private boolean deleteThumb(String thumbUri) {
        File file = new File(URI.create(thumbUri));

        return file.delete();
    }
}
