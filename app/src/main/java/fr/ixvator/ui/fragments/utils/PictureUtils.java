package fr.ixvator.ui.fragments.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Builds gallery and camera intents for picking or capturing images and delivers results to the
 * fragment's onActivityResult.
 */
@Deprecated
public class PictureUtils {
  public static final String SAMSUNG_PICTURES_URI_KEYS = "selectedItems";

  /**
   * Private constructor
   */
  private PictureUtils() {
    throw new UnsupportedOperationException();
  }

  /**
   * Checks if multiple file selection is supported
   * @param pPackageManager The package manager
   * @return true if multiple file selection is supported, false elsewhere
   */
  public static boolean isMultiSelectSupported(@NonNull PackageManager pPackageManager) {
    final Intent vIntent = new Intent();
    vIntent.setAction("android.intent.action.MULTIPLE_PICK");
    vIntent.addCategory(Intent.CATEGORY_OPENABLE);
    vIntent.setType("image/*");
    // From JELLY_BEAN_MR2 this returns true even when no activity handles MULTIPLE_PICK.
    return vIntent.resolveActivity(pPackageManager) != null || Build.VERSION.SDK_INT >= Build
        .VERSION_CODES.JELLY_BEAN_MR2;
  }


  /**
   * Get an image from the gallery. The result is handles in the fragment onActivityResult with
   * the given request code.
   *
   * @param pFragment The fragment where result will be handles
   * @param pPackageManager the package manager of the activity
   */
  public static void getImageFromGallery(@NonNull Fragment pFragment,
                                         @NonNull PackageManager pPackageManager, int requestCode) {
    final Intent vIntent = new Intent();
    vIntent.addCategory(Intent.CATEGORY_OPENABLE);
    vIntent.setType("image/*");
    // Tries MULTIPLE_PICK first and falls back to ACTION_GET_CONTENT when nothing resolves it, so
    // multi-select is requested via the extra instead.
    if (isMultiSelectSupported(pPackageManager)) {
      vIntent.setAction("android.intent.action.MULTIPLE_PICK");
      if (vIntent.resolveActivity(pPackageManager) == null) {
        vIntent.setAction(Intent.ACTION_GET_CONTENT);
      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        vIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
      }
    } else {
      vIntent.setAction(Intent.ACTION_GET_CONTENT);
    }
    pFragment.startActivityForResult(vIntent, requestCode);
  }

  /**
   * Open camera access. The result is handles in the fragment onActivityResult with the given
   * request code.
   *
   * @param pFragment The fragment where result will be handles
   *
   * @return The URI of the photo
   */
  @Nullable
  public static String getImageFromCamera(@NonNull Fragment pFragment, int requestCode) {
    // Stays null when no camera activity exists, and then no activity is started.
    String vResult = null;
    final Intent vCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    final Context vContext = pFragment.getContext();
    // Ensure that there's a vCamera activity to handle the intent
    if (vCameraIntent.resolveActivity(vContext.getPackageManager()) != null) {
      // Create the File where the photo should go
      File vPhotoFile = createImageFile();
      // The authority string must match the FileProvider declared for the app, otherwise
      // getUriForFile throws.
      Uri vPhotoURI = FileProvider.getUriForFile(vContext, "fr.ixvator.imagesprovider", vPhotoFile);
      vCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, vPhotoURI);

      // Launch the activity
      pFragment.startActivityForResult(vCameraIntent, requestCode);

      // Prepare result
      vResult = "file:" + vPhotoFile.getAbsolutePath();
    }

    return vResult;
  }


  /**
   * Creates the image file on the storage.
   *
   * @return The file
   */
  @NonNull
  private static File createImageFile() {
    // Create an image file name
    final String vImageFileName = "JPEG_" + Long.toString(System.currentTimeMillis());
    // Photos go into a "Ixvator" folder under the shared public Pictures directory.
    final File vPicturesStorageDir = Environment.getExternalStoragePublicDirectory(Environment
        .DIRECTORY_PICTURES);
    final File vStorageDir = new File(vPicturesStorageDir, "Ixvator");

    // Creates the directory if it does not exist
    if (!vStorageDir.exists()) {
      // The result of mkdirs is not checked, so a failure shows up only when the camera writes the
      // file.
      vStorageDir.mkdirs();
    }

    // Creates file
    return new File(vStorageDir, vImageFileName + ".jpg");
  }
}
