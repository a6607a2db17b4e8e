/*
 * Gives typed access to the twelve child views of one row in the sharing dialog, such as ad image,
 * price, title, landlord name, creation time and several access-related texts. Callers either
 * inflate the row layout or pass an already inflated root to bind. bind looks up each child by id
 * in a fixed order and returns a holder whose fields never change after construction. When the
 * first lookup fails, bind throws an exception that names the missing id. The dialog binding's
 * list shows these rows, and a fresh holder is needed for each inflated row.
 */
package fr.ixvator.features.dralatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import fr.ixvator.features.dralatra.R;

public final class DralaTraSharingDialogItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView access;

  /**
   * A ConstraintLayout Group helper, which has no drawing of its own; setting its visibility
   * applies that visibility to every view the layout lists as its members, so one call can show or
   * hide a whole block of the row.
   */
  @NonNull
  public final Group accessGroup;

  @NonNull
  public final View accessSeparator;

  /**
   * Material ShapeableImageView, so the shape it is clipped to comes from the layout or from code
   * that sets its shape appearance, not from this class.
   */
  @NonNull
  public final ShapeableImageView adImage;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView creationDateTime;

  @NonNull
  public final TextView deleteAccess;

  @NonNull
  public final TextView isPro;

  @NonNull
  public final TextView landlordName;

  @NonNull
  public final TextView profileAccess;

  @NonNull
  public final TextView supportingDocumentAccess;

  /**
   * Only stores its arguments; it does no checks, so a caller that bypasses bind must supply all
   * twelve views itself.
   */
  public DralaTraSharingDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView access, @NonNull Group accessGroup, @NonNull View accessSeparator,
      @NonNull ShapeableImageView adImage, @NonNull TextView adPrice, @NonNull TextView adTitle,
      @NonNull TextView creationDateTime, @NonNull TextView deleteAccess, @NonNull TextView isPro,
      @NonNull TextView landlordName, @NonNull TextView profileAccess,
      @NonNull TextView supportingDocumentAccess) {
    this.rootView = rootView;
    this.access = access;
    this.accessGroup = accessGroup;
    this.accessSeparator = accessSeparator;
    this.adImage = adImage;
    this.adPrice = adPrice;
    this.adTitle = adTitle;
    this.creationDateTime = creationDateTime;
    this.deleteAccess = deleteAccess;
    this.isPro = isPro;
    this.landlordName = landlordName;
    this.profileAccess = profileAccess;
    this.supportingDocumentAccess = supportingDocumentAccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DralaTraSharingDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which suits callers that add the row to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DralaTraSharingDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the layout root as the inflated result; when attachToParent is true
    // the root is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.real_estate_tenant_profile_sharing_dialog_item, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DralaTraSharingDialogItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Each lookup must succeed before the next one runs, so the exception always reports the
    // earliest missing view in this order, not all of them.
    missingId: {
      id = R.id.access;
      TextView access = ViewBindings.findChildViewById(rootView, id);
      if (access == null) {
        break missingId;
      }

      id = R.id.accessGroup;
      Group accessGroup = ViewBindings.findChildViewById(rootView, id);
      if (accessGroup == null) {
        break missingId;
      }

      id = R.id.accessSeparator;
      View accessSeparator = ViewBindings.findChildViewById(rootView, id);
      if (accessSeparator == null) {
        break missingId;
      }

      id = R.id.adImage;
      // The generic lookup returns whatever view has this id, and the cast to ShapeableImageView
      // happens at this assignment, so a view of another type with this id throws a
      // ClassCastException here rather than the missing-view error.
      ShapeableImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.adPrice;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.creationDateTime;
      TextView creationDateTime = ViewBindings.findChildViewById(rootView, id);
      if (creationDateTime == null) {
        break missingId;
      }

      id = R.id.deleteAccess;
      TextView deleteAccess = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccess == null) {
        break missingId;
      }

      id = R.id.isPro;
      TextView isPro = ViewBindings.findChildViewById(rootView, id);
      if (isPro == null) {
        break missingId;
      }

      id = R.id.landlordName;
      TextView landlordName = ViewBindings.findChildViewById(rootView, id);
      if (landlordName == null) {
        break missingId;
      }

      id = R.id.profileAccess;
      TextView profileAccess = ViewBindings.findChildViewById(rootView, id);
      if (profileAccess == null) {
        break missingId;
      }

      id = R.id.supportingDocumentAccess;
      TextView supportingDocumentAccess = ViewBindings.findChildViewById(rootView, id);
      if (supportingDocumentAccess == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root must be a ConstraintLayout or
      // this cast fails.
      return new DralaTraSharingDialogItemBinding((ConstraintLayout) rootView, access,
          accessGroup, accessSeparator, adImage, adPrice, adTitle, creationDateTime, deleteAccess,
          isPro, landlordName, profileAccess, supportingDocumentAccess);
    }
    // Reached only by a break; for example, if the first five views are found but adTitle is not,
    // id equals R.id.adTitle and the exception message ends with its package-qualified resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
