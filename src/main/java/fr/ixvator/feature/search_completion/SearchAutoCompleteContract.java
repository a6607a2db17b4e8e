/*
 * Defines the contract between the completion view and its presenter: the view asks for
 * completions of a query through getCompletion and receives the list in onDataReceived. dispose
 * ends pending requests.
 */
package fr.ixvator.feature.search_completion;

import fr.ixvator.feature.BasePresenterView;
import fr.ixvator.feature.search.models.SearchCompletionUi;

import java.util.List;

public interface SearchAutoCompleteContract {

    interface PresenterView extends BasePresenterView<SearchCompletionPresenter> {

        void onDataReceived(List<SearchCompletionUi> suggestions);
    }

    interface Presenter {

        void getCompletion(String query);

        void dispose();
    }

}
