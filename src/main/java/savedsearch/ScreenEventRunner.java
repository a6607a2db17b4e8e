/*
 * Zero-argument callback that sends one saved search action for its view model to the onEvent
 * handler. Variant 0 sends an open action, variant 1 sends an edit action, and any other variant
 * sends a delete action. Each call creates a new action object and returns Unit.
 */
package savedsearch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.savedsearch2.DeleteAction;
import app.savedsearch2.EditAction;
import app.savedsearch2.OpenSearchAction;

import kotlin.Unit;

public final class ScreenEventRunner implements Function0 {
    public final int variant;
    public final Function1 onEvent;
    public final GalneMexSiretViewModel viewModel;

    public ScreenEventRunner(int variant, GalneMexSiretViewModel viewModel, Function1 onEvent) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        GalneMexSiretViewModel viewModel = this.viewModel;
        Function1 function1 = this.onEvent;
        switch (i) {
            case 0:
                function1.invoke(new OpenSearchAction(viewModel));
                break;
            case 1:
                function1.invoke(new EditAction(viewModel));
                break;
            // Any variant other than 0 or 1, negative values included, ends up here and sends a
            // delete action.
            default:
                function1.invoke(new DeleteAction(viewModel));
                break;
        }
        return Unit.INSTANCE;
    }
}
