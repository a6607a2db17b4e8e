/*
 * Renders one field composable, picked by selector, passing it the stored modifier, label and
 * onSelect callback together with a flag literal run through updateChangedFlags. The first
 * constructor ignores its index and fixes selector at 5, which falls to the default
 * SearchBarDefaults field. The second constructor stores the given selector and also ignores
 * index.
 */
package app.realestate.autocomplete;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.checkout.callback.ResultMapper;
import app.composables2.SelectFilterComposables;
import app.webview4.WebViewComposables;
import app.userreport.ui.ReportFormComposables;
import androidx.compose.material3.SearchBarDefaults;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders one of several field composables, chosen by {@code selector}.
 */
public final class AutocompleteSectionContent implements Function2 {


    public final Modifier theme;
    public final String label;
    public final Function1 onSelect;
    public final int selector;

    /**
     * A selector of 5 lies outside the cases 0 to 4, so instances built here always render
     * SearchBarDefaults.SearchField.
     */
    public AutocompleteSectionContent(final Modifier theme, final String label, final Function1 onSelect, final int index) {
        this.selector = 5;
        this.theme = theme;
        this.label = label;
        this.onSelect = onSelect;
    }

    public AutocompleteSectionContent(final String label, final Function1 onSelect, final Modifier theme, final int index, final int selector) {
        this.selector = selector;
        this.label = label;
        this.onSelect = onSelect;
        this.theme = theme;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // The selector is fixed at construction, so every invocation of one instance renders the
        // same composable.
        int selector = this.selector;
        Composer composer = (Composer) o;
        switch (selector) {
            case 0: {
                // Each branch passes its own flag literal through updateChangedFlags: selectors 0
                // and 1 use 385 and 3121, and all the others use 1.
                RealEstateAutoCompleteKt.SearchBar(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.theme, this.onSelect, this.label);
                break;
            }
            case 1: {
                SelectFilterComposables.SearchField(RecomposeScopeImplKt.updateChangedFlags(3121), composer, this.theme, this.onSelect, this.label);
                break;
            }
            case 2: {
                ResultMapper.InputField(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.theme, this.onSelect, this.label);
                break;
            }
            case 3: {
                WebViewComposables.WebViewContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.theme, this.onSelect, this.label);
                break;
            }
            case 4: {
                ReportFormComposables.ReportDetailsInput(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.theme, this.onSelect, this.label);
                break;
            }
            // Reached by 5 and by any selector other than 0 to 4, negatives included.
            default: {
                SearchBarDefaults.SearchField(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.theme, this.onSelect, this.label);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
