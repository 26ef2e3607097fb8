/*
 * Provides the blood-sugar type picker shared by the sugar screens. A subclass supplies the type
 * label through getTypeTextView, and the base class fills one adapter from the activity-scoped
 * view model's type list. Clicking the label shows that list in a dropdown popup. Picking a row
 * closes the popup, renames the label, stores the type in the view model and asks it to refresh.
 * The label is disabled in setupViews and enabled when a type list arrives through the observer
 * registered in onReady. A subclass returning null for the label gets no picker.
 */
package app.bloodsugar.ui

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.bloodsugar.BloodSugarAdapter
import app.health.ListItem
import app.bloodsugar.BloodSugarType
import app.bloodsugar.EmptyItem
import app.ui.BaseFragment
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.BloodSugarViewModel

/** Common logic shared by sugar screens. */
abstract class BloodSugarBaseFragment<T : ViewBinding> : BaseFragment<T>() {
    /**
     * Scoped to the activity, so every sugar screen in it shares the selected type and the type
     * list.
     */
    val bloodSugarViewModel by activityViewModels<BloodSugarViewModel>()
    // Fields, so BloodSugarPageFragment (Java) reads the popup and the type list's adapter.
    @JvmField var popupWindow: PopupWindow? = null
    @JvmField val bloodSugarAdapter: Lazy<BloodSugarAdapter> = lazy { BloodSugarAdapter() }
    /**
     * Delegates to the same Lazy, so Kotlin code here and Java readers of bloodSugarAdapter use
     * one adapter instance.
     */
    private val sugarTypeAdapter by bloodSugarAdapter

    open fun getTypeTextView(): TextView? = null
    open fun getSecondaryView(): View? = null

    override fun setupObservers() {
        val typeTextView = getTypeTextView() ?: return
        sugarTypeAdapter.onItemClick = {
            popupWindow?.dismiss()
            typeTextView.text = bloodSugarViewModel.bloodSugarRepository.typeName(it)
            onBloodSugarTypeSelected(it)
        }
        typeTextView.setOnClickListener { view ->
            popupWindow = popupWindow.showListPopupWindow(typeTextView, view, sugarTypeAdapter)
        }
    }

    open fun onBloodSugarTypeSelected(bloodSugarType: BloodSugarType) {
        bloodSugarViewModel.selectedType = bloodSugarType
        bloodSugarViewModel.refreshData()
        getTypeTextView()?.text = bloodSugarViewModel.bloodSugarRepository.typeName(bloodSugarType)
    }

    open fun getSelectedType(): ListItem? = bloodSugarViewModel.selectedType

    /** Items shown in the type list; subclasses may add extra entries. */
    open fun mapBloodSugarTypes(bloodSugarTypes: List<BloodSugarType>): List<ListItem> = bloodSugarTypes

    open fun showBloodSugarTypes(bloodSugarTypes: List<BloodSugarType>) {
        val typeTextView = getTypeTextView() ?: return
        val items = mapBloodSugarTypes(bloodSugarTypes)
        sugarTypeAdapter.items.clear()
        sugarTypeAdapter.items.addAll(items)
        sugarTypeAdapter.notifyDataSetChanged()
        val selected = getSelectedType()
        // EmptyItem means no type is chosen and shows the all-types label. Any other selection is
        // cast to BloodSugarType, so an override of getSelectedType must return one of these two.
        typeTextView.text = if (selected is EmptyItem) {
            typeTextView.context.getString(R.string.all_type)
        } else {
            bloodSugarViewModel.bloodSugarRepository.typeName(selected as BloodSugarType)
        }
        typeTextView.isEnabled = true
    }

    override fun setupViews() {
        getTypeTextView()?.isEnabled = false
    }

    override fun onReady() {
        bloodSugarViewModel.bloodSugarTypes.observe(this) { showBloodSugarTypes(it) }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/** Shows the type list under anchor, closing an earlier popup; a row click goes to the adapter's onItemClick. */
fun PopupWindow?.showListPopupWindow(anchor: TextView, view: View, adapter: BloodSugarAdapter): PopupWindow {
    this?.dismiss()
    val popupBinding = app.ui.binding.PopupBloodSugarTypeBinding.inflate(android.view.LayoutInflater.from(view.context))
    popupBinding.bloodSugarTypeList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(view.context)
    popupBinding.bloodSugarTypeList.adapter = adapter
    return PopupWindow(popupBinding.root, anchor.width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true)
        .apply { showAsDropDown(anchor) }
}
