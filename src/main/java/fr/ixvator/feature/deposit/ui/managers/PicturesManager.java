/*
 * Manages the pictures of an ad deposit form, from picking them to uploading them. The pictures
 * come from the camera or gallery, from remote URLs being restored, or from files in a local draft
 * folder. Remote images go through FrescoBitmapDownloader and onSuccess, are saved to a temporary
 * file, and then turned into thumbnails by ThumbnailLoader. Thumbnail callbacks add, insert or
 * replace entries in the PictureGroup, which holds the ordered picture list. sendPictures uploads
 * every picture that has no server id through InsertionRepository and counts down as EventBus
 * success events arrive. Results, errors and list changes go back to the host through
 * PictureManagerInterface. The host must call init before anything else, and must drive onPause,
 * onResume, state saving and dispose.
 */
package fr.ixvator.feature.deposit.ui.managers;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fr.ixvator.R;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.common.utils.DialogUtils;
import fr.ixvator.common.utils.images.FrescoBitmapDownloader;
import fr.ixvator.common.android.utils.images.ImageUtil;
import fr.ixvator.common.utils.images.ThumbnailLoader;
import fr.ixvator.core.ad.AdState;
import fr.ixvator.core.ad.OldAdOption;
import fr.ixvator.entities.PictureData;
import fr.ixvator.feature.deposit.entities.AdDeposit;
import fr.ixvator.feature.deposit.ui.views.pictures.PictureGroup;
import fr.ixvator.feature.deposit.ui.views.pictures.PictureGroupInterface;
import fr.ixvator.repositories.draftAd.local.DraftDepositLocalRepository;
import fr.ixvator.repositories.insertion.InsertionRepository;
import fr.ixvator.repositories.insertion.events.UploadPictureFailureEvent;
import fr.ixvator.repositories.insertion.events.UploadPictureSuccessEvent;
import fr.ixvator.ui.views.materialviews.showcase.ShowcaseView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

/**
 * This class manage all the photos interactions.
 */
public class PicturesManager implements ThumbnailLoader.ThumbnailLoaderListener, FrescoBitmapDownloader.BitmapCallback, PictureGroupInterface {

    /**
     * Values for setPendingAction. executePendingAction matches them when the host resumes.
     */
    public static final int HANDLE_PICTURE_FROM_CAMERA = 0;
    public static final int HANDLE_PICTURE_GALLERY = 1;
    public static final int HANDLE_MULTIPLE_PICTURE_GALLERY = 2;

    /**
     * Static, so every instance shares it and the most recent init call sets it. It is a pixel
     * height read from a dimension resource and passed to every thumbnail request.
     */
    private static float mThumbnailsHeight;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private PictureManagerInterface mPictureManagerInterface;
    private PictureGroup mPictureGroup;
    private final DraftDepositLocalRepository mDraftDepositLocalRepository;
    private InsertionRepository mInsertionRepository;
    private FloatingActionButton mAddPictureFloatingButton;
    private ShowcaseView mShowcaseView;

    /**
     * Caches the thumbnail URI for each source URI, so a path seen before skips thumbnail
     * creation. It is created lazily, because a restored bundle may hold null, and dispose deletes
     * the cached thumbnail files.
     */
    private HashMap<String, String> mUriToThumb;

    private String mCameraFileUri;
    /**
     * 3 matches none of the HANDLE_* constants, so executePendingAction does nothing until a real
     * action is set.
     */
    private int mPendingAction = 3;
    /**
     * Target slot remembered from the picture dialog and used later when the camera or gallery
     * result is handled. -1 means append.
     */
    private int mPicturePosition;
    /**
     * Counts uploads still awaited. -1 is a sentinel set on failure that stops the countdown, so
     * uploadSucceeded cannot fire after an error.
     */
    private int mNumberOfPictureLeftToUpload;
    private List<String> mPictureUris;
    private ThumbnailLoader mThumbnailLoader;
    private ThumbnailLoaderForDraftImage mThumbnailLoaderForDraftImage;
    @Nullable
    private Long mDraftRepositoryId;
    /**
     * Last id returned by nextPictureId. It keeps ids strictly increasing within this instance.
     */
    private long mLastPictureId;

