/*
 * Three fixed reminder categories; Reminder compares and hashes its type by constant identity.
 */
package app.reminder;

public enum ReminderType {
    BLOOD_PRESSURE,
    MEDICINE,
    CUSTOM
}
