package events

/** Posted by PurchaseSuccessDialog after the purchase; MainActivity and SettingFragment update on it. */
object PurchaseSuccessEvent
