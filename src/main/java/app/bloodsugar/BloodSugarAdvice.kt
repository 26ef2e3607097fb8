package app.bloodsugar

/** The advice rows for one reading, as BloodSugarUtils holds them per band. */
typealias BloodSugarAdvice = BloodSugarItems