    public PicturesManager(@NonNull InsertionRepository insertionRepository,
                           @NonNull DraftDepositLocalRepository draftDepositLocalRepository,
                           @NonNull ThumbnailLoader thumbnailLoader) {

        mInsertionRepository = insertionRepository;
        mDraftDepositLocalRepository = draftDepositLocalRepository;
        mThumbnailLoader = thumbnailLoader;
    }

    /**
     * Must be called before any other method that touches mPictureGroup, since they all
     * dereference it.
     */
    public void init(PictureGroup pictureGroup,
                     FloatingActionButton addPictureFloatingActionButton,
                     int photoSupThreshold,
                     int formType,
                     AdDeposit adDeposit, PictureManagerInterface pictureManagerInterface) {

        this.mPictureGroup = pictureGroup;
        this.mAddPictureFloatingButton = addPictureFloatingActionButton;
        mThumbnailsHeight = mPictureGroup.getContext().getResources().getDimension(R.dimen.picture_image_view_height);

        setAlreadyHasPhotoSup(formType, adDeposit);

        mPictureGroup.setPhotoSupThreshold(photoSupThreshold);
        mPictureManagerInterface = pictureManagerInterface;
    }

    public void setDraftId(@Nullable Long draftId) {

        mDraftRepositoryId = draftId;
    }

    /**
     * Resets the flag to false first so a value from an earlier init does not persist. It only
     * becomes true for form type 1 when the ad state's services list contains "photosup".
     */
    private void setAlreadyHasPhotoSup(int formType, AdDeposit adDeposit) {

        mPictureGroup.setAlreadyHasPhotoSup(false);
        if (formType == 1) {
            final AdState adState = adDeposit.getAdState();
            if (adState != null) {
                final List<String> services = adState.getServices();
                if (services != null && !services.isEmpty()) {
                    mPictureGroup.setAlreadyHasPhotoSup(services.contains("photosup"));
                }
            }
        }
    }

