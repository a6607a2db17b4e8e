/*
 * Binds the "where" search layout. inflate builds R.layout.layout_search_where_old and passes it
 * to bind, which finds five child views by ID and keeps them, with the LinearLayout root, in
 * public fields. locationLayout is not looked up: it is the root itself, so getRoot() and
 * locationLayout return the same view. Any failed lookup stops bind with a NullPointerException
 * naming that ID, whether bind was reached through inflate or called on an existing tree.
 */
package fr.ixvator.libraries.searchfilters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.ui.chip.ChipsRecyclerView;
import fr.ixvator.libraries.searchfilters.R;

public final class LayoutSearchWhereOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addSearchLocationView;

  @NonNull
  public final EditText advancedSearchWhereEditText;

  @NonNull
  public final TextView advancedSearchWhereLabel;

  @NonNull
  public final TextInputLayout advancedSearchWhereTextInputLayout;

  /**
   * Same object as rootView; bind sets it from the root cast instead of an ID lookup.
   */
  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final ChipsRecyclerView whereChipsListView;

  private LayoutSearchWhereOldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addSearchLocationView, @NonNull EditText advancedSearchWhereEditText,
      @NonNull TextView advancedSearchWhereLabel,
      @NonNull TextInputLayout advancedSearchWhereTextInputLayout,
      @NonNull LinearLayout locationLayout, @NonNull ChipsRecyclerView whereChipsListView) {
    this.rootView = rootView;
    this.addSearchLocationView = addSearchLocationView;
    this.advancedSearchWhereEditText = advancedSearchWhereEditText;
    this.advancedSearchWhereLabel = advancedSearchWhereLabel;
    this.advancedSearchWhereTextInputLayout = advancedSearchWhereTextInputLayout;
    this.locationLayout = locationLayout;
    this.whereChipsListView = whereChipsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchWhereOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchWhereOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and addView is done by hand below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_where_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchWhereOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id pointing at the view
    // that was not found; lookups run in this order and stop at the first miss.
    missingId: {
      id = R.id.addSearchLocationView;
      LinearLayout addSearchLocationView = ViewBindings.findChildViewById(rootView, id);
      if (addSearchLocationView == null) {
        break missingId;
      }

      id = R.id.advancedSearchWhereEditText;
      EditText advancedSearchWhereEditText = ViewBindings.findChildViewById(rootView, id);
      if (advancedSearchWhereEditText == null) {
        break missingId;
      }

      id = R.id.advancedSearchWhereLabel;
      TextView advancedSearchWhereLabel = ViewBindings.findChildViewById(rootView, id);
      if (advancedSearchWhereLabel == null) {
        break missingId;
      }

      id = R.id.advancedSearchWhereTextInputLayout;
      // findChildViewById is generic and the result is typed by this variable, so a view with this
      // ID but another class throws ClassCastException here rather than the missing-ID error.
      TextInputLayout advancedSearchWhereTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (advancedSearchWhereTextInputLayout == null) {
        break missingId;
      }

      // No lookup or null check: the root itself serves as locationLayout, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout locationLayout = (LinearLayout) rootView;

      id = R.id.whereChipsListView;
      ChipsRecyclerView whereChipsListView = ViewBindings.findChildViewById(rootView, id);
      if (whereChipsListView == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as rootView and once as locationLayout.
      return new LayoutSearchWhereOldBinding((LinearLayout) rootView, addSearchLocationView,
          advancedSearchWhereEditText, advancedSearchWhereLabel, advancedSearchWhereTextInputLayout,
          locationLayout, whereChipsListView);
    }
    // id still holds the ID from the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
