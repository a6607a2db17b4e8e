/*
 * Copies nine views out of a SwitcherActivity's layout into its annotated fields, and clears them
 * again. bind looks up each view by id in the given source through the ButterKnife finder, casts
 * it to the field's widget type and assigns it. unbind sets the same nine fields to null, so the
 * two methods must name the same fields.
 */
package fr.ixvator.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SwitcherActivity$$ViewBinder<T extends SwitcherActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls. findRequiredView fetches the view by id, with the quoted field
   * name passed as the description used if the lookup fails. castView then converts it to
   * TextView, Spinner, Switch or Button under the same id and label.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, 2131689690, "field 'mTextViewDevice'");
    target.mTextViewDevice = (TextView) finder.castView(view, 2131689690, "field 'mTextViewDevice'");
    view = (View) finder.findRequiredView(source, 2131689691, "field 'mTextViewApiVersion'");
    target.mTextViewApiVersion = (TextView) finder.castView(view, 2131689691, "field 'mTextViewApiVersion'");
    view = (View) finder.findRequiredView(source, 2131689692, "field 'mApiNexusView'");
    target.mApiNexusView = (TextView) finder.castView(view, 2131689692, "field 'mApiNexusView'");
    view = (View) finder.findRequiredView(source, 2131689694, "field 'mQASpinner'");
    target.mQASpinner = (Spinner) finder.castView(view, 2131689694, "field 'mQASpinner'");
    view = (View) finder.findRequiredView(source, 2131689695, "field 'mStetho'");
    target.mStetho = (Switch) finder.castView(view, 2131689695, "field 'mStetho'");
    view = (View) finder.findRequiredView(source, 2131689696, "field 'mStrictMode'");
    target.mStrictMode = (Switch) finder.castView(view, 2131689696, "field 'mStrictMode'");
    view = (View) finder.findRequiredView(source, 2131689698, "field 'mBtnResetShowcase'");
    target.mBtnResetShowcase = (Button) finder.castView(view, 2131689698, "field 'mBtnResetShowcase'");
    view = (View) finder.findRequiredView(source, 2131689700, "field 'mBtnClearCache'");
    target.mBtnClearCache = (Button) finder.castView(view, 2131689700, "field 'mBtnClearCache'");
    view = (View) finder.findRequiredView(source, 2131689702, "field 'mBtnClearQaData'");
    target.mBtnClearQaData = (Button) finder.castView(view, 2131689702, "field 'mBtnClearQaData'");
  }

  /**
   * Drops every reference that bind set, so the activity no longer holds the views after
   * unbinding.
   */
  @Override public void unbind(final T target) {
    target.mTextViewDevice = null;
    target.mTextViewApiVersion = null;
    target.mApiNexusView = null;
    target.mQASpinner = null;
    target.mStetho = null;
    target.mStrictMode = null;
    target.mBtnResetShowcase = null;
    target.mBtnClearCache = null;
    target.mBtnClearQaData = null;
  }
}
