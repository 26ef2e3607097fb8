/*
 * Runs a camera barcode scanner next to a list of saved codes, and switches between a history
 * view, a camera-permission prompt and the live camera through updateLayoutState. The view model's
 * result list drives the screen: a non-empty list fills the adapter and shows the history, while
 * an empty one goes to the permission check and then the camera. Decoded frames arrive in
 * handleResult, which parses them. Product codes go to a web search and a background insert, and
 * the scanner is re-armed for any other code. The camera is stopped in onPause and restarted in
 * onResume only while its layout is visible, always at zoom 0.
 */
package com.torvozo.p41_bloodpressure.ui.feature.qrcode

import app.bloodsugar.ActionClickListener
import app.bloodsugar.ClickHandler as ListClickHandler
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.ui.barcode.BarcodeAdapter
import app.listener.ButtonClickListener
import buttons.ToggleClickListener
import me.dm7.barcodescanner.core.IViewFinder as ScannerViewFinder
import me.dm7.barcodescanner.core.ViewFinderView
import com.heartmonitor.bloodpressuretracker.R
import app.ui.binding.ActivityScanBinding
import com.google.zxing.Result as DecodeResult
import app.ui.base.ClickDispatcher
import app.ui.base.DialogClickHandler
import app.barcode.Barcode
import app.common.gone
import app.common.onClick
import app.common.setTintColor
import app.common.visible
import nativead.WrapNativeAd as AdItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.pager.ActionClickListener2
import parser.BarcodeParser
import app.prefs.BloodPressureSettings
import qrscan.BarcodeDetectedHandler
import qrscan.BarcodeScannedHandler
import qrscan.ScanBaseActivity
import qrscan.SelectAllChangeHandler
import me.dm7.barcodescanner.zxing.ZXingScannerView as CodeScannerView
import app.datepicker.showToast
import app.datepicker.vibrate
import app.bloodsugar.ui.ActionClickListener as ButtonActionListener
import app.bloodsugar.ui.ClickHandler
class ScanActivity : ScanBaseActivity<ActivityScanBinding>(), CodeScannerView.ResultHandler {

    /**
     * Camera id passed to startCamera; it starts at -1 and the rotate button toggles it between -1
     * and 1, and every later restart reuses the current value.
     */
    private var cameraId = -1
    @JvmField var seekProgress = 0
    /**
     * When set, the next onResume asks for the camera permission instead of restarting the camera,
     * then clears the flag so it happens once.
     */
    @JvmField var pendingPermissionRequest = false

    val viewModel by viewModels<ScanViewModel>()
    lateinit var scannerView: CodeScannerView
    /**
     * Text of the last non-product code that raised a hint, so repeated frames of the same code
     * stay silent until a different one is read.
     */
    private var lastScannedValue = ""
    lateinit var adapter: BarcodeAdapter

    @Inject
    lateinit var sharePref: BloodPressureSettings

    companion object {
        const val INITIAL_MODE = 0
    }

    override fun inflateBinding() = ActivityScanBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Loading starts before the views exist; its results reach the screen later through the
        // observer registered in loadData.
        viewModel.loadBarcodes(sharePref.isSortBarcodeDesc())

        // Subclassed only to supply a plain ViewFinderView, which the border calls below then
        // style.
        scannerView = object : CodeScannerView(this) {
            override fun createViewFinderView(context: Context): ScannerViewFinder = ViewFinderView(context)
        }

        setDeleteEnabled(true)
        setSortIcon(sharePref.isSortBarcodeDesc())

        // Each row callback is a handler object wrapping this activity, cast to the function type
        // the adapter expects.
        adapter = BarcodeAdapter(
            BarcodeScannedHandler(this) as (Barcode) -> Unit,
            SelectAllChangeHandler(this) as (Barcode, Int) -> Unit,
            BarcodeDetectedHandler(this) as (Barcode, Int) -> Unit,
        )
        binding.rcvBarcode.adapter = adapter
        // The scanner view is built in code and added to the barcodeScanner container.
        binding.barcodeScanner.addView(scannerView)

