package fr.ixvator.common.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import fr.ixvator.R;
import fr.ixvator.ui.fragments.dialogs.BaseDialogFragment;
import fr.ixvator.ui.fragments.dialogs.MessageDialogFragment;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Utils class for dialogs
 */
@Deprecated
public final class DialogUtils {

    private DialogUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Limits mode arguments to ADD_MODE or MODIFY_MODE at compile time through lint.
     */
    @IntDef({ADD_MODE, MODIFY_MODE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PictureDialogMode {
    }

    public static final int ADD_MODE = 0;
    public static final int MODIFY_MODE = 1;

    /**
     * Creates a MessageDialogFragment with default parameters
     *
     * @param title         the title of the dialog (optional)
     * @param message       the message of the dialog (optional)
     * @param positiveLabel the positive button.
     * @return the newly created dialogFragment
     */
    public static MessageDialogFragment buildMessageDialogFragment(@Nullable final String title,
                                                                   @Nullable final String message,
                                                                   @Nullable final String positiveLabel) {
        return MessageDialogFragment.newInstance(MessageDialogFragment.createNavigationBundle(title, message, positiveLabel));
    }

    public static MessageDialogFragment buildMessageDialogFragment(@Nullable final String message) {
        return MessageDialogFragment.newInstance(MessageDialogFragment.createNavigationBundle(message));
    }

    /**
     * Creates a MessageDialogFragment with some customizable parameters
     *
     * @param bundle the bundle used to build the dialog.
     * @return the newly created dialogFragment
     */
    public static MessageDialogFragment buildMessageDialogFragment(final Bundle bundle) {
        // No listener is passed, so registerListener receives null.
        return buildMessageDialogFragment(bundle, null);
    }

    /**
     * Creates a MessageDialogFragment with some customizable parameters
     *
     * @param bundle                 the bundle used to build the dialog.
     * @param dialogSendResultListener the listener to register.
     * @return the newly created dialogFragment
     */
    public static MessageDialogFragment buildMessageDialogFragment(final Bundle bundle, final BaseDialogFragment.DialogSendResultListener dialogSendResultListener) {
        MessageDialogFragment dialog = MessageDialogFragment.newInstance(bundle);
        // The listener is registered even when null; the fragment decides how null is handled.
        dialog.registerListener(dialogSendResultListener);

        return dialog;
    }

    /**
     * Creates a simple ok dialog with listeners
     *
     * @param context         the context
     * @param title           the title of the dialog.
     * @param message         the message of the dialog.
     * @param positiveText    the text of the OK button
     * @param negativeText    the text of the Cancel button
     * @param okCallback      callback when the OK button is clicked
     * @param cancelCallback  callback when the dialog is cancelled
     * @return the simple alert dialog builder
     */
    public static AlertDialog.Builder createSimpleAlertDialogFragment(@NonNull final Context context,
                                                                      @NonNull final String title,
                                                                      @NonNull final String message,
                                                                      @NonNull final String positiveText,
                                                                      @Nullable final String negativeText,
                                                                      @Nullable final DialogInterface.OnClickListener okCallback,
                                                                      @Nullable final DialogInterface.OnCancelListener cancelCallback){

        final Resources resources = context.getResources();
        final AlertDialog.Builder simpleAlertBuilder = new AlertDialog.Builder(context);
        simpleAlertBuilder.setTitle(title);
        // A custom TextView replaces the builder's message so the font size and padding can be set
        // from dimens.
        final TextView textView = new TextView(context);
        textView.setText(message);
        // getDimension already returns pixels, hence the PX unit; using SP here would scale the
        // size twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_medium));
        int padding = (int) resources.getDimension(R.dimen.dialog_text_padding);
        textView.setPadding(padding, padding, padding, padding);
        simpleAlertBuilder.setView(textView);
        // The positive button is always shown; a null okCallback only dismisses.
        simpleAlertBuilder.setPositiveButton(positiveText, okCallback);
        if (cancelCallback != null) {
            // The cancel listener fires on back press or outside touch, not on the negative
            // button.
            simpleAlertBuilder.setOnCancelListener(cancelCallback);
        }
        if (!StringUtils.isNullOrEmpty(negativeText)) {
            // The negative button has no listener and only dismisses; a null or empty label hides
            // it.
            simpleAlertBuilder.setNegativeButton(negativeText, null);
        }
        return simpleAlertBuilder;
    }
    /**
     * Creates a simple ok dialog without listeners
     *
     * @param context the context
     * @param title   the title of the dialog.
     * @param message the message of the dialog.
     * @return the simple alert dialog builder
     */
    public static AlertDialog.Builder createSimpleDialogBuilder(@NonNull final Context context, @NonNull final String title, @NonNull final String message) {
        // Same text styling as createSimpleAlertDialogFragment, but with no buttons; callers add
        // their own.
        final Resources resources = context.getResources();
        final AlertDialog.Builder simpleAlertBuilder = new AlertDialog.Builder(context);
        simpleAlertBuilder.setTitle(title);
        final TextView textView = new TextView(context);
        textView.setText(message);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_medium));
        int padding = (int) resources.getDimension(R.dimen.dialog_text_padding);
        textView.setPadding(padding, padding, padding, padding);
        simpleAlertBuilder.setView(textView);
        return simpleAlertBuilder;
    }

    /**
     * Creates a pictures dialog
     *
     * @param context the context
     * @param index   the index of the picture in the dialog
     * @param mode    the mode of the dialog
     * @param cb      the dialog interface callback
     * @return the newly created dialog builder
     */
    public static AlertDialog.Builder createPicturesDialogBuilder(@NonNull final Context context,
                                                                  final int index,
                                                                  @PictureDialogMode final int mode,
                                                                  @Nullable final DialogInterface.OnClickListener cb) {

        // Create an AlertDialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Set the text of the title
        String strTitle = null;
        // Index 0 is the main picture and gets one title whatever the mode.
        if (index == 0) {
            // If the major picture (index = 0), the text is the same regardless of Dialog's mode
            strTitle = context.getString(R.string.ad_validation_photo_main);
        } else {
            // If a specific picture, the text depends on Dialog's mode
            switch (mode) {
                // A mode outside the two constants leaves the title null.
                case ADD_MODE:
                    strTitle = context.getString(R.string.ad_validation_photo_add_new);
                    break;
                case MODIFY_MODE:
                    strTitle = context.getString(R.string.dialog_modify_picture);
                    break;
            }
        }
        builder.setTitle(strTitle);

        // Set the text in the Adapter
        final String[] pickPictureItems = {
                context.getString(R.string.ad_validation_photo_from_gallery),
                context.getString(R.string.ad_validation_photo_from_camera)
        };

        // Add the listener
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context,
                R.layout.select_dialog_item,
                pickPictureItems
        );
        builder.setAdapter(adapter, cb);

        return builder;
    }
}
