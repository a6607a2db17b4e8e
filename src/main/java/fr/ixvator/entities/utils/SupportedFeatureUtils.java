/*
 * Shows an alert explaining that an action on an ad can't be done in the app and offers to open a
 * web page instead. displayFeatureBlockedDialog picks the title, message and target URL from the
 * dialog id (1 to 6) and sends a Xiti screen hit for ids 1 to 3. It then builds an AlertDialog
 * whose message is a padded TextView, with an open-in-browser button. That button sends a touch
 * hit and starts an ACTION_VIEW intent for the chosen URL. The class holds only static code and
 * cannot be instantiated.
 */
package fr.ixvator.entities.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.widget.TextView;

import fr.ixvator.R;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.services.ReferenceService;

/**
 * Utility class that provides methods to work with supported features.
 */
public final class SupportedFeatureUtils {

    /**
     * Private constructor.
     */
    private SupportedFeatureUtils() {
        // Throwing here also blocks instantiation through reflection, not only through normal
        // calls.
        throw new UnsupportedOperationException();
    }

    /**
     * Displays a dialog telling that the feature associated to the given dialog id is blocked.
     * @param context Context.
     * @param referenceService Reference service.
     * @param dialogId Dialog id that corresponds to the blocked feature.
     * @param adId Id of the ad concerned.
     * @param builderTracker Xiti tracker builder.
     */
    public static void displayFeatureBlockedDialog(final Context context, final ReferenceService referenceService,
            final int dialogId, final String adId, final XitiTracker.XitiTrackerBuilder builderTracker) {

        // These stay null unless a case sets them: ids 3 to 5 leave the title null, giving an
        // untitled dialog, and an unknown id leaves all three null.
        String title = null;
        String message = null;
        String url = null;
        switch (dialogId) {
            // Ids 1 and 2 both point to the pro account base URL and track the same page and
            // chapters; they differ only in their texts.
            case 1:
                title = context.getString(R.string.dialog_management_not_enabled_title);
                message = context.getString(R.string.dialog_management_not_enabled_on_web);
                url = referenceService.getConfiguration().getProAccountBaseUrl();
                builderTracker.setPageAndChapters("professionnels", "support", "modifier").build().sendScreen();
                break;

            case 2:
                title = context.getString(R.string.dialog_modify_not_handled_title);
                message = context.getString(R.string.dialog_modify_not_handled_message);
                url = referenceService.getConfiguration().getProAccountBaseUrl();
                builderTracker.setPageAndChapters("professionnels", "support", "modifier").build().sendScreen();
                break;

            case 3:
                message = context.getString(R.string.dialog_mobile_modify_not_supported_message);
                // For example adId "123" gives the web ad-action URL followed by
                // "?id=123&cmd=edit"; ids 3, 4 and 5 all build this same edit URL.
                url = referenceService.getConfiguration().getWebAdactionUrl() + "?id=" + adId + "&cmd=edit";
                builderTracker.setPageAndChapters("particuliers_ldv", "support", "modifier").build().sendScreen();
                break;

            case 4:
                // Ids 4, 5 and 6 send no screen hit.
                message = context.getString(R.string.dialog_mobile_reply_not_supported_message);
                url = referenceService.getConfiguration().getWebAdactionUrl() + "?id=" + adId + "&cmd=edit";
                break;

            case 5:
                message = context.getString(R.string.dialog_mobile_prolong_not_supported_message);
                url = referenceService.getConfiguration().getWebAdactionUrl() + "?id=" + adId + "&cmd=edit";
                break;

            case 6:
                title = context.getString(R.string.notice_Title);
                message = context.getString(R.string.modification_incomplete_account);
                url = referenceService.getConfiguration().getProAccountBaseUrl();
                break;

            default:
                break;
        }
        // Copied to a final local because url is reassigned in the switch and the anonymous click
        // listener can only capture effectively final variables.
        final String redirectUrl = url;

        // Creates the alert
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(title);

        Resources resources = context.getResources();

        // Builds the dialog message
        TextView textView = new TextView(context);
        // COMPLEX_UNIT_PX is needed because getDimension already returns pixels; the default sp
        // unit would scale the size a second time.
        textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.notice_membre_text_size));
        // The cast truncates the pixel dimension to a whole number before it is used on all four
        // sides.
        int padding = (int) resources.getDimension(R.dimen.notice_membre_padding);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(message);
        alertDialog.setView(textView);

        // Sets the dialog properties
        alertDialog.setCancelable(true);

        // Sets the positive button
        alertDialog.setPositiveButton(R.string.open_in_browser,
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Tracks action
                        builderTracker.setLevel2(26).setPage("click_redirection_web").build().sendTouch();

                        // Opens the redirect url in the default browser
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The system resolves which app handles this URL; the given context must
                        // be able to start activities.
                        intent.setData(Uri.parse(redirectUrl));
                        context.startActivity(intent);
                    }
                });

        // Displays dialog
        alertDialog.show();
    }
}
