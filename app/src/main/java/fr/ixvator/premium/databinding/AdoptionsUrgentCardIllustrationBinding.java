/*
 * Binds the single image view of the urgent card illustration under a ConstraintLayout root.
 * inflate creates the layout, optionally attaches it to a parent, and passes the root to bind.
 * bind wraps the found image view or throws, naming the id it could not find.
 */
package fr.ixvator.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.premium.R;

public final class AdoptionsUrgentCardIllustrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fresco drawee view; no image is set here, so the caller must load one.
   */
  @NonNull
  public final SimpleDraweeView urgentCardImage;

  private AdoptionsUrgentCardIllustrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView urgentCardImage) {
    this.rootView = rootView;
    this.urgentCardImage = urgentCardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdoptionsUrgentCardIllustrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and has no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdoptionsUrgentCardIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the root passed to bind is always this
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.adoptions_urgent_card_illustration, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdoptionsUrgentCardIllustrationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The only required view, so a failed bind always reports this id.
      id = R.id.urgentCardImage;
      SimpleDraweeView urgentCardImage = rootView.findViewById(id);
      if (urgentCardImage == null) {
        break missingId;
      }

      // Cast after the lookup; a root of another class throws ClassCastException here.
      return new AdoptionsUrgentCardIllustrationBinding((ConstraintLayout) rootView,
          urgentCardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