    public void setPhotoSupThreshold(int photoSupThreshold) {

        mPictureGroup.setPhotoSupThreshold(photoSupThreshold);
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onUploadPictureSuccess(UploadPictureSuccessEvent event) {

        mPictureGroup.setPictureIdByPosition(event.getPicturePosition(), event.getPictureId());

        if (mNumberOfPictureLeftToUpload != -1) {
            --mNumberOfPictureLeftToUpload;
            if (mPictureManagerInterface != null) {
                mPictureManagerInterface.onPictureUpload(mNumberOfPictureLeftToUpload, mPictureGroup.getNumberOfPictures());
            }

            if (mNumberOfPictureLeftToUpload == 0) {
                uploadSucceeded();
            }
        }
    }

    /**
     * Runs once every pending upload has succeeded, or right away when none were needed. It checks
     * again for duplicates, this time by server id, so two files that the server mapped to the
     * same picture are reported as a form error.
     */
    private void uploadSucceeded() {

        final List<PictureData> picturesData = mPictureGroup.getPicturesData();

        final boolean duplicates = removePicturesDuplicates(picturesData, false);
        if (duplicates) {
            duplicatesDetected();
            return;
        }

        final List<String> imageUrls = new ArrayList<>();
        final List<String> imageIds = new ArrayList<>();
        for (PictureData data : picturesData) {
            imageUrls.add(data.getUri());
            imageIds.add(data.getId());
        }
        // Clears any earlier picture error before reporting success, so the UI does not show both
        // states.
        dismissPicturesError();
        if (mPictureManagerInterface != null) {
            mPictureManagerInterface.onUploadSucceed(imageUrls, imageIds);
        }
    }

    private void duplicatesDetected() {

        uploadFailed(ErrorType.ERROR_FORM, "", null);
    }

    /**
     * When no field errors come from the server, this builds a map with a single "image" entry
     * holding a generic validation message, so the host always gets a non-null map.
     */
    private void uploadFailed(ErrorType errorType, String message, Map<String, String> errorsMap) {

        if (errorsMap == null) {
            errorsMap = new HashMap<>();
            errorsMap.put("image", mPictureGroup.getContext().getString(R.string.ad_validation_validation_error_images));
        }

        if (mPictureManagerInterface != null) {
            mPictureManagerInterface.onUploadFailed(errorType, message, errorsMap);
        }
    }

    /***
     * Method to find duplicated photos and delete them.
     *
     * @param pictureDataList the pictures to check
     * @param compareByURI true to compare by thumbnail uri, false to compare by picture id
     * @return true if duplicates detected
     */
    private boolean removePicturesDuplicates(List<PictureData> pictureDataList, boolean compareByURI) {
        final List<PictureData> pictureDataListWithoutDuplicated = new ArrayList<>();
        boolean duplicatesDetected = false;

        // The loop runs over a copy so that removing items from the group cannot disturb the
        // iteration.
        final List<PictureData> tmpPicturesData = new ArrayList<>(pictureDataList);

        for (PictureData pictureData : tmpPicturesData) {
            boolean duplicate = false;
            for (PictureData noDupPictureData : pictureDataListWithoutDuplicated) {

                String currentString;
                String nextString;

                if (compareByURI) {
                    currentString = pictureData.getThumbUri();
                    nextString = noDupPictureData.getThumbUri();
                } else {
                    currentString = pictureData.getId();
                    nextString = noDupPictureData.getId();
                }

                if (currentString.equalsIgnoreCase(nextString)) {
                    // Duplicate detected, we removing the duplicated thumb from horizontal layout
                    mPictureGroup.removePicture(pictureData.getThumbUri());
                    duplicate = true;
                    duplicatesDetected = true;
                    break;
                }
            }
            if (!duplicate) {
                // Add the current photo only if is not a duplicate
                pictureDataListWithoutDuplicated.add(pictureData);
            }
        }

        return duplicatesDetected;
    }

    @Override
    public void onThumbCreated(String uri, String thumbUri, int index, boolean ad, String draftImageId, String pictureId) {

        mUriToThumb.put(uri, thumbUri);
        PictureData pictureData = new PictureData(uri, thumbUri, draftImageId, pictureId);

        if (index == -1) {
            mPictureGroup.addPictureAtLast(pictureData);
        } else if (ad) {
            mPictureGroup.modifyPicture(pictureData, index);
        } else {
            mPictureGroup.addPictureAtPosition(pictureData, index);
        }
    }

    @Override
    public void onThumbCreationFailed(String uri, int index, boolean ad, String draftImageId, String pictureId) {
    }

    @Override
    public void onSuccess(@Nullable CloseableReference<CloseableImage> image, String uri, int index, boolean ad, String draftImageId) {

        if (image != null) {
            CloseableImage closeableImage = image.get();
            if (closeableImage instanceof CloseableBitmap) {
                CloseableBitmap data = (CloseableBitmap) closeableImage;
                Bitmap bitmap = data.getUnderlyingBitmap();

                try {
                    String path = ImageUtil.saveTemporaryImageFile(mPictureGroup.getContext(), bitmap);
                    mThumbnailLoader.createTemporaryThumb(mPictureGroup.getContext(), uri, path, this, index, ad, draftImageId, mThumbnailsHeight);
                    if (mDraftRepositoryId != null) {
                        // This id comes straight from the clock, not from nextPictureId, and it
                        // also becomes the file name in the draft folder.
                        String pictureId = Long.toString(System.currentTimeMillis());
                        copyLocalPhotoIntoDraft(path, Long.toString(mDraftRepositoryId), pictureId);
                    }

                } catch (IOException e) {
                    LBCLogger.e(e, "An error occurred during save temporary image file");
                }
            }
            // Releases the Fresco reference on both the success and IOException paths. A null
            // image skips everything.
            CloseableReference.closeSafely(image);
        }
    }

    /***
     * Send all pictures to the server.
     */
    public void sendPictures() {

        // The list is read before deduplication. That is harmless because the method returns as
        // soon as duplicates are found.
        final List<PictureData> picturesData = mPictureGroup.getPicturesData();

        final boolean duplicates = removePicturesDuplicates(picturesData, true);
        // Duplicates were removed, report the failure instead of posting to the server
        if (duplicates) {
            duplicatesDetected();
            return;
        }

        // Selects only pictures that have a source URI and no server id yet. Pictures already
        // uploaded in an earlier attempt are not sent again.
        final List<PictureData> tmpPicturesData = new ArrayList<>();
        for (int i = 0; i < picturesData.size(); i++) {
            PictureData pictureData = picturesData.get(i);
            final String imageUri = pictureData.getUri();
            if (pictureData.getId() == null && imageUri != null) {
                tmpPicturesData.add(pictureData);
            }
        }

        // Sets the counter before any upload starts, so success events decrement the right total.
        // Zero pending uploads means success right away.
        mNumberOfPictureLeftToUpload = tmpPicturesData.size();
        if (mNumberOfPictureLeftToUpload == 0) {
            uploadSucceeded();
            return;
        }
        for (PictureData pictureData : tmpPicturesData) {
            // Sends the picture's current position in the group, looked up by thumbnail URI. The
            // success event uses that position to attach the returned id.
            mInsertionRepository.uploadPicture(mPictureGroup.getPicturePositionByThumbUri(pictureData.getThumbUri()), pictureData.getUri());
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onUploadPictureFailure(UploadPictureFailureEvent uploadImageFailureEvent) {

        // Sets the -1 sentinel so later success events for the same batch stop counting down.
        mNumberOfPictureLeftToUpload = -1;
        uploadFailed(uploadImageFailureEvent.getErrorType(), uploadImageFailureEvent.getMessage(), uploadImageFailureEvent.getErrorsMap());
    }

    private void handlePictureFromGallery(String path) {

        handlePicture(path, mPicturePosition, null);
    }

    private void handlePictureFromCamera() {

        handlePicture(mCameraFileUri, mPicturePosition, null);
    }

    /**
     * Creates an entry only for http or https paths, downloaded through Fresco with the extra
     * false flag. Other paths fall through with no effect.
     */
    private void handleRestorationPicture(String path, int index, @Nullable String draftImageId) {
        if (mUriToThumb == null) {
            mUriToThumb = new HashMap<>();
        }
        dismissPicturesError();
        if (isRemoteUri(path)) {
            FrescoBitmapDownloader frescoBitmapDownloader = new FrescoBitmapDownloader(this, index, draftImageId, false);
            frescoBitmapDownloader.downloadImage(mPictureGroup.getContext(), path);
        }
    }

    /**
     * For remote paths, the work continues asynchronously in onSuccess. For local paths, a cached
     * thumbnail is reused at once, or a new one is requested.
     */
    private void handlePicture(String path, int index, @Nullable String draftImageId) {

        if (mUriToThumb == null) {
            mUriToThumb = new HashMap<>();
        }
        dismissPicturesError();
        if (isRemoteUri(path)) {
            FrescoBitmapDownloader frescoBitmapDownloader = new FrescoBitmapDownloader(this, index, draftImageId);
            frescoBitmapDownloader.downloadImage(mPictureGroup.getContext(), path);
        } else {
            // A unique id based on the current time in milliseconds is the picture id and also the
            // file name of the draft copy.
            String pictureId = nextPictureId();
            if (mUriToThumb.containsKey(path)) {
                PictureData pictureData = new PictureData(path, mUriToThumb.get(path), draftImageId, pictureId);
                if (index == -1) {
                    mPictureGroup.addPictureAtLast(pictureData);
                } else {
                    mPictureGroup.modifyPicture(pictureData, index);
                }

            } else {
                // Passed as the ad flag. When an index is given, onThumbCreated replaces the
                // picture there instead of inserting.
                boolean isRemoteImage = (index != -1);
                mThumbnailLoader.createTemporaryThumb(mPictureGroup.getContext(), path, this, index, isRemoteImage, draftImageId, pictureId, mThumbnailsHeight);
            }

            // Local pictures are copied into the draft folder whether the thumbnail was cached or
            // not.
            if (mDraftRepositoryId != null) {
                copyLocalPhotoIntoDraft(path, Long.toString(mDraftRepositoryId), pictureId);
            }
        }
    }

    /**
     * Uses the clock, but never returns a value at or below the previous one. Example: last id
     * 1000 and clock 1000 gives 1001; last id 1000 and clock 2500 gives 2500. The id is also the
     * draft file name, so it must not collide.
     */
    private String nextPictureId() {

        mLastPictureId = Math.max(System.currentTimeMillis(), mLastPictureId + 1);
        return Long.toString(mLastPictureId);
    }

    /**
     * Rebuilds pictures from the draft folder. Without a draft id or with no ids, it reports
     * completion at once, so the host is always notified.
     */
    public void loadLocalPictures(@NonNull List<String> pictureIds) {

        if (mDraftRepositoryId == null || CollectionUtils.isEmpty(pictureIds)) {
            if (mPictureManagerInterface != null) {
                mPictureManagerInterface.onLoadLocalPictureFinished();
            }
            return;
        }

        if (mUriToThumb == null) {
            mUriToThumb = new HashMap<>();
        }

        // The directory listing is read on the io scheduler and zipped with the ids. The result is
        // delivered on the main thread, because creating thumbnails touches views. Errors are only
        // logged, so onLoadLocalPictureFinished is not called in that case.
        mCompositeDisposable.add(
                mDraftDepositLocalRepository.getFilesInDraftImagesDirectory(mDraftRepositoryId.toString())
                        .zipWith(Single.just(pictureIds), (files, ids) -> mapPictureIdsAndUris(ids, files))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::createThumbnailAfterLoadingLocalPictures,
                                throwable -> LBCLogger.e(throwable, "Error when loading local pictures")));
    }

    /**
     * Each picture is given its position in the map's iteration order as its index. A dedicated
     * listener collects all the callbacks and adds the pictures in that order.
     */
    private void createThumbnailAfterLoadingLocalPictures(@NonNull LinkedHashMap<String, String> pictureIdToUriMap) {

        final int pictureCount = pictureIdToUriMap.size();
        if (pictureCount == 0) {
            if (mPictureManagerInterface != null) {
                mPictureManagerInterface.onLoadLocalPictureFinished();
            }
            return;
        }
        // Each call replaces any previous collector. The count includes both successes and
        // failures, so the collector finishes once per load.
        mThumbnailLoaderForDraftImage = new ThumbnailLoaderForDraftImage(pictureCount);

        int idx = 0;
        for (Map.Entry<String, String> entry : pictureIdToUriMap.entrySet()) {
            mThumbnailLoader.createTemporaryThumb(mPictureGroup.getContext(), entry.getValue(), mThumbnailLoaderForDraftImage, idx, true, null, entry.getKey(), mThumbnailsHeight);
            ++idx;
        }
    }

    @NonNull
    private LinkedHashMap<String, String> mapPictureIdsAndUris(@NonNull List<String> pictureIds, @NonNull List<File> files) {

        LinkedHashMap<String, String> pictureIdToUriMap = new LinkedHashMap<>();

        Map<String, File> fileNameToFileMap = new HashMap<>();
        for (File file : files) {
            fileNameToFileMap.put(file.getName(), file);
        }

        for (String pictureId : pictureIds) {
            if (fileNameToFileMap.containsKey(pictureId)) {
                pictureIdToUriMap.put(pictureId, Uri.fromFile(fileNameToFileMap.get(pictureId)).toString());
            }
        }

        return pictureIdToUriMap;
    }

    /**
     * Opens the source through ContentResolver, so both content and file URIs work. Failures are
     * logged and the copy is skipped. The stream is handed to the repository and is not closed
     * here.
     */
    private void copyLocalPhotoIntoDraft(String localImageUri, String draftId, String pictureId) {

        Uri imageUri = Uri.parse(localImageUri);
        ContentResolver contentResolver = mPictureGroup.getContext().getContentResolver();

        InputStream stream;
        try {
            stream = contentResolver.openInputStream(imageUri);
        } catch (FileNotFoundException e) {
            LBCLogger.w(e, "Copy draft image failed %s %s", draftId, pictureId);
            return;
        }

        if (stream == null) {
            LBCLogger.w("Copy draft image failed %s %s", draftId, pictureId);
            return;
        }

        mCompositeDisposable.add(
                mDraftDepositLocalRepository.addImageInDraftImageDirectory(stream, draftId, pictureId)
                        .subscribe(result -> onImageAddedInDraftDirectoryFinished(result, draftId, pictureId),
                                throwable -> LBCLogger.w(throwable, "Copy draft image failed %s %s", draftId, pictureId)));
    }

    private void onImageAddedInDraftDirectoryFinished(boolean completed, @NonNull String draftId, @NonNull String pictureId) {

        if (completed) {
            LBCLogger.v("Copy draft image succeeded %s %s", draftId, pictureId);
        } else {
            LBCLogger.w("Copy draft image failed %s %s", draftId, pictureId);
        }
    }

    /**
     * Caps the total at 10 pictures. Example: 7 in the group and 5 selected gives room for 3, so
     * only the first 3 paths are handled and onPictureOverflow is called. With 10 or more already
     * present, no path is handled.
     */
    private void handleMultiplePictureFromGallery(@NonNull List<String> paths) {

        int pathsSize = paths.size();

        int photosLeftNumber = 10 - mPictureGroup.getNumberOfPictures();
        boolean limitReached = (pathsSize > photosLeftNumber);
        int maxIterationSize = limitReached ? photosLeftNumber : pathsSize;

        for (int i = 0; i < maxIterationSize; ++i) {
            String path = paths.get(i);
            handlePictureFromGallery(path);
        }

        if (mPictureManagerInterface != null && limitReached) {
            mPictureManagerInterface.onPictureOverflow();
        }
    }

    /**
     * Only http and https count as remote. content and file URIs take the local path.
     */
    private boolean isRemoteUri(String uri) {

        return URLUtil.isHttpUrl(uri) || URLUtil.isHttpsUrl(uri);
    }

    /****
     * We use OldAdOption to format the price value and apply a currency unit to the final string.
     *
     * @param photoSupOption Use this OldAdOption to format the option price value.
     */
    public void setPhotoSupPrice(final OldAdOption photoSupOption) {

        mPictureGroup.setPhotoSupPrice(OldAdOption.formatOptionPrice(photoSupOption, mPictureGroup.getContext().getString(R.string.price_unit_euro), true));
    }

    public void setPhotoSupPrice(final String photoSupPrice) {

        mPictureGroup.setPhotoSupPrice(photoSupPrice);
    }

    /**
     * A value set here takes effect only if it is set after onPause and before onResume. onPause
     * resets it to no action.
     */
    public void setPendingAction(int pendingAction) {

        mPendingAction = pendingAction;
    }

    public void setPictureUris(@NonNull List<String> pictureUris) {

        mPictureUris = pictureUris;
    }

    /**
     * Clears the error on the group and asks the host to clear its "image" field error.
     */
    private void dismissPicturesError() {

        mPictureGroup.cleanError();
        if (mPictureManagerInterface != null) {
            mPictureManagerInterface.dismissPicturesError("image");
        }
    }

    // PictureGroupInterface

    @Override
    public void showPhotoSupDialog() {

        Context context = mPictureGroup.getContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        Resources resources = context.getResources();
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_medium));
        int padding = (int) (resources.getDimension(R.dimen.dialog_text_padding));
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(context.getString(R.string.photo_sup_dialog_text));

        builder.setTitle(context.getString(R.string.photo_sup_dialog_title));
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(textView);
        builder.setView(scrollView);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void setFABVisible(boolean visible) {

        mAddPictureFloatingButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onModifyPicture(int position) {

        // Dialog type 1 is used when an existing picture at this position is being changed.
        createAndShowPictureDialog(1, position);
    }

    /**
     * The host is always told about a removal. It also gets the remaining draft image ids in
     * order, and entries may be null.
     */
    @Override
    public void onPictureRemoved(String uri, String draftImageId) {

        if (mPictureManagerInterface != null) {
            mPictureManagerInterface.onPictureRemoved(uri, draftImageId);
            mPictureManagerInterface.onPictureListChanged(extractLocalPictureIdFromPictureData(mPictureGroup.getPicturesData()));
        }
    }

    @Override
    public void showDragAndDropTutorial(Activity activity, View targetView) {

        if (targetView != null) {
            ShowcaseView.Builder showcaseViewBuilder = new ShowcaseView.Builder(activity)
                    .setDelayMillis(300)
                    .enableFadeAnimation(true)
                    .performClick(true)
                    .setInfoText(mPictureGroup.getContext().getString(R.string.drag_and_drop_showcase))
                    .dismissOnTouch(true)
                    .setUsageId("ad_validation_drag_and_drop_value");
            showcaseViewBuilder.setTarget(targetView);
            // Kept in a field so onPause can dismiss the tutorial.
            mShowcaseView = showcaseViewBuilder.build();
            mShowcaseView.show();
        }
    }

    @Override
    public void onPictureAdded() {

        // List changes are reported only when a draft exists, because the ids describe draft
        // contents.
        if (mDraftRepositoryId != null && mPictureManagerInterface != null) {

            mPictureManagerInterface.onPictureListChanged(extractLocalPictureIdFromPictureData(mPictureGroup.getPicturesData()));
        }
    }

    @Override
    public void onPictureMoved(int oldPosition, int newPosition) {

        if (mDraftRepositoryId != null && mPictureManagerInterface != null) {

            mPictureManagerInterface.onPictureListChanged(extractLocalPictureIdFromPictureData(mPictureGroup.getPicturesData()));
        }
    }

    @NonNull
    private List<String> extractLocalPictureIdFromPictureData(@NonNull List<PictureData> picturesData) {

        List<String> draftImageIds = new ArrayList<>(picturesData.size());
        for (PictureData pictureData : picturesData) {
            draftImageIds.add(pictureData.getDraftImageId());
        }

        return draftImageIds;
    }

    /**
     * position is captured by the click listener and remembered until the picked picture is
     * handled on resume.
     */
    public void createAndShowPictureDialog(int pictureDialogType, final int position) {

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                onPictureDialogResult(which, position);
            }
        };

        DialogUtils.createPicturesDialogBuilder(
                mPictureGroup.getContext(),
                mPictureGroup.getNumberOfPictures(),
                pictureDialogType,
                onClickListener
        ).show();
    }

