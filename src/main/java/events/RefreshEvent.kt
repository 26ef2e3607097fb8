package events

/** Posted by DetailHistoryActivity; EvdaRioFragment reloads on it. */
object RefreshEvent
