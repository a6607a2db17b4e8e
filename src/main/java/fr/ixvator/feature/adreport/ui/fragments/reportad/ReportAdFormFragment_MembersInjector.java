/*
 * Sets the presenter field of a ReportAdFormFragment. injectMembers asks the provider for a value
 * on each call and hands it to the static injectPresenter, which callers can also use directly
 * with a ready presenter.
 */
package fr.ixvator.feature.adreport.ui.fragments.reportad;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportAdFormFragment_MembersInjector implements MembersInjector<ReportAdFormFragment> {
    private final Provider<ReportAdFormContract.Presenter> presenterProvider;

    public ReportAdFormFragment_MembersInjector(Provider<ReportAdFormContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ReportAdFormFragment> create(Provider<ReportAdFormContract.Presenter> presenterProvider) {
        return new ReportAdFormFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ReportAdFormFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ReportAdFormFragment instance,
            ReportAdFormContract.Presenter presenter) {
        // Direct field assignment means the fragment's field must not be private and must be
        // visible from this package.
        instance.presenter = presenter;
    }
}