    /**
     * The camera URI returned by the host is stored so handlePictureFromCamera can read the photo
     * later. It is also saved with the instance state.
     */
    private void onPictureDialogResult(int which, final int position) {

        if (mPictureManagerInterface != null) {
            // First item picks from the gallery, otherwise the camera is used
            if (which == 0) {
                mPictureManagerInterface.getPictureFromGallery();
            } else {
                mCameraFileUri = mPictureManagerInterface.getPictureFromCamera();
            }

            mPicturePosition = position;
            mPictureManagerInterface.onPictureAsked();
        }
    }

    /**
     * Downloads each server image that is not already in the group, using its server list position
     * as the index. The id list is read by the same index, so it must be at least as long as the
     * URL list.
     */
    public void restorePicturesFromServer(AdDeposit adDeposit) {

        List<String> imageUrls = adDeposit.getImagesUrls();
        if (CollectionUtils.isEmpty(imageUrls)) {
            return;
        }

        List<String> draftImageIds = adDeposit.getImagesIdsFromServer();

        int imagesCount = imageUrls.size();
        for (int imagePosition = 0; imagePosition < imagesCount; ++imagePosition) {
            String path = imageUrls.get(imagePosition);

            if (mPictureGroup.containsByUri(path)) {
                continue;
            }

            handleRestorationPicture(path, imagePosition, draftImageIds.get(imagePosition));
        }
    }

