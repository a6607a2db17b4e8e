/*
 * Moves the fragment's placeholder text between the field's hint and its value as focus changes.
 * An unfocused empty field shows the placeholder as its text, and a focused one shows it only as a
 * hint. Both branches read getPlaceholderText() afresh on every change.
 */
package app.solretor;

import android.view.View;

import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapFragment;

/**
 * Moves the fragment's placeholder text between the field's placeholder and its value on focus changes.
 */
public final class PlaceholderFocusListener implements View.OnFocusChangeListener {
    public final BrikkeTextField textField;
    public final SponsoredSectionMapFragment fragment;

    public PlaceholderFocusListener(BrikkeTextField brikkeTextField, SponsoredSectionMapFragment sponsoredSectionMapFragment) {
        this.textField = brikkeTextField;
        this.fragment = sponsoredSectionMapFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        oe0.x_2[] delegatedProperties = SponsoredSectionMapFragment.$$delegatedProperties;
        BrikkeTextField brikkeTextField = this.textField;
        SponsoredSectionMapFragment sponsoredSectionMapFragment = this.fragment;
        // On focus the placeholder becomes the hint, and text still equal to the placeholder is
        // cleared. For example, with placeholder "Paris" and text "Paris", the text becomes "".
        if (hasFocus) {
            brikkeTextField.setPlaceholder(sponsoredSectionMapFragment.getPlaceholderText());
            if (String.valueOf(brikkeTextField.getText()).equals(sponsoredSectionMapFragment.getPlaceholderText())) {
                brikkeTextField.setText("");
                return;
            }
            return;
        }
        // On blur the hint is cleared, and an empty field gets the placeholder as its text. For
        // example, "" becomes "Paris"; any non-empty text is left as typed.
        brikkeTextField.setPlaceholder("");
        if (String.valueOf(brikkeTextField.getText()).equals("")) {
            brikkeTextField.setText(sponsoredSectionMapFragment.getPlaceholderText());
        }
    }
}
