/*
 * Binds landing_image_text_fragment, a LinearLayout root whose fields come in pairs numbered 1 and
 * 2: a layout, an image, a logo, a text layout, a title, a text and a call-to-action TextView.
 * bind resolves fourteen children by id in name order and stops at the first missing one. The
 * field landingImageTextLinearLayout is not looked up; it is the root itself, so it and getRoot()
 * return the same view.
 */
package fr.ixvator.libraries.landingdesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.fresco.WrapContentDraweeView;
import fr.ixvator.libraries.landingdesign.R;

public final class LandingImageTextFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * landingImageTextCta1 and landingImageTextCta2 have the same type. Code that reads one instead
   * of the other still compiles, so take care to pick the right number.
   */
  @NonNull
  public final TextView landingImageTextCta1;

  @NonNull
  public final TextView landingImageTextCta2;

  /**
   * The image and logo fields use WrapContentDraweeView, not the plain SimpleDraweeView used by
   * the item bindings.
   */
  @NonNull
  public final WrapContentDraweeView landingImageTextImage1;

  @NonNull
  public final WrapContentDraweeView landingImageTextImage2;

  @NonNull
  public final LinearLayout landingImageTextLayout1;

  @NonNull
  public final LinearLayout landingImageTextLayout2;

  /**
   * landingImageTextLinearLayout is the root cast to LinearLayout, not a separate child, so
   * changing its layout also changes getRoot().
   */
  @NonNull
  public final LinearLayout landingImageTextLinearLayout;

  @NonNull
  public final WrapContentDraweeView landingImageTextLogo1;

  @NonNull
  public final WrapContentDraweeView landingImageTextLogo2;

  @NonNull
  public final TextView landingImageTextText1;

  @NonNull
  public final TextView landingImageTextText2;

  /**
   * The text layout fields are ConstraintLayouts found inside the LinearLayout root, so they are
   * typed differently from the landingImageTextLayout fields.
   */
  @NonNull
  public final ConstraintLayout landingImageTextTextLayout1;

  @NonNull
  public final ConstraintLayout landingImageTextTextLayout2;

  @NonNull
  public final TextView landingImageTextTitle1;

  @NonNull
  public final TextView landingImageTextTitle2;

  /**
   * The parameters follow the field order, and the call in bind must pass arguments in that same
   * order. Swapping two of the same type, such as Title1 and Title2, would compile and silently
   * cross the numbered groups.
   */
  private LandingImageTextFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView landingImageTextCta1, @NonNull TextView landingImageTextCta2,
      @NonNull WrapContentDraweeView landingImageTextImage1,
      @NonNull WrapContentDraweeView landingImageTextImage2,
      @NonNull LinearLayout landingImageTextLayout1,
      @NonNull LinearLayout landingImageTextLayout2,
      @NonNull LinearLayout landingImageTextLinearLayout,
      @NonNull WrapContentDraweeView landingImageTextLogo1,
      @NonNull WrapContentDraweeView landingImageTextLogo2,
      @NonNull TextView landingImageTextText1, @NonNull TextView landingImageTextText2,
      @NonNull ConstraintLayout landingImageTextTextLayout1,
      @NonNull ConstraintLayout landingImageTextTextLayout2,
      @NonNull TextView landingImageTextTitle1, @NonNull TextView landingImageTextTitle2) {
    this.rootView = rootView;
    this.landingImageTextCta1 = landingImageTextCta1;
    this.landingImageTextCta2 = landingImageTextCta2;
    this.landingImageTextImage1 = landingImageTextImage1;
    this.landingImageTextImage2 = landingImageTextImage2;
    this.landingImageTextLayout1 = landingImageTextLayout1;
    this.landingImageTextLayout2 = landingImageTextLayout2;
    this.landingImageTextLinearLayout = landingImageTextLinearLayout;
    this.landingImageTextLogo1 = landingImageTextLogo1;
    this.landingImageTextLogo2 = landingImageTextLogo2;
    this.landingImageTextText1 = landingImageTextText1;
    this.landingImageTextText2 = landingImageTextText2;
    this.landingImageTextTextLayout1 = landingImageTextTextLayout1;
    this.landingImageTextTextLayout2 = landingImageTextTextLayout2;
    this.landingImageTextTitle1 = landingImageTextTitle1;
    this.landingImageTextTitle2 = landingImageTextTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingImageTextFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and attachToParent false, so the null parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingImageTextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root itself. If attachToParent is
    // true, it is added to parent afterwards.
    View root = inflater.inflate(R.layout.landing_image_text_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingImageTextFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the one not found.
    int id;
    // Each step sets id, then searches under rootView. A break leaves id on the first child that
    // is absent. For example, if Cta1 through Image2 are found but landingImageTextLayout1 is
    // missing, the message names landingImageTextLayout1 and nothing after it is checked.
    missingId: {
      id = R.id.landingImageTextCta1;
      TextView landingImageTextCta1 = ViewBindings.findChildViewById(rootView, id);
      if (landingImageTextCta1 == null) {
        break missingId;
      }

      id = R.id.landingImageTextCta2;
      TextView landingImageTextCta2 = ViewBindings.findChildViewById(rootView, id);
      if (landingImageTextCta2 == null) {
        break missingId;
      }

      // Image and logo lookups are typed as WrapContentDraweeView. If a view with this id exists
      // but has another class, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      id = R.id.landingImageTextImage1;
      WrapContentDraweeView landingImageTextImage1 = ViewBindings.findChildViewById(rootView, id);
      if (landingImageTextImage1 == null) {
        break missingId;
      }

      id = R.id.landingImageTextImage2;
      WrapContentDraweeView landingImageTextImage2 = ViewBindings.findChildViewById(rootView, id);
      if (landingImageTextImage2 == null) {
        break missingId;
      }

      id = R.id.landingImageTextLayout1;
      LinearLayout landingImageTextLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (landingImageTextLayout1 == null) {
        break missingId;
      }

      id = R.id.landingImageTextLayout2;
      LinearLayout landingImageTextLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (landingImageTextLayout2 == null) {
        break missingId;
      }

      // This needs no id check because it is the root, but the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout landingImageTextLinearLayout = (LinearLayout) rootView;

      id = R.id.landingImageTextLogo1;
      WrapContentDraweeView landingImageTextLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (landingImageTextLogo1 == null) {
        break missingId;
      }

      id = R.id.landingImageTextLogo2;
      WrapContentDraweeView landingImageTextLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (landingImageTextLogo2 == null) {
        break missingId;
      }

      id = R.id.landingImageTextText1;
      TextView landingImageTextText1 = ViewBindings.findChildViewById(rootView, id);
      if (landingImageTextText1 == null) {
        break missingId;
      }

      id = R.id.landingImageTextText2;
      TextView landingImageTextText2 = ViewBindings.findChildViewById(rootView, id);
      if (landingImageTextText2 == null) {
        break missingId;
      }

      // These ids must point to ConstraintLayouts in the layout, matching the declared field type.
      id = R.id.landingImageTextTextLayout1;
      ConstraintLayout landingImageTextTextLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (landingImageTextTextLayout1 == null) {
        break missingId;
      }

      id = R.id.landingImageTextTextLayout2;
      ConstraintLayout landingImageTextTextLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (landingImageTextTextLayout2 == null) {
        break missingId;
      }

      id = R.id.landingImageTextTitle1;
      TextView landingImageTextTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (landingImageTextTitle1 == null) {
        break missingId;
      }

      id = R.id.landingImageTextTitle2;
      TextView landingImageTextTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (landingImageTextTitle2 == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups succeed. rootView is passed twice, once as
      // root and once as landingImageTextLinearLayout.
      return new LandingImageTextFragmentBinding((LinearLayout) rootView, landingImageTextCta1,
          landingImageTextCta2, landingImageTextImage1, landingImageTextImage2,
          landingImageTextLayout1, landingImageTextLayout2, landingImageTextLinearLayout,
          landingImageTextLogo1, landingImageTextLogo2, landingImageTextText1,
          landingImageTextText2, landingImageTextTextLayout1, landingImageTextTextLayout2,
          landingImageTextTitle1, landingImageTextTitle2);
    }
    // This runs only after a break. getResourceName gives the readable name of the first missing
    // id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