    /**
     * Saves the fields an in-progress pick or upload depends on. The picture list itself is not
     * saved here.
     */
    public void onSaveInstanceState(Bundle outState) {

        outState.putSerializable("picture_uri_to_thumb", mUriToThumb);
        outState.putInt("position", mPicturePosition);
        outState.putInt("upload_left", mNumberOfPictureLeftToUpload);
        outState.putString("camera_uri", mCameraFileUri);
    }

    /**
     * A null cache can come back from the bundle, and the handle methods recreate it lazily.
     */
    @SuppressWarnings("unchecked")
    public void onRestoreInstanceState(Bundle savedInstanceState) {

        mUriToThumb = (HashMap<String, String>) savedInstanceState.getSerializable("picture_uri_to_thumb");
        mPicturePosition = savedInstanceState.getInt("position");
        mNumberOfPictureLeftToUpload = savedInstanceState.getInt("upload_left");
        mCameraFileUri = savedInstanceState.getString("camera_uri");
    }

    /**
     * Detaches this manager from the group so no callbacks arrive while paused. It also drops any
     * pending action and URIs that were not consumed.
     */
    public void onPause() {

        if (mShowcaseView != null) {
            mShowcaseView.dismiss();
        }
        mPictureGroup.setPictureGroupListener(null);
        mPictureUris = null;
        mPendingAction = 3;

        mPictureGroup.onPause();
    }

