/*
 * Exposes the views of the job_candidate_profile_space_resume card: a thumbnail and attachment
 * icon, state and detail texts, an error illustration, a progress frame, a constraint Group for
 * the loaded state, and upload and delete controls. inflate creates the tree from that layout and
 * delegates to bind. bind resolves nine children by id in the order the fields are declared. It
 * stops at the first absent one with a NullPointerException carrying that view's resource name.
 * The binding only holds references: it sets no text, visibility or listeners.
 */
package fr.ixvator.quadera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.quadera.R;

public final class QuadeRaSpaceResumeBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView attachmentIcon;

  /**
   * Typed as a TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView deleteResumeButton;

  @NonNull
  public final TextView resumeDetails;

  @NonNull
  public final ImageView resumeErrorIllustration;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references, so this one field
   * can show or hide the whole loaded-state set.
   */
  @NonNull
  public final Group resumeLoadedStateGroup;

  @NonNull
  public final FrameLayout resumeProgressBarLayout;

  @NonNull
  public final TextView resumeState;

  @NonNull
  public final ImageView resumeThumb;

  @NonNull
  public final BrikkeButton resumeUploadButton;

  public QuadeRaSpaceResumeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView attachmentIcon, @NonNull TextView deleteResumeButton,
      @NonNull TextView resumeDetails, @NonNull ImageView resumeErrorIllustration,
      @NonNull Group resumeLoadedStateGroup, @NonNull FrameLayout resumeProgressBarLayout,
      @NonNull TextView resumeState, @NonNull ImageView resumeThumb,
      @NonNull BrikkeButton resumeUploadButton) {
    this.rootView = rootView;
    this.attachmentIcon = attachmentIcon;
    this.deleteResumeButton = deleteResumeButton;
    this.resumeDetails = resumeDetails;
    this.resumeErrorIllustration = resumeErrorIllustration;
    this.resumeLoadedStateGroup = resumeLoadedStateGroup;
    this.resumeProgressBarLayout = resumeProgressBarLayout;
    this.resumeState = resumeState;
    this.resumeThumb = resumeThumb;
    this.resumeUploadButton = resumeUploadButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadeRaSpaceResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadeRaSpaceResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating with false, so a true value needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.job_candidate_profile_space_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadeRaSpaceResumeBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id to report it by name.
    int id;
    missingId: {
      id = R.id.attachmentIcon;
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.deleteResumeButton;
      TextView deleteResumeButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteResumeButton == null) {
        break missingId;
      }

      id = R.id.resumeDetails;
      TextView resumeDetails = ViewBindings.findChildViewById(rootView, id);
      if (resumeDetails == null) {
        break missingId;
      }

      id = R.id.resumeErrorIllustration;
      ImageView resumeErrorIllustration = ViewBindings.findChildViewById(rootView, id);
      if (resumeErrorIllustration == null) {
        break missingId;
      }

      // The Group is looked up like any other child, because a Group is itself a View in the
      // hierarchy.
      id = R.id.resumeLoadedStateGroup;
      Group resumeLoadedStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (resumeLoadedStateGroup == null) {
        break missingId;
      }

      id = R.id.resumeProgressBarLayout;
      FrameLayout resumeProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.resumeState;
      TextView resumeState = ViewBindings.findChildViewById(rootView, id);
      if (resumeState == null) {
        break missingId;
      }

      id = R.id.resumeThumb;
      ImageView resumeThumb = ViewBindings.findChildViewById(rootView, id);
      if (resumeThumb == null) {
        break missingId;
      }

      id = R.id.resumeUploadButton;
      BrikkeButton resumeUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeUploadButton == null) {
        break missingId;
      }

      // Reached only after all nine views are found. A layout whose root is not a MaterialCardView
      // fails here with ClassCastException instead of the NullPointerException below.
      return new QuadeRaSpaceResumeBinding((MaterialCardView) rootView, attachmentIcon,
          deleteResumeButton, resumeDetails, resumeErrorIllustration, resumeLoadedStateGroup,
          resumeProgressBarLayout, resumeState, resumeThumb, resumeUploadButton);
    }
    // id holds the last id tried. For example, if the first seven lookups succeed and resumeThumb
    // is absent, the message names resumeThumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
