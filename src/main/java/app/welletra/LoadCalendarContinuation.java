/*
 * Holds the suspended state of MeldeVikViewModel.loadCalendar between resumptions. Its fields keep
 * the live data, date, selection, text, calendar and flag across suspension points, and
 * invokeSuspend resumes by calling loadCalendar with this object.
 */
package app.welletra;

import androidx.lifecycle.MutableLiveData;
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionModel;
import fr.ixvator.features.gardalio.ui.MeldeVikViewModel;
import fr.ixvator.usecases.gardalio.entities.MeldeVik;
import java.time.LocalDate;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCalendarContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MutableLiveData liveData;
    public LocalDate date;
    public MeldeVikSelectionModel selection;
    public String text;
    public MeldeVik calendar;
    public boolean flag;
    /**
     * The view model whose loadCalendar is re-entered on each resumption.
     */
    public final /* synthetic */ MeldeVikViewModel viewModel;

    public LoadCalendarContinuation(MeldeVikViewModel meldeVikViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = meldeVikViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value this resumption received before re-entering loadCalendar.
        this.result = obj;
        // Setting the sign bit marks this as a resumption for loadCalendar rather than a fresh
        // call. For example, label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadCalendar(this);
    }
}