    /**
     * The listener is attached and the group resumed before the pending action runs, so the new
     * picture's callbacks reach this manager.
     */
    public void onResume() {

        mPictureGroup.setPictureGroupListener(this);
        mPictureGroup.onResume();
        executePendingAction();
    }

    private void executePendingAction() {

        switch (mPendingAction) {
            case HANDLE_PICTURE_FROM_CAMERA:
                handlePictureFromCamera();
                break;
            case HANDLE_PICTURE_GALLERY:
                if (mPictureUris != null) {
                    // Only the first URI is used for a single gallery pick.
                    handlePictureFromGallery(mPictureUris.get(0));
                }
                break;
            case HANDLE_MULTIPLE_PICTURE_GALLERY:
                if (mPictureUris != null) {
                    handleMultiplePictureFromGallery(mPictureUris);
                }
                break;
            default:
        }
    }

    @Nullable
    public String getCameraFileUri() {

        return mCameraFileUri;
    }

    /**
     * Detaches the host and the draft collector, then deletes the cached thumbnail files. An entry
     * leaves the map only if its file was actually deleted.
     */
    public void dispose() {

        mPictureManagerInterface = null;
        mThumbnailLoaderForDraftImage = null;
        if (mUriToThumb != null) {
            // Iterates a copy of the entry set, because entries are removed from the map inside
            // the loop.
            Set<Map.Entry<String, String>> cachedThumbnails = new HashSet<>(mUriToThumb.entrySet());
            for (Map.Entry<String, String> cachedThumbnail : cachedThumbnails) {
                boolean thumbnailIsDeleted = deleteThumb(cachedThumbnail.getValue());
                if (thumbnailIsDeleted) {
                    mUriToThumb.remove(cachedThumbnail.getKey());
                }
            }
        }

        // clear disposes the running subscriptions but keeps the container usable for later
        // subscriptions.
        mCompositeDisposable.clear();
    }

