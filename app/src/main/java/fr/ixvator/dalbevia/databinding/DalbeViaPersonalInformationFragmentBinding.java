/*
 * Binds R.layout.p2p_direct_payment_personal_information_fragment to a holder rooted at a
 * CardView. The holder exposes two EditText/TextInputLayout pairs, named for first and last name,
 * plus two TextViews. inflate creates the tree and hands it to bind; bind can also be called on an
 * existing view. bind finds all six children in field order and passes them to the private
 * constructor, or throws a NullPointerException naming the first one that is missing.
 */
package fr.ixvator.dalbevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.dalbevia.R;

public final class DalbeViaPersonalInformationFragmentBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot can return it without a cast; the only cast happens once, in
   * bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each edit text and its input layout are separate fields looked up independently by id; bind
   * does not check how the two are nested.
   */
  @NonNull
  public final EditText dalbeViaFirstNameEditText;

  @NonNull
  public final TextInputLayout dalbeViaFirstNameInputLayout;

  @NonNull
  public final TextView dalbeViaInformationText;

  @NonNull
  public final TextView dalbeViaInformationTitle;

  @NonNull
  public final EditText dalbeViaLastNameEditText;

  @NonNull
  public final TextInputLayout dalbeViaLastNameInputLayout;

  private DalbeViaPersonalInformationFragmentBinding(@NonNull CardView rootView,
      @NonNull EditText dalbeViaFirstNameEditText,
      @NonNull TextInputLayout dalbeViaFirstNameInputLayout,
      @NonNull TextView dalbeViaInformationText,
      @NonNull TextView dalbeViaInformationTitle,
      @NonNull EditText dalbeViaLastNameEditText,
      @NonNull TextInputLayout dalbeViaLastNameInputLayout) {
    this.rootView = rootView;
    this.dalbeViaFirstNameEditText = dalbeViaFirstNameEditText;
    this.dalbeViaFirstNameInputLayout = dalbeViaFirstNameInputLayout;
    this.dalbeViaInformationText = dalbeViaInformationText;
    this.dalbeViaInformationTitle = dalbeViaInformationTitle;
    this.dalbeViaLastNameEditText = dalbeViaLastNameEditText;
    this.dalbeViaLastNameInputLayout = dalbeViaLastNameInputLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DalbeViaPersonalInformationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the parent may be null and only supplies layout params. When it
   * is true, parent must be non-null, because addView is called on it after inflation.
   */
  @NonNull
  public static DalbeViaPersonalInformationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p2p_direct_payment_personal_information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalbeViaPersonalInformationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below breaks out of this block on null, which leaves id set to the view that
    // failed, so the throw after the block reports exactly that view; reaching the return means
    // all six were found.
    missingId: {
      // findChildViewById searches the views below the root, not the root itself, so these ids
      // must belong to descendants of the CardView.
      id = R.id.dalbeViaFirstNameEditText;
      EditText dalbeViaFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.dalbeViaFirstNameInputLayout;
      TextInputLayout dalbeViaFirstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaFirstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.dalbeViaInformationText;
      TextView dalbeViaInformationText = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaInformationText == null) {
        break missingId;
      }

      id = R.id.dalbeViaInformationTitle;
      TextView dalbeViaInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaInformationTitle == null) {
        break missingId;
      }

      // Example: if both name-related first fields and both text views are present but
      // R.id.dalbeViaLastNameEditText is absent, the method throws with that id's name and never
      // looks up dalbeViaLastNameInputLayout.
      id = R.id.dalbeViaLastNameEditText;
      EditText dalbeViaLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaLastNameEditText == null) {
        break missingId;
      }

      id = R.id.dalbeViaLastNameInputLayout;
      TextInputLayout dalbeViaLastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaLastNameInputLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new DalbeViaPersonalInformationFragmentBinding((CardView) rootView,
          dalbeViaFirstNameEditText, dalbeViaFirstNameInputLayout,
          dalbeViaInformationText, dalbeViaInformationTitle,
          dalbeViaLastNameEditText, dalbeViaLastNameInputLayout);
    }
    // Builds the message from the full resource name of the id that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
