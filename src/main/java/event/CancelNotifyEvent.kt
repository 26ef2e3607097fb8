package event

/** Posted by AlarmService when its notification is cancelled. */
object CancelNotifyEvent
