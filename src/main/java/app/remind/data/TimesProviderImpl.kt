package app.remind.data

import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time

/**
 * Times a new reminder starts with. Each read builds a new list, so a reminder that changes its
 * list leaves the next one untouched.
 */
object TimesProviderImpl {
    val listTimes: ArrayList<Time>
        get() = arrayListOf(Time(1L, 8, 0, true))
}
