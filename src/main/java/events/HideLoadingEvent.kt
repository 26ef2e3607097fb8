package events

/** Posted when loading ends; LoadingDialogFragment closes on it. */
object HideLoadingEvent
