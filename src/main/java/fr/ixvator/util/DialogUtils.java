/*
 * Builds dialogs of two kinds. The first is MessageDialogFragment instances, from a Bundle holding
 * title, message and fallback keys. The second is AlertDialog.Builder objects whose message sits
 * in a TextView sized and padded from dimension resources. The builders are returned without being
 * shown, so the caller can add more settings and then call show() or create().
 */
package fr.ixvator.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import fr.ixvator.R;
import fr.ixvator.ui.fragments.dialogs.BaseDialogFragment;
import fr.ixvator.ui.fragments.dialogs.MessageDialogFragment;

/**
 * Utils class to build dialogs
 */
public final class DialogUtils {

    private DialogUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * The key strings "title_param", "message_param" and "dismiss_to_fallback" must match what
     * MessageDialogFragment reads from its arguments.
     */
    public static MessageDialogFragment buildMessageDialogFragment(final String pTitle, final String pMessage, final String pDismissToFallback){
        Bundle args = new Bundle();
        args.putString("title_param", pTitle);
        args.putString("message_param", pMessage);
        args.putString("dismiss_to_fallback", pDismissToFallback);
        return MessageDialogFragment.newInstance(args);
    }

    /**
     * Only the message key is set, so the title and fallback keys are missing from the Bundle.
     */
    public static MessageDialogFragment buildMessageDialogFragment(final String pMessage){
        Bundle args = new Bundle();
        args.putString("message_param", pMessage);
        return MessageDialogFragment.newInstance(args);
    }

    /**
     * The listener is registered on the new fragment after newInstance returns, so it is set
     * before the caller can show it.
     */
    public static MessageDialogFragment buildMessageDialogFragment(final Bundle pArgs, final BaseDialogFragment.DialogSendResultListener pListener){
        MessageDialogFragment messageDialog = MessageDialogFragment.newInstance(pArgs);
        messageDialog.registerListener(pListener);
        return messageDialog;
    }

    /**
     * Create a message form
     *
     * @param pContext       : context
     * @param pTitle         :title to display in the dialog
     * @param pMessage       :message to display in the dialog
     * @param pConfirmText   :Confirm label.
     * @param pRejectText    :Reject label.
     * @param pPositiveClick :on click listener on Positive button
     * @param pNegativeClick : on cancel listener for negative button.
     * @return dialog builder
     */
    public static AlertDialog.Builder createSimpleAlertDialogFragment(final Context pContext,
                                                                      final String pTitle,
                                                                      final String pMessage,
                                                                      final String pConfirmText,
                                                                      final String pRejectText,
                                                                      final DialogInterface.OnClickListener pPositiveClick,
                                                                      final DialogInterface.OnCancelListener pNegativeClick) {
        Resources resources = pContext.getResources();
        AlertDialog.Builder builder = new AlertDialog.Builder(pContext);
        builder.setTitle(pTitle);
        TextView textView = new TextView(pContext);
        textView.setText(pMessage);
        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        float textSize = resources.getDimension(R.dimen.mytext_size_15);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // The cast drops the fraction; for example, 16.5 px becomes 16 px of padding on every
        // side.
        int padding = (int) resources.getDimension(R.dimen.form_dialog_padding);
        textView.setPadding(padding, padding, padding, padding);
        builder.setView(textView);
        // Only when the message equals this one string resource is the text centered; every other
        // message keeps the default gravity.
        if(pContext.getString(R.string.settings_popup_veaxystem_tunnel_dialog_message).equals(pMessage)){
            textView.setGravity(Gravity.CENTER);
        }

        // The positive button is always added, even when pPositiveClick is null.
        builder.setPositiveButton(pConfirmText, pPositiveClick);

        // The cancel listener fires on back press or on a touch outside the dialog, not on the
        // negative button.
        if(pNegativeClick != null){
            builder.setOnCancelListener(pNegativeClick);
        }

        // The negative button is added only for non-empty text. Its listener is null, so a click
        // just dismisses the dialog.
        if (!TextUtils.isEmpty(pRejectText)) {
            builder.setNegativeButton(pRejectText, null);
        }
        return builder;
    }

    /**
     * Create a simple dialog
     *
     * @param pContext : context
     * @param pTitle   :title to display in the dialog
     * @param pMessage :message to display in the dialog
     * @return dialog builder
     */
    public static AlertDialog.Builder createSimpleDialogBuilder(final Context pContext, final String pTitle, final String pMessage) {
        // Same title and TextView set-up as createSimpleAlertDialogFragment, but no buttons or
        // listeners are added.
        Resources resources = pContext.getResources();
        AlertDialog.Builder builder = new AlertDialog.Builder(pContext);
        builder.setTitle(pTitle);
        TextView textView = new TextView(pContext);
        textView.setText(pMessage);
        float textSize = resources.getDimension(R.dimen.mytext_size_15);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        int padding = (int) resources.getDimension(R.dimen.form_dialog_padding);
        textView.setPadding(padding, padding, padding, padding);
        builder.setView(textView);
        return builder;
    }

    /**
     * Create simple popup
     *
     * @param pContext               Application context
     * @param pNumberOfPictures      Number of pictures
     * @param pDialogTitle           Title mode used when there are pictures (0 or 1)
     * @param pListener              Dialog listener to manage events
     */
    public static AlertDialog.Builder createPicturesDialogBuilder(final Context pContext, final int pNumberOfPictures,
                                                                  final int pDialogTitle, final DialogInterface.OnClickListener pListener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(pContext);
        String title = null;
        // With zero pictures the "no picture" title is used whatever pDialogTitle holds.
        if (pNumberOfPictures == 0) {
            title = pContext.getString(R.string.adpost_no_picture_menu_title);
        } else {
            // With pictures, 0 picks the upload title and 1 the remove title; any other value
            // leaves title null.
            switch (pDialogTitle) {
                case 0:
                    title = pContext.getString(R.string.adpost_with_picture_menu_title_upload);
                    break;
                case 1:
                    title = pContext.getString(R.string.adpost_with_picture_menu_title_remove);
                    break;
                default:
                    break;
            }
        }
        dialog.setTitle(title);
        // The item order sets the index that pListener receives: 0 is camera and 1 is gallery.
        String[] itemsPopUp = {pContext.getString(R.string.adpost_picture_menu_choice_camera), pContext.getString(R.string.adpost_picture_menu_choice_gallery)};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(pContext, R.layout.simple_list_item_1, itemsPopUp);
        // The adapter list is set in place of a message, and tapping an item calls pListener with
        // that item's position.
        dialog.setAdapter(adapter, pListener);
        return dialog;
    }
}
