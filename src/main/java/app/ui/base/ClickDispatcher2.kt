/*
 * Routes a click to one of ten handlers picked by the integer kind, and each handler first casts
 * target to the screen or dialog it works on. The chosen handler can close a dialog, share report
 * text, toggle item selection, step through a dialog, start a background delete, leave a screen,
 * open a picker or start a purchase. Nothing is checked when the listener is built, so a kind
 * paired with the wrong target type fails only when the click happens.
 */
package app.ui.base

import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.bloodsugar.ui.SugarHistoryFragment
import app.billing.BillingListener
import app.datepicker.format
import app.heartrate.dialog.AddAgeAndGenderDialog
import history.dialog.DeleteFileDialog
import history.dialog.ShareFileDialog
import app.reminder.dialog.DatePickerFragment
import app.reminder.Reminder
import app.ui.binding.AddAgeAndGenderBinding
import app.ui.heartratehistory.HeartRateHistoryFragment
import app.common.showToast
import dialog.RemoveAdsDialog
import app.weight.WeightBmiItem
import com.android.billingclient.api.BillingFlowParams
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.feature.info.infodetail.InfoDetailActivity
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderAddNewActivity
import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderAddNewViewModel
import com.torvozo.p41_bloodpressure.ui.main.MainActivity
import evdario.EvdaRioFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Any kind other than 0 to 8 falls to the else branch, which expects a RemoveAdsDialog as target.
 */
