/*
 * Binds DeleteAdFragment to its layout. The constructor looks up eight required views under the
 * source view, wires their listeners to fragment methods and stores two resolved colors in
 * fragment fields. Each of the three checkboxes gets a check-change listener that forwards the new
 * state, plus a click listener that calls its label handler. The three labels and the confirm and
 * cancel buttons get click listeners only. unbind() removes every listener and drops each
 * reference, and it may be called only once.
 */
package fr.ixvator.feature.dashboard.deletion;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixvator.R;

public final class DeleteAdFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(). A null value marks the bindings as
   * already released.
   */
  private DeleteAdFragment target;

  private View view7f0a0814;

  private View view7f0a0815;

  private View view7f0a0816;

  private View view7f0a08fd;

  private View view7f0a08fe;

  private View view7f0a0900;

  private View view7f0a0263;

  private View view7f0a0264;

  @UiThread
  public DeleteAdFragment_ViewBinding(final DeleteAdFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if this id is absent under source. The text names the methods that
    // needed the view, so the error says what was being bound.
    view = Utils.findRequiredView(source, R.id.deleteAd_soldOnIxvator_checkBox, "method 'onSoldOnIxvatorCheckChanged' and method 'onSoldOnIxvatorLabelClick'");
    view7f0a0816 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSoldOnIxvatorCheckChanged(p1);
      }
    });
    // A tap on the box itself also calls the label handler, so one tap can reach both
    // onSoldOnIxvatorCheckChanged and onSoldOnIxvatorLabelClick. The debouncing listener ignores
    // repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoldOnIxvatorLabelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteAd_soldElsewhere_checkBox, "method 'onSoldElsewhereCheckChanged' and method 'onSoldElsewhereLabelClick'");
    view7f0a0814 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSoldElsewhereCheckChanged(p1);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoldElsewhereLabelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteAd_notSold_checkBox, "method 'onNotSoldCheckChanged' and method 'onNotSoldLabelClick'");
    view7f0a0815 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onNotSoldCheckChanged(p1);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotSoldLabelClick();
      }
    });
    // Label views only take clicks, and they route to the same handlers as the checkbox clicks
    // above.
    view = Utils.findRequiredView(source, R.id.deleteAd_soldOnIxvator_label, "method 'onSoldOnIxvatorLabelClick'");
    view7f0a08fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoldOnIxvatorLabelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteAd_soldElsewhere_label, "method 'onSoldElsewhereLabelClick'");
    view7f0a08fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoldElsewhereLabelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteAd_notSold_label, "method 'onNotSoldLabelClick'");
    view7f0a0900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotSoldLabelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmButton, "method 'onConfirmButtonClick'");
    view7f0a0264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'onCancelButtonClick'");
    view7f0a0263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });

    // The colors are resolved once at bind time and stored as ints. A later configuration change
    // is not reflected until the fragment is bound again.
    Context context = source.getContext();
    target.orangeColor = ContextCompat.getColor(context, R.color.lbc_orange);
    target.greyColor = ContextCompat.getColor(context, R.color.lbc_grey);
  }

  @Override
  public void unbind() {
    // A second unbind() throws here. Without this check it would reach the casts below with view
    // fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((CompoundButton) view7f0a0816).setOnCheckedChangeListener(null);
    view7f0a0816.setOnClickListener(null);
    view7f0a0816 = null;
    ((CompoundButton) view7f0a0814).setOnCheckedChangeListener(null);
    view7f0a0814.setOnClickListener(null);
    view7f0a0814 = null;
    ((CompoundButton) view7f0a0815).setOnCheckedChangeListener(null);
    view7f0a0815.setOnClickListener(null);
    view7f0a0815 = null;
    view7f0a08fd.setOnClickListener(null);
    view7f0a08fd = null;
    view7f0a08fe.setOnClickListener(null);
    view7f0a08fe = null;
    view7f0a0900.setOnClickListener(null);
    view7f0a0900 = null;
    view7f0a0264.setOnClickListener(null);
    view7f0a0264 = null;
    view7f0a0263.setOnClickListener(null);
    view7f0a0263 = null;
  }
}
