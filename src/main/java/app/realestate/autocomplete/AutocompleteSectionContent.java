package app.realestate.autocomplete;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;

import core.Unit;

import app.compose.ui.Modifier2;

import app.ui.compose15.ResultMapper;
import app.composables2.SelectFilterComposables;
import app.webview4.WebViewComposables;
import app.userreport.ui.ReportFormComposables;
import app.lambda2.SearchBarDefaults;

import functions.Function1;
import functions.Function2;

/**
 * Renders one of several field composables, chosen by {@code selector}.
 */
public final class AutocompleteSectionContent implements Function2 {


    public final Modifier2 theme;
    public final String label;
    public final Function1 onSelect;
    public final int selector;

    public AutocompleteSectionContent(final Modifier2 theme, final String label, final Function1 onSelect, final int index) {
        // This constructor fixes the selector at 5, which falls to the default branch whatever the
        // arguments.
        this.selector = 5;
        this.theme = theme;
        this.label = label;
        this.onSelect = onSelect;
    }

    public AutocompleteSectionContent(final String label, final Function1 onSelect, final Modifier2 theme, final int index, final int selector) {
        // Values 0 to 4 pick a specific field. Any other value, including negatives, uses the
        // default SearchField.
        this.selector = selector;
        this.label = label;
        this.onSelect = onSelect;
        this.theme = theme;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        int selector = this.selector;
        Composer composer = (Composer) o;
        switch (selector) {
            case 0: {
                // The changed flags differ per field, for example 385 here, 3121 for case 1 and 1
                // for the rest. Each must match what its composable expects.
                RealEstateAutoCompleteKt.SearchBar(Updater.updateChangedFlags(385), composer, this.theme, this.onSelect, this.label);
                break;
            }
            case 1: {
                SelectFilterComposables.SearchField(Updater.updateChangedFlags(3121), composer, this.theme, this.onSelect, this.label);
                break;
            }
            case 2: {
                ResultMapper.InputField(Updater.updateChangedFlags(1), composer, this.theme, this.onSelect, this.label);
                break;
            }
            case 3: {
                WebViewComposables.WebViewContent(Updater.updateChangedFlags(1), composer, this.theme, this.onSelect, this.label);
                break;
            }
            case 4: {
                ReportFormComposables.ReportDetailsInput(Updater.updateChangedFlags(1), composer, this.theme, this.onSelect, this.label);
                break;
            }
            default: {
                SearchBarDefaults.SearchField(Updater.updateChangedFlags(1), composer, this.theme, this.onSelect, this.label);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