class ClickDispatcher2(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as RangeInfoDialog).dismiss()
            1 -> {
                val fragment = target as SugarHistoryFragment
                val sortDialogFragment = SortDialogFragment()
                // The simple class name is the tag used in the fragment's child fragment manager.
                val str = SortDialogFragment::class.java.simpleName
                sortDialogFragment.show(fragment.childFragmentManager, str)
            }
            2 -> (target as DeleteFileDialog).dismiss()
            3 -> {
                val dialog = target as ShareFileDialog
                try {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(dialog.titleReport)
                    stringBuilder.append(" - ")
                    // The header is the report title, " - ", then the current time in the pattern
                    // HH:mm MM-dd-yyyy.
                    stringBuilder.append(format("HH:mm MM-dd-yyyy", System.currentTimeMillis()))
                    stringBuilder.append("\n")
                    // Each row becomes a block of "title: value" lines, with the value's position
                    // i choosing the title. For example, row ["120","80"] with titles
                    // ["Sys","Dia"] adds "\n\nSys: 120\nDia: 80". A row longer than arrayNameTitle
                    // throws, and the catch below handles it.
                    for (strArr in dialog.listData) {
                        val stringBuilder2 = StringBuilder()
                        var i = 0
                        for (str3 in strArr) {
                            stringBuilder2.append("\n")
                            stringBuilder2.append(dialog.arrayNameTitle[i] + ": " + str3)
                            i++
                        }
                        val stringBuilder3 = stringBuilder2.toString()
                        stringBuilder.append("\n")
                        stringBuilder.append(stringBuilder3)
                    }
                    val intent = Intent()
                    intent.action = "android.intent.action.SEND"
                    intent.putExtra("android.intent.extra.TEXT", stringBuilder.toString())
                    intent.type = "text/plain"
                    // Passing null as the chooser title leaves the chooser untitled. Any exception
                    // raised while building or starting the intent shows the error_share toast
                    // instead.
                    dialog.startActivity(Intent.createChooser(intent, null))
                } catch (unused: Exception) {
                    showToast(R.string.error_share, dialog)
                }
                // Dismiss runs whether sharing succeeded or failed.
                dialog.dismiss()
            }
            4 -> {
                val bmiFragment = target as EvdaRioFragment
                val viewModel = bmiFragment.historyViewModel
                // If every item is selected, each visible item's isLoaded is cleared; otherwise
                // each one's isLoaded is set. In both cases the visible list is then published
                // into historyItems.
                if (viewModel.isAllSelected()) {
                    (viewModel.visibleItems.getValue() as List<WeightBmiItem>?)?.forEach { weightBmiItem -> weightBmiItem.isLoaded = false }
                    (viewModel.historyItems as MutableLiveData<List<WeightBmiItem>?>).setValue(viewModel.visibleItems.getValue() as List<WeightBmiItem>?)
                } else {
                    // When there is no visible list, the handler returns before selectionChanged
                    // is posted.
                    val list = viewModel.visibleItems.getValue() as List<WeightBmiItem>?
                        ?: return
                    for (weightBmiItem2 in list) {
                        weightBmiItem2.isLoaded = true
                    }
                    (viewModel.historyItems as MutableLiveData<List<WeightBmiItem>?>).setValue(list)
                }
                // setValue is used because onClick runs on the main thread, and observers get the
                // change synchronously.
                viewModel.selectionChanged.setValue(true)
            }
            5 -> {
                val dialog3 = target as AddAgeAndGenderDialog
                // Mode 0 is the age step: hide the keyboard, then show the gender layout in the
                // same dialog. In the other modes Next is labelled Save and acts as Save.
                if (dialog3.addAgeMode == 0) {
                    val requireContext = dialog3.requireContext()
                    val edtAge = (dialog3.binding as AddAgeAndGenderBinding).edtAge
                    try {
                        (requireContext.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                            edtAge.windowToken,
                            0
                        )
                    } catch (e: Exception) {
                        // A failure to hide the keyboard is only printed, and the switch to the
                        // gender layout still happens.
                        e.printStackTrace()
                    }
                    (dialog3.binding as AddAgeAndGenderBinding).layoutAge.visibility = View.GONE
                    (dialog3.binding as AddAgeAndGenderBinding).layoutGender.visibility = View.VISIBLE
                    // The return keeps the age step from reaching the btnSave click below.
                    return
                }
                (dialog3.binding as AddAgeAndGenderBinding).btnSave.callOnClick()
            }
            6 -> {
                val heartRateHistoryFragment = target as HeartRateHistoryFragment
                // onDeleteConfirmed runs in a new scope on the IO dispatcher, so the click returns
                // at once. That scope is not tied to the fragment's lifecycle.
                CoroutineScope(Dispatchers.IO).launch { heartRateHistoryFragment.onDeleteConfirmed() }
            }
            7 -> {
                val activity2 = target as InfoDetailActivity
                // The two extra arguments are passed through to MainActivity's launcher as given.
                if (activity2.shouldOpenMain) {
                    activity2.startActivity(MainActivity.IntentLauncher.createIntent(activity2, true, 2))
                }
                // The activity finishes in either case, after starting MainActivity when
                // shouldOpenMain is set.
                activity2.finish()
            }
            8 -> {
                val activity3 = target as ReminderAddNewActivity
                // The reminder is marked edited before the picker opens, even when no reminder is
                // loaded.
                ViewModelProvider(activity3)[ReminderAddNewViewModel::class.java].isEdited = true
                val reminder = ViewModelProvider(activity3)[ReminderAddNewViewModel::class.java].reminder.getValue() as Reminder?
                if (reminder != null) {
                    val newInstance =
                        DatePickerFragment.Factory.newInstance(reminder.startDate)
                    newInstance.show(
                        activity3.supportFragmentManager,
                        DatePickerFragment::class.java.name
                    )
                }
            }
            else -> {
                val removeAdsDialog = target as RemoveAdsDialog
                val billingViewModel = removeAdsDialog.getBillingViewModel()
                val requireActivity = removeAdsDialog.requireActivity()
                val billingManager = billingViewModel.billingRepository
                val removeAdsProductId = billingViewModel.removeAdsProductId
                // The first product info whose product id matches removeAdsProductId is chosen.
                val productDetails = billingManager.productInfos
                    .firstOrNull { it.productDetails.productId == removeAdsProductId }
                if (productDetails == null) {
                    // When no matching product is loaded, every listener gets onItemAlreadyOwned
                    // and no purchase flow starts.
                    billingManager.listeners.forEach { billingListener: BillingListener -> billingListener.onItemAlreadyOwned() }
                } else {
                    // selectedProduct is set before the flow starts and reset to null if the
                    // subscription branch aborts below.
                    billingManager.selectedProduct = productDetails
                    val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails.productDetails)
                    val productType = productDetails.productDetails.productType
                    // "subs" is Play Billing's subscription product type, which needs an offer
                    // token. The first offer in subscriptionOfferDetails is used.
                    if (productType == "subs") {
                        val offerToken = productDetails.productDetails.subscriptionOfferDetails
                            ?.firstOrNull()?.offerToken
                        // With no offer available, the selection is undone and listeners get the
                        // same onItemAlreadyOwned callback as for a missing product.
                        if (offerToken == null) {
                            billingManager.selectedProduct = null
                            billingManager.listeners.forEach { billingListener2: BillingListener -> billingListener2.onItemAlreadyOwned() }
                            return
                        }
                        paramsBuilder.setOfferToken(offerToken)
                    }
                    val billingClient = billingManager.billingClient
                    val productDetailsParams = paramsBuilder.build()
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(listOf(productDetailsParams))
                        .build()
                    // The flow uses the dialog's host activity. The BillingResult it returns is
                    // not inspected here.
                    billingClient.launchBillingFlow(
                        requireActivity, billingFlowParams
                    )
                }
            }
        }
    }
}
