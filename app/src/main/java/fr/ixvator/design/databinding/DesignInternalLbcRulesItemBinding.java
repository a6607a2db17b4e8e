/*
 * Binds a rule list item whose root must be a ConstraintLayout holding a check icon and a rule
 * name. inflate creates a separate root view, adds it to parent only when asked, then binds that
 * root. bind finds the icon and the name by id and throws, naming the first one missing, if either
 * is absent.
 */
package fr.ixvator.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.R;

public final class DesignInternalLbcRulesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icCheck;

  @NonNull
  public final TextView ruleName;

  public DesignInternalLbcRulesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icCheck, @NonNull TextView ruleName) {
    this.rootView = rootView;
    this.icCheck = icCheck;
    this.ruleName = ruleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignInternalLbcRulesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignInternalLbcRulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for layout params while
    // leaving attachment to the step below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.design_internal_lbc_rules_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignInternalLbcRulesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_check;
      AppCompatImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.rule_name;
      TextView ruleName = ViewBindings.findChildViewById(rootView, id);
      if (ruleName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type raises
      // ClassCastException here.
      return new DesignInternalLbcRulesItemBinding((ConstraintLayout) rootView, icCheck, ruleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
