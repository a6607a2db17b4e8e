package app.callbacks6

import androidx.lifecycle.ViewModel

class StatisticsViewModel : ViewModel() {
    /**
     * Events go into this writable stream and are only exposed through the read-only view below.
     */
    val _events: Pf0.j_2<Any> = Os.f_2.a(0, 7, null)
    val events: Qf0.d_2<Any> = Qf0.t_2.A(_events)
}
