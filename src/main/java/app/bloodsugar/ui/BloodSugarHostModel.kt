package app.bloodsugar.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.AddBloodSugarViewModel

// BloodSugarActivity keeps its view model lazily; the pages reach its toolbar state through these.

val ViewModelLazy<*>.fragmentStopped: MutableLiveData<Boolean>
    get() = (value as AddBloodSugarViewModel).fragmentStopped

val ViewModelLazy<*>.saveEnabled: MutableLiveData<Boolean>
    get() = (value as AddBloodSugarViewModel).saveEnabled
