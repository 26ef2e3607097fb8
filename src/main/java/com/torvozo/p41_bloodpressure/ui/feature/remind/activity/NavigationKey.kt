package com.torvozo.p41_bloodpressure.ui.feature.remind.activity

/** Fragment tags of the pickers the reminder screens open. */
object NavigationKey {
    const val START_DATE = "start_date"
    const val END_DATE = "end_date"
    const val ADD_TIME = "add_time"
}
