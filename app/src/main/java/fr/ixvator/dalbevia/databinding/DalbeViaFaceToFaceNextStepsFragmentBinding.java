/*
 * Holds the views of a three-step screen whose root is a LinearLayoutCompat, with an icon text and
 * a description text for each of the first, second and third steps. Either inflate overload
 * produces the view and hands it to bind, which checks the six ids in step order and builds the
 * binding only when all of them are present.
 */
package fr.ixvator.dalbevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.dalbevia.R;

public final class DalbeViaFaceToFaceNextStepsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView firstStepIcon;

  @NonNull
  public final TextView firstStepText;

  @NonNull
  public final TextView secondStepIcon;

  @NonNull
  public final TextView secondStepText;

  @NonNull
  public final TextView thirdStepIcon;

  @NonNull
  public final TextView thirdStepText;

  private DalbeViaFaceToFaceNextStepsFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView firstStepIcon, @NonNull TextView firstStepText,
      @NonNull TextView secondStepIcon, @NonNull TextView secondStepText,
      @NonNull TextView thirdStepIcon, @NonNull TextView thirdStepText) {
    this.rootView = rootView;
    this.firstStepIcon = firstStepIcon;
    this.firstStepText = firstStepText;
    this.secondStepIcon = secondStepIcon;
    this.secondStepText = secondStepText;
    this.thirdStepIcon = thirdStepIcon;
    this.thirdStepText = thirdStepText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DalbeViaFaceToFaceNextStepsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalbeViaFaceToFaceNextStepsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns this screen's own root; the parent, if
    // there is one, only supplies layout params.
    View root = inflater.inflate(R.layout.p2p_direct_payment_face_to_face_next_steps_fragment, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalbeViaFaceToFaceNextStepsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run icon then text for each step in turn; if, say, the first icon and text exist but
    // second_step_icon does not, the break leaves id at R.id.second_step_icon and the three later
    // ids are skipped.
    missingId: {
      id = R.id.first_step_icon;
      TextView firstStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstStepIcon == null) {
        break missingId;
      }

      id = R.id.first_step_text;
      TextView firstStepText = ViewBindings.findChildViewById(rootView, id);
      if (firstStepText == null) {
        break missingId;
      }

      id = R.id.second_step_icon;
      TextView secondStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondStepIcon == null) {
        break missingId;
      }

      id = R.id.second_step_text;
      TextView secondStepText = ViewBindings.findChildViewById(rootView, id);
      if (secondStepText == null) {
        break missingId;
      }

      id = R.id.third_step_icon;
      TextView thirdStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepIcon == null) {
        break missingId;
      }

      id = R.id.third_step_text;
      TextView thirdStepText = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepText == null) {
        break missingId;
      }

      // The six references reach the constructor in the same order as its parameters, and the root
      // must be a LinearLayoutCompat for the cast to succeed.
      return new DalbeViaFaceToFaceNextStepsFragmentBinding((LinearLayoutCompat) rootView,
          firstStepIcon, firstStepText, secondStepIcon, secondStepText, thirdStepIcon,
          thirdStepText);
    }
    // The message is built from the resource name of the id held at the break, not from the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
