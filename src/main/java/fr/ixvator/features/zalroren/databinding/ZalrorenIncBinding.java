/*
 * Wraps an inflated zalroren_inc hierarchy, rooted at a LinearLayout, in an object with a final
 * field for each view it looks up. inflate creates the hierarchy and passes it to bind, which
 * looks each view up by id in a fixed order and then casts the root. ZalrorenActivityBinding.bind
 * calls bind directly on its included view. A view missing from the hierarchy ends binding with a
 * NullPointerException that names the id.
 */
package fr.ixvator.features.zalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.features.zalroren.R;
import fr.ixvator.libraries.adreplywidgets.ui.views.AdInfoInsertView;
import fr.ixvator.libraries.adreplywidgets.ui.views.ZalroRenSendButton;
import fr.ixvator.libraries.legals.ui.views.LegalInfoTextView;

/**
 * Holds the views of the zalroren_inc layout, which ZalrorenActivityBinding binds through its
 * zalrorenInc include.
 */
public final class ZalrorenIncBinding implements ViewBinding {
  /**
   * The included layout's top view, which getRoot returns. When bound through
   * ZalrorenActivityBinding, it is the view found there under the zalrorenInc id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdInfoInsertView zalroRenAdInfoInsertView;

  /**
   * A ConstraintLayout Guideline. Like zalroRenStartGuideline, it is an invisible anchor, found by
   * id like any other view.
   */
  @NonNull
  public final Guideline zalroRenEndGuideline;

  @NonNull
  public final LegalInfoTextView zalroRenLegalInfoTextView;

  /**
   * A ViewStub is a placeholder until its inflate is called. The inflated layout then replaces it
   * in the tree, and this field keeps pointing at the detached stub rather than at the new view.
   */
  @NonNull
  public final ViewStub zalroRenZalvaVikEmbeddedViewStub;

  @NonNull
  public final ViewStub zalroRenProProfileEmbeddedViewStub;

  /**
   * The position of a Barrier follows the outermost edge of the views it references, so it moves
   * as those views change size.
   */
  @NonNull
  public final Barrier zalroRenProfileBarrier;

  @NonNull
  public final ZalroRenSendButton zalroRenSendButton;

  @NonNull
  public final Guideline zalroRenStartGuideline;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references.
   */
  @NonNull
  public final Group authenticatedFieldsGroup;

  @NonNull
  public final ScrollView formLayout;

  @NonNull
  public final TextInputLayout layoutTextArea;

  @NonNull
  public final TextView messageHelperTextView;

  @NonNull
  public final TextInputEditText messageTextArea;

  @NonNull
  public final TextView messageTitleTextView;

  /**
   * The ViewStub behaviour described for zalroRenZalvaVikEmbeddedViewStub applies to this stub
   * too.
   */
  @NonNull
  public final ViewStub uploadCVViewStub;

