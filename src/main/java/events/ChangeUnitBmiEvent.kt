package events

/** Posted when the BMI unit changes (DetailAnalysisBmiActivity, AddQuareVexActivity); the BMI screens reload. */
object ChangeUnitBmiEvent