        scannerView.setAutoFocus(true)
        scannerView.setBorderAlpha(0f)
        scannerView.setLaserEnabled(false)
        scannerView.setBorderStrokeWidth(12)
        scannerView.setBorderLineLength(80)
        scannerView.setBorderColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun loadData() {
        viewModel.scanResultsView.observe(this) { items ->
            binding.layoutLoading.visibility = View.GONE
            // Every new list resets the selection: select-all is unchecked and delete is tinted as
            // if nothing were checked.
            binding.btnSelectAll.isChecked = false
            setDeleteEnabled(true)
            if (!items.isNullOrEmpty()) {
                try {
                    // Non-VIP users get ad placeholder rows merged in by the view model; if
                    // building or setting that list throws, the catch falls back to the plain
                    // items.
                    adapter.setData(viewModel.buildListWithAds(items, sharePref.isVip()))
                    // An ad is requested only when none is held yet; without a network, null is
                    // posted to selectedBarcode instead of loading one.
                    if (!sharePref.isVip() && viewModel.selectedBarcodeView.value == null) {
                        val hasNetwork = try {
                            val cm =
                                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            // Any failure while reading connectivity counts as offline.
                            cm.activeNetworkInfo?.isConnectedOrConnecting == true
                        } catch (e: Exception) {
                            false
                        }
                        if (hasNetwork) {
                            nativeHelper.loadWithCallback(BarcodeObserver(this) as (com.google.android.gms.ads.nativead.NativeAd?) -> Unit)
                        } else {
                            viewModel.selectedBarcode.postValue(null)
                        }
                    }
                } catch (e: Exception) {
                    adapter.setData(items)
                }
                updateLayoutState(1)
            } else {
                // An empty history leads straight to the camera, through the permission check.
                requestCameraPermission()
            }
        }

        // A loaded ad is attached to every ad row, while null removes all ad rows.
        viewModel.selectedBarcodeView.observe(this) {
            it?.let { ad ->
                adapter.items.forEachIndexed { i, item ->
                    if (item is AdItem) {
                        item.nativeAd = ad
                        adapter.notifyItemChanged(i)
                    }
                }
            } ?: run {
                // Indices are collected last-to-first so each removal leaves the remaining ones valid
                val indices = ArrayList<Int>()
                adapter.items.forEachIndexed { i, item ->
                    if (item is AdItem) indices.add(0, i)
                }
                for (index in indices) {
                    if (index > -1 && index < adapter.items.size) {
                        adapter.items.removeAt(index)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun bindListeners() = with(binding) {
        btnBack.setOnClickListener(ActionClickListener2(12, this@ScanActivity))
        btnZoomIn.setOnClickListener(ClickHandler(10, this@ScanActivity))
        btnZoomOut.setOnClickListener(DialogClickHandler(11, this@ScanActivity))
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    seekProgress = progress
                    // Example: with max 100, progress 25 gives a zoom ratio of 0.25; programmatic
                    // changes skip this branch and go through setZoomLevel.
                    scannerView.zoomRatio = (progress.toDouble() / binding.seekBar.max).toFloat()
                }
            }
        })
        ivRotateCam.onClick {
            // Flash and zoom are reset before the camera restarts with the new id, so neither
            // carries over to the other camera.
            cameraId = if (cameraId == -1) 1 else -1
            scannerView.setFlash(false)
            imgFlash.isActivated = false
            setZoomLevel(0)
            scannerView.stopCamera()
            scannerView.startCamera(cameraId)
        }
        btnFlash.setOnClickListener(ButtonClickListener(12, this@ScanActivity))
        btnAllow.setOnClickListener(ClickDispatcher(11, this@ScanActivity))
        btnScan.setOnClickListener(ButtonActionListener(7, this@ScanActivity))
        btnSelectAll.setOnClickListener(ToggleClickListener(10, this@ScanActivity))
        btnDelete.setOnClickListener(ListClickHandler(7, this@ScanActivity))
        btnSort.setOnClickListener(ActionClickListener(9, this@ScanActivity))
    }

    override fun handleResult(rawResult: DecodeResult) {
        try {
            // Zoom is reset on every decoded frame, product or not.
            setZoomLevel(0)
            val item = BarcodeParser.parse(rawResult)
            // The inner catch keeps a handling failure apart from a parse failure; both are only
            // printed, so an exception never escapes to the scanner view.
            try {
                handleScanItem(item)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Only product codes (schema 17) are searched and saved; other codes show a hint once per value
    private fun handleScanItem(item: Barcode) {
        if (item.schema != 17) {
            if (item.text != lastScannedValue) {
                vibrate()
                showToast(R.string.scan_not_product)
                lastScannedValue = item.text
            }
            // Re-registering the handler and showing the preview again lets scanning go on after a
            // rejected code.
            scannerView.setResultHandler(this)
            scannerView.resultCallback = this
            scannerView.cameraPreview?.showPreview()
            return
        }
        vibrate()
        openGoogleSearch(item.text)
        val model = viewModel
        val sortDesc = sharePref.isSortBarcodeDesc()
        // The view model and sort order are read on the main thread before the IO coroutine
        // starts; the scanner is not re-armed here, and onResume restarts the camera when the
        // activity resumes.
        CoroutineScope(Dispatchers.IO).launch { model.insertBarcode(item, sortDesc) }
    }

    fun requestCameraPermission() {
        updateLayoutState(when {
            // Granted maps to state 2, the camera. Otherwise a request with code 100 is sent, and
            // state 3 shows the permission layout until onRequestPermissionsResult answers.
            checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> 2
            else -> {
                intent.putExtra("message", -1)
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 100)
                3
            }
        })
    }

    // true hides the camera layout and stops the camera, false shows it and starts it again
    private fun setCameraActive(active: Boolean) {
        if (active) {
            binding.layoutCamera.visibility = View.GONE
            scannerView.stopCamera()
            scannerView.setCurrentScale(0.0F)
        } else {
            binding.layoutCamera.visibility = View.VISIBLE
            scannerView.setResultHandler(this@ScanActivity)
            scannerView.startCamera(cameraId)
        }
    }

    fun setDeleteEnabled(enabled: Boolean) {
        // true selects the disabled color, which matches the case where no row is checked.
        val color = if (enabled) R.color.color_disabled else R.color.white
        binding.imgDelete.setTintColor(color)
        binding.tvDelete.setTextColor(ContextCompat.getColor(this, color))
    }

    override fun onResume() {
        super.onResume()
        if (pendingPermissionRequest) {
            requestCameraPermission()
            pendingPermissionRequest = false
        } else if (binding.layoutCamera.visibility == View.VISIBLE) {
            setZoomLevel(0)
            scannerView.setResultHandler(this)
            scannerView.startCamera(cameraId)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopping here releases the camera whenever the screen leaves the foreground; onResume
        // decides whether to start it again.
        scannerView.stopCamera()
        scannerView.setCurrentScale(0.0F)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when {
            requestCode == 100 -> when {
                // An empty result array, as when the request is interrupted, falls to state 3 just
                // as a denial does.
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> updateLayoutState(
                    2
                )
                else -> updateLayoutState(3)
            }
        }
    }

    /**
     * Sets the seek bar and the zoom buttons' step as well as the zoom, because onProgressChanged
     * applies zoom only for user changes and would ignore this programmatic update.
     */
    fun setZoomLevel(progress: Int) {
        scannerView.zoomRatio = (progress.toDouble() / binding.seekBar.max).toFloat()
        binding.seekBar.progress = progress
        seekProgress = progress
    }

    private fun openGoogleSearch(query: String) {
        // If no app can open the search, the exception is caught and a generic error toast is
        // shown.
        val uri = Uri.parse("http://www.google.com/search?q=$query")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            showToast(R.string.error_common)
        }
    }

    // A tap on a history row searches its code again, as a new scan of a product does.
    fun EditScanDialog(text: String) = openGoogleSearch(text)

    // True when no row is checked, as setDeleteEnabled takes it.
    fun updateSelectionState(noneChecked: Boolean) = setDeleteEnabled(noneChecked)

    fun setSortIcon(isSelectedDESC: Boolean) {
        binding.imgSort.setImageResource(
            if (isSelectedDESC) R.drawable.ic_scan_sort_descending
            else R.drawable.ic_scan_sort_ascending
        )
    }

    // 1 shows the history, 3 the permission request, any other state the camera
    private fun updateLayoutState(state: Int) {
        when (state) {
            1 -> {
                binding.layoutHistory.visible()
                binding.layoutPermission.gone()
                binding.btnSort.visible()
            }

            3 -> {
                binding.layoutHistory.gone()
                binding.layoutPermission.visible()
                binding.btnSort.gone()
            }

            else -> {
                binding.layoutHistory.gone()
                binding.layoutPermission.gone()
                binding.btnSort.gone()
                // The camera state returns early, so the shared setCameraActive(true) below, which
                // stops the camera, runs only for states 1 and 3.
                setCameraActive(false)
                return
            }
        }
        setCameraActive(true)
    }

}
