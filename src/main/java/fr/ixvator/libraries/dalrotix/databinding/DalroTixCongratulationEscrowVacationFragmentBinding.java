/*
 * Binds the escrow vacation congratulation screen layout to a typed holder of its toolbar, title,
 * card, button and an optional Lottie animation. inflate creates the view tree and passes its root
 * to bind, which looks each view up by id; four are required and throw if absent, while the
 * animation may be null. Unlike the cell bindings, the root is kept as a plain View and not cast.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.dalrotix.R;
import fr.ixvator.libraries.dalrotix.ui.widget.CornerLayout;

public final class DalroTixCongratulationEscrowVacationFragmentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * May be null, so callers must check it before use.
   */
  @Nullable
  public final LottieAnimationView escrowVacationCongratsAnimation;

  @NonNull
  public final BrikkeButton escrowVacationCongratsButton;

  @NonNull
  public final CornerLayout escrowVacationCongratsCard;

  @NonNull
  public final TextView escrowVacationCongratsTitle;

  @NonNull
  public final Toolbar toolbar;

  public DalroTixCongratulationEscrowVacationFragmentBinding(@NonNull View rootView,
      @Nullable LottieAnimationView escrowVacationCongratsAnimation,
      @NonNull BrikkeButton escrowVacationCongratsButton,
      @NonNull CornerLayout escrowVacationCongratsCard,
      @NonNull TextView escrowVacationCongratsTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.escrowVacationCongratsAnimation = escrowVacationCongratsAnimation;
    this.escrowVacationCongratsButton = escrowVacationCongratsButton;
    this.escrowVacationCongratsCard = escrowVacationCongratsCard;
    this.escrowVacationCongratsTitle = escrowVacationCongratsTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixCongratulationEscrowVacationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixCongratulationEscrowVacationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind; attaching by hand
    // then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_management_congratulation_escrow_vacation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixCongratulationEscrowVacationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to reference concrete types.
    int id;
    // A break exits this block with id still set to the view that was not found, skipping the
    // return and reaching the exception below.
    missingId: {
      // Optional view: may be absent in some layout variants
      id = R.id.escrowVacationCongratsAnimation;
      // No null check follows, so a missing animation does not break out; id is overwritten on the
      // next line and never reported.
      LottieAnimationView escrowVacationCongratsAnimation = ViewBindings.findChildViewById(rootView, id);

      // Required lookups run in constructor order; if, say, the button and the toolbar are both
      // missing, only the button's id is reported, since the first break ends the search.
      id = R.id.escrowVacationCongratsButton;
      BrikkeButton escrowVacationCongratsButton = ViewBindings.findChildViewById(rootView, id);
      if (escrowVacationCongratsButton == null) {
        break missingId;
      }

      id = R.id.escrowVacationCongratsCard;
      CornerLayout escrowVacationCongratsCard = ViewBindings.findChildViewById(rootView, id);
      if (escrowVacationCongratsCard == null) {
        break missingId;
      }

      id = R.id.escrowVacationCongratsTitle;
      TextView escrowVacationCongratsTitle = ViewBindings.findChildViewById(rootView, id);
      if (escrowVacationCongratsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when the four required views were found; the animation is passed through
      // whether or not it exists.
      return new DalroTixCongratulationEscrowVacationFragmentBinding(rootView, escrowVacationCongratsAnimation, escrowVacationCongratsButton, escrowVacationCongratsCard, escrowVacationCongratsTitle, toolbar);
    }
    // getResourceName converts id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