    /**
     * The path must be a file URI string, because File(URI) accepts only absolute hierarchical
     * file URIs.
     */
    private boolean deleteThumb(String path) {

        File pictureFile = new File(URI.create(path));
        return pictureFile.delete();
    }

    /**
     * Callbacks the host implements. getPictureFromCamera returns the URI where the photo will be
     * written. onPictureListChanged receives draft image ids in display order.
     */
    public interface PictureManagerInterface {

        void onPictureUpload(int picturesLeft, int picturesNumber);

        void onUploadFailed(ErrorType errorType, String message, Map<String, String> errorsMap);

        void onUploadSucceed(List<String> imageUrls, List<String> imageIds);

        void dismissPicturesError(String errorField);

        void onPictureAsked();

        String getPictureFromCamera();

        void getPictureFromGallery();

        void onPictureRemoved(String uri, String draftImageId);

        void onPictureOverflow();

        void onPictureListChanged(@NonNull List<String> pictureIds);

        void onLoadLocalPictureFinished();
    }

    /**
     * Collects the thumbnails of one draft load and adds them to the group in index order once
     * every request has reported back.
     */
    private class ThumbnailLoaderForDraftImage implements ThumbnailLoader.ThumbnailLoaderListener {

        private final List<Pair<Integer, PictureData>> mThumbCreatedList = new ArrayList<>();
        private final int mNumberOfThumbnailToLoad;
        private int mThumbnailLoaded;

