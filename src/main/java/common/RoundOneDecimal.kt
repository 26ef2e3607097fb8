package common

import app.bloodsugar.BloodSugarUtils

/** BloodSugarUtils.roundOneDecimal in the extension form the weight history calls. */
fun Float.roundOneDecimal(): Float = BloodSugarUtils.roundOneDecimal(this)