  private ZalrorenIncBinding(@NonNull LinearLayout rootView,
      @NonNull AdInfoInsertView zalroRenAdInfoInsertView, @NonNull Guideline zalroRenEndGuideline,
      @NonNull LegalInfoTextView zalroRenLegalInfoTextView,
      @NonNull ViewStub zalroRenZalvaVikEmbeddedViewStub,
      @NonNull ViewStub zalroRenProProfileEmbeddedViewStub, @NonNull Barrier zalroRenProfileBarrier,
      @NonNull ZalroRenSendButton zalroRenSendButton, @NonNull Guideline zalroRenStartGuideline,
      @NonNull Group authenticatedFieldsGroup, @NonNull ScrollView formLayout,
      @NonNull TextInputLayout layoutTextArea, @NonNull TextView messageHelperTextView,
      @NonNull TextInputEditText messageTextArea, @NonNull TextView messageTitleTextView,
      @NonNull ViewStub uploadCVViewStub) {
    this.rootView = rootView;
    this.zalroRenAdInfoInsertView = zalroRenAdInfoInsertView;
    this.zalroRenEndGuideline = zalroRenEndGuideline;
    this.zalroRenLegalInfoTextView = zalroRenLegalInfoTextView;
    this.zalroRenZalvaVikEmbeddedViewStub = zalroRenZalvaVikEmbeddedViewStub;
    this.zalroRenProProfileEmbeddedViewStub = zalroRenProProfileEmbeddedViewStub;
    this.zalroRenProfileBarrier = zalroRenProfileBarrier;
    this.zalroRenSendButton = zalroRenSendButton;
    this.zalroRenStartGuideline = zalroRenStartGuideline;
    this.authenticatedFieldsGroup = authenticatedFieldsGroup;
    this.formLayout = formLayout;
    this.layoutTextArea = layoutTextArea;
    this.messageHelperTextView = messageHelperTextView;
    this.messageTextArea = messageTextArea;
    this.messageTitleTextView = messageTitleTextView;
    this.uploadCVViewStub = uploadCVViewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalrorenIncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalrorenIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. attachToParent true then adds it by hand, so parent must be
    // non-null.
    View root = inflater.inflate(R.layout.zalroren_inc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalrorenIncBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Views are looked up in the order the fields are declared. A break leaves the block with id
    // still set to the failed lookup, so only the first missing view is reported.
    missingId: {
      id = R.id.zalroRenAdInfoInsertView;
      // findViewById searches the root and every descendant depth-first and returns the first
      // match, so a duplicated id would bind whichever view comes first.
      AdInfoInsertView zalroRenAdInfoInsertView = rootView.findViewById(id);
      if (zalroRenAdInfoInsertView == null) {
        break missingId;
      }

      id = R.id.zalroRenEndGuideline;
      Guideline zalroRenEndGuideline = rootView.findViewById(id);
      if (zalroRenEndGuideline == null) {
        break missingId;
      }

      id = R.id.zalroRenLegalInfoTextView;
      LegalInfoTextView zalroRenLegalInfoTextView = rootView.findViewById(id);
      if (zalroRenLegalInfoTextView == null) {
        break missingId;
      }

      id = R.id.zalroRenZalvaVikEmbeddedViewStub;
      // A stub that was already inflated has left the tree, so binding the same root again fails
      // here unless another view now carries this id.
      ViewStub zalroRenZalvaVikEmbeddedViewStub = rootView.findViewById(id);
      if (zalroRenZalvaVikEmbeddedViewStub == null) {
        break missingId;
      }

      id = R.id.zalroRenProProfileEmbeddedViewStub;
      ViewStub zalroRenProProfileEmbeddedViewStub = rootView.findViewById(id);
      if (zalroRenProProfileEmbeddedViewStub == null) {
        break missingId;
      }

      id = R.id.zalroRenProfileBarrier;
      Barrier zalroRenProfileBarrier = rootView.findViewById(id);
      if (zalroRenProfileBarrier == null) {
        break missingId;
      }

      id = R.id.zalroRenSendButton;
      ZalroRenSendButton zalroRenSendButton = rootView.findViewById(id);
      if (zalroRenSendButton == null) {
        break missingId;
      }

      id = R.id.zalroRenStartGuideline;
      Guideline zalroRenStartGuideline = rootView.findViewById(id);
      if (zalroRenStartGuideline == null) {
        break missingId;
      }

      id = R.id.authenticatedFieldsGroup;
      Group authenticatedFieldsGroup = rootView.findViewById(id);
      if (authenticatedFieldsGroup == null) {
        break missingId;
      }

      id = R.id.formLayout;
      ScrollView formLayout = rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.layoutTextArea;
      TextInputLayout layoutTextArea = rootView.findViewById(id);
      if (layoutTextArea == null) {
        break missingId;
      }

      id = R.id.messageHelperTextView;
      TextView messageHelperTextView = rootView.findViewById(id);
      if (messageHelperTextView == null) {
        break missingId;
      }

      id = R.id.messageTextArea;
      TextInputEditText messageTextArea = rootView.findViewById(id);
      if (messageTextArea == null) {
        break missingId;
      }

      id = R.id.messageTitleTextView;
      TextView messageTitleTextView = rootView.findViewById(id);
      if (messageTitleTextView == null) {
        break missingId;
      }

      id = R.id.uploadCVViewStub;
      ViewStub uploadCVViewStub = rootView.findViewById(id);
      if (uploadCVViewStub == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup has succeeded, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new ZalrorenIncBinding((LinearLayout) rootView, zalroRenAdInfoInsertView,
          zalroRenEndGuideline, zalroRenLegalInfoTextView, zalroRenZalvaVikEmbeddedViewStub,
          zalroRenProProfileEmbeddedViewStub, zalroRenProfileBarrier, zalroRenSendButton,
          zalroRenStartGuideline, authenticatedFieldsGroup, formLayout, layoutTextArea,
          messageHelperTextView, messageTextArea, messageTitleTextView, uploadCVViewStub);
    }
    // If, say, messageTextArea is absent, id holds R.id.messageTextArea here and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