        private ThumbnailLoaderForDraftImage(int numberOfThumbnailToLoad) {

            mNumberOfThumbnailToLoad = numberOfThumbnailToLoad;
            mThumbnailLoaded = 0;
        }

        @Override
        public void onThumbCreated(@NonNull String uri, @NonNull String thumbUri, int index, boolean ad, @Nullable String draftImageId, @Nullable String pictureId) {

            // Locked on this collector so the counter and list stay consistent if callbacks arrive
            // on different threads.
            synchronized (this) {
                ++mThumbnailLoaded;

                PictureData pictureData = new PictureData(uri, thumbUri, draftImageId, pictureId);
                mThumbCreatedList.add(new Pair<>(index, pictureData));

                if (mThumbnailLoaded == mNumberOfThumbnailToLoad) {
                    onLoadingFinished();
                }
            }
        }

        @Override
        public void onThumbCreationFailed(@NonNull String uri, int index, boolean ad, @Nullable String draftImageId, @Nullable String pictureId) {

            // Failures also count toward the total, so the load still finishes, just without that
            // picture.
            synchronized (this) {
                ++mThumbnailLoaded;
                if (mThumbnailLoaded == mNumberOfThumbnailToLoad) {
                    onLoadingFinished();
                }
            }
        }

        private void onLoadingFinished() {

            // Callbacks may arrive out of order, so pairs are sorted by index. Example: 3
            // requests, index 1 fails, so indexes 0 and 2 are added in that order.
            Collections.sort(mThumbCreatedList, (o1, o2) -> o1.first.compareTo(o2.first));

            for (Pair<Integer, PictureData> pair : mThumbCreatedList) {
                mUriToThumb.put(pair.second.getUri(), pair.second.getThumbUri());
                mPictureGroup.addPictureAtLast(pair.second);
            }

            if (mPictureManagerInterface != null) {
                mPictureManagerInterface.onLoadLocalPictureFinished();
            }
        }
    }
}
