/*
 * Asks the user to confirm removing one ad, then loads the ad's current state through AdRepository
 * and deletes the ad only when that state allows it. The OK click starts the state load and keeps
 * the returned request id. The result comes back as an event on the EventBus, and the two
 * subscriber methods act only on events that carry that id. The ad id and request id survive
 * recreation through saved state. The bus subscription is live only between onResume and onPause,
 * so results posted while the dialog is paused are not received here.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.utils.DialogUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.core.User;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.repositories.ad.AdRepository;
import fr.ixvator.repositories.ad.events.LoadAdStateFailureEvent;
import fr.ixvator.repositories.ad.events.LoadAdStateSuccessEvent;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AdDeletionConfirmationDialogFragment extends BaseDialogFragment {

  public static final String TAG = "AdDeletionConfirmationDialogFragment";

  /**
   * Kept so the event handlers can close the dialog once a result arrives.
   */
  private Dialog mDialog;
  private String mAdId;
  /**
   * Id returned by loadAdState; it is null until the first OK click, so both handlers ignore every
   * event until then, because equalsIgnoreCase(null) is false.
   */
  private String mLoadAdStateRequestId;

  @Inject EventBus mEventBus;
  @Inject User mCurrentUser;

  @Inject AdRepository mAdRepository;

  @NonNull
  public static AdDeletionConfirmationDialogFragment newInstance(@NonNull String adId) {

    AdDeletionConfirmationDialogFragment fragment = new AdDeletionConfirmationDialogFragment();

    Bundle args = new Bundle();
    args.putString("ad_id", adId);

    fragment.setArguments(args);

    return fragment;

  }

  @Override
  public void onResume() {
    super.onResume();
    // The isRegistered check avoids the exception EventBus throws when the same subscriber
    // registers twice.
    if (!mEventBus.isRegistered(this)) {
      mEventBus.register(this);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (mEventBus.isRegistered(this)) {
      mEventBus.unregister(this);
    }
  }

  @Override
  public void onAttach(Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (savedInstanceState == null) {
      savedInstanceState = getArguments();
    }

    // Saved state takes priority, so a request id from before recreation can still match its
    // reply; on a fresh start only ad_id comes from the arguments and the request id stays null.
    if (savedInstanceState != null) {
      mAdId = savedInstanceState.getString("ad_id");
      mLoadAdStateRequestId = savedInstanceState.getString("load_ad_state_request_id");
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("ad_id", mAdId);
    outState.putString("load_ad_state_request_id", mLoadAdStateRequestId);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Context context = requireContext();
    Resources r = context.getResources();

    TextView dialogMessage = new TextView(context);
    dialogMessage.setText(R.string.ad_detail_dialog_account_logged_delete_ad_wording);
    dialogMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, r.getDimension(R.dimen.font_medium));
    final int padding = (int) r.getDimension(R.dimen.dialog_text_padding);
    dialogMessage.setPadding(padding, padding, padding, padding);

    mDialog = new AlertDialog.Builder(context)
            .setTitle(R.string.ad_detail_dialog_account_logged_delete_ad_title)
            .setView(dialogMessage)
            .setNegativeButton(R.string.dialog_button_cancel, null)
            .setPositiveButton(R.string.dialog_button_ok, null)
            .create();

    // The OK listener is set after show and replaces the builder's one, so clicking OK starts the
    // check without closing the dialog; it closes only when a result event arrives.
    mDialog.setOnShowListener(dialog -> {
      AlertDialog d = (AlertDialog) dialog;
      d.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
        Ad adForm = new Ad();
        adForm.setId(mAdId);
        adForm.setStoreId(mCurrentUser.getStoreId());

        // Each click replaces the request id, so only the reply to the latest click is acted on.
        mLoadAdStateRequestId = mAdRepository.loadAdState(adForm, 0 , null);
      });
    });

    return mDialog;
  }

  @SuppressWarnings("unused")
  @Subscribe
  public void onLoadAdStateSuccess(LoadAdStateSuccessEvent event) {
    // A reply to another request, or any reply before OK was pressed, is ignored.
    if (event.getRequestID().equalsIgnoreCase(mLoadAdStateRequestId)) {
      mDialog.dismiss();

      Ad ad = event.getAd();
      // Deleted and pending-review ads get an explanatory message and are not removed; any other
      // state goes on to removeAccountAdById.
      switch (ad.getAdState().getCurrentState()) {
        case DELETED:
          DialogUtils.buildMessageDialogFragment(getString(R.string.repositories_error_delete_ad_already_deleted))
                     .show(getFragmentManager(), "message_dialog_fragment");
          return;
        case PENDING_REVIEW:
          DialogUtils.buildMessageDialogFragment(getString(R.string.repositories_error_current_state))
                     .show(getFragmentManager(), "message_dialog_fragment");
          return;
        default:
          mAdRepository.removeAccountAdById(mAdId, mCurrentUser);
          break;
      }
    }
  }

  @SuppressWarnings("unused")
  @Subscribe
  public void onLoadAdStateFailure(LoadAdStateFailureEvent event) {
    if (event.getRequestID().equalsIgnoreCase(mLoadAdStateRequestId)) {
      mDialog.dismiss();

      ErrorType errorType = event.getErrorType();
      String message = event.getMessage();
      Map<String, String> errorsMap = event.getErrorsMap();

      // Form errors show the current_state entry, replaced by the already-deleted text when it
      // contains the deleted-state wording; error types other than these two show nothing.
      if (errorType == ErrorType.ERROR_FORM) {
        message = errorsMap.get("current_state");
        if (message != null && message.contains(getString(R.string.ad_state_deleted_message)))
          message = getString(R.string.repositories_error_delete_ad_already_deleted);
      } else if (errorType == ErrorType.ERROR_WITH_MESSAGE) {
        // Example: "A--B" splits into ["A","B"] and shows "B"; "A--B--C" also shows "B"; "A--"
        // splits into just ["A"], because split drops trailing empty strings, so the whole text
        // "A--" is kept.
        if (!StringUtils.isNullOrEmpty(message) && message.contains("--")) {
          String[] messageSplit = message.split("--");
          if (messageSplit.length > 1) {
            message = messageSplit[1];
          }
        }
      } else {
        message = null;
      }

      // A null or empty message, such as a form error without a current_state entry, closes the
      // dialog with no further feedback.
      if (!StringUtils.isNullOrEmpty(message)) {
        DialogUtils.buildMessageDialogFragment(message)
                .show(getFragmentManager(), "message_dialog_fragment");
      }

    }
  }

}
