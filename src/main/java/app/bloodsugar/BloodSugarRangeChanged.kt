package app.bloodsugar

/** Posted by EditRangeDialog after the blood sugar ranges were saved; AddBloodSugarFragment updates on it. */
object BloodSugarRangeChanged
