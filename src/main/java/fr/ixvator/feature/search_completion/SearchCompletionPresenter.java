/*
 * Loads keyword completions for a query and hands them to the view. The constructor injects its
 * fields through the application's presenter component, and only then stores the view and a
 * CompositeDisposable. getCompletion subscribes to the use case on the main thread and keeps each
 * subscription. dispose cancels every subscription still held.
 */
package fr.ixvator.feature.search_completion;

import android.content.Context;

import fr.ixvator.LBCApplication;
import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.feature.search.models.SearchCompletionUi;
import fr.ixvator.feature.search.usecases.KeywordSearchUseCase;
import fr.ixvator.repositories.references.ReferenceRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class SearchCompletionPresenter implements SearchAutoCompleteContract.Presenter {

    @Inject ReferenceRepository mReferenceRepository;
    @Inject Configuration mConfiguration;
    @Inject KeywordSearchUseCase mKeywordSearchUseCase;

    private SearchAutoCompleteContract.PresenterView mView;
    private CompositeDisposable mDisposables;

    public SearchCompletionPresenter(Context context, SearchAutoCompleteContract.PresenterView view) {
        // Must run first, because getCompletion relies on mKeywordSearchUseCase, which is only set
        // by this injection.
        LBCApplication.get(context).getPresenterComponent().resolveDependencies(this);

        mView = view;
        mDisposables = new CompositeDisposable();
    }

    @Override
    public void getCompletion(String query) {
        mKeywordSearchUseCase.getSuggestionsMatching(query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<SearchCompletionUi>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the Disposable lets dispose cancel requests that are still in
                        // flight.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(List<SearchCompletionUi> completions) {
                        mView.onDataReceived(completions);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so the view receives nothing when a request
                        // fails.
                        LBCLogger.d("Cannot get completions : %s", e.getMessage());
                    }
                });
    }

    @Override
    public void dispose() {
        // After dispose, the CompositeDisposable disposes anything added to it straight away, so
        // later calls to getCompletion never reach the view.
        if (!mDisposables.isDisposed()) {
            mDisposables.dispose();
        }
    }
}
