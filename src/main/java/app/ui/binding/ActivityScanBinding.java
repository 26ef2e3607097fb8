/*
 * Gives the scanner screen typed access to twenty-one child views plus its root. inflate creates
 * the view tree from activity_scan and resolves each child by ID in field order, stopping at the
 * first one that is absent. Only when all are found does it call the constructor, which just
 * stores them. A missing view ends in a NullPointerException naming its ID, so a binding returned
 * by inflate never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.heartmonitor.bloodpressuretracker.R;

/**
 * Barcode scanner screen: camera area with zoom and flash, scan history list, permission panel and
 * a loading cover. ScanActivity inflates it; the click dispatchers read layoutLoading.
 * Layout: activity_scan.
 */
public final class ActivityScanBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Held as a plain FrameLayout; this binding offers no scanner-specific methods on it.
   */
  public final FrameLayout barcodeScanner;

  public final TextView btnAllow;

  public final AppCompatImageView btnBack;

  public final LinearLayout btnDelete;

  /**
   * btnFlash is a FrameLayout and imgFlash an image view, two separate objects, so an icon change
   * has to go through imgFlash.
   */
  public final FrameLayout btnFlash;

  public final TextView btnScan;

  /**
   * A checkbox, so it keeps its own checked state, which callers can read with isChecked or change
   * with setChecked.
   */
  public final AppCompatCheckBox btnSelectAll;

  public final LinearLayout btnSort;

  public final AppCompatImageView btnZoomIn;

  public final AppCompatImageView btnZoomOut;

  public final AppCompatImageView imgDelete;

  public final AppCompatImageView imgFlash;

  public final AppCompatImageView imgSort;

  public final AppCompatImageView ivRotateCam;

  public final ConstraintLayout layoutCamera;

  public final ConstraintLayout layoutHistory;

  public final FrameLayout layoutLoading;

  public final LinearLayout layoutPermission;

  public final RecyclerView rcvBarcode;

  /**
   * Its progress is an int within the bar's own minimum and maximum; this binding sets no range.
   */
  public final AppCompatSeekBar seekBar;

  public final TextView tvDelete;

  /**
   * Twenty-two parameters in field order. Six AppCompatImageView parameters sit side by side, from
   * btnZoomIn to ivRotateCam, so swapping two of them compiles but binds the wrong icons.
   */
  public ActivityScanBinding(ConstraintLayout rootView, FrameLayout barcodeScanner,
      TextView btnAllow, AppCompatImageView btnBack, LinearLayout btnDelete, FrameLayout btnFlash,
      TextView btnScan, AppCompatCheckBox btnSelectAll, LinearLayout btnSort,
      AppCompatImageView btnZoomIn, AppCompatImageView btnZoomOut, AppCompatImageView imgDelete,
      AppCompatImageView imgFlash, AppCompatImageView imgSort, AppCompatImageView ivRotateCam,
      ConstraintLayout layoutCamera, ConstraintLayout layoutHistory, FrameLayout layoutLoading,
      LinearLayout layoutPermission, RecyclerView rcvBarcode, AppCompatSeekBar seekBar,
      TextView tvDelete) {
    this.root = rootView;
    this.barcodeScanner = barcodeScanner;
    this.btnAllow = btnAllow;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnFlash = btnFlash;
    this.btnScan = btnScan;
    this.btnSelectAll = btnSelectAll;
    this.btnSort = btnSort;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.imgDelete = imgDelete;
    this.imgFlash = imgFlash;
    this.imgSort = imgSort;
    this.ivRotateCam = ivRotateCam;
    this.layoutCamera = layoutCamera;
    this.layoutHistory = layoutHistory;
    this.layoutLoading = layoutLoading;
    this.layoutPermission = layoutPermission;
    this.rcvBarcode = rcvBarcode;
    this.seekBar = seekBar;
    this.tvDelete = tvDelete;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Checks the twenty-one views in field order; when several are absent, that order decides which
   * ID the exception names.
   */
  public static ActivityScanBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller sets the root as its content.
    View root = inflater.inflate(R.layout.activity_scan, null, false);

    // id is set before each lookup, so after a break it names the first view that is absent.
    int id;
    // The labeled block lets each failed lookup jump with one break to the error code below,
    // skipping the remaining lookups and the return.
    missingId: {
      id = R.id.barcode_scanner;
      // findChildViewById searches the descendants of root, not root itself, so the root's own ID
      // would never match here.
      FrameLayout barcodeScanner = ViewBindings.findChildViewById(root, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.btn_allow;
      TextView btnAllow = ViewBindings.findChildViewById(root, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(root, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      FrameLayout btnFlash = ViewBindings.findChildViewById(root, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      TextView btnScan = ViewBindings.findChildViewById(root, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      AppCompatCheckBox btnSelectAll = ViewBindings.findChildViewById(root, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      LinearLayout btnSort = ViewBindings.findChildViewById(root, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.btn_zoom_in;
      AppCompatImageView btnZoomIn = ViewBindings.findChildViewById(root, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btn_zoom_out;
      AppCompatImageView btnZoomOut = ViewBindings.findChildViewById(root, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.img_delete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(root, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_flash;
      AppCompatImageView imgFlash = ViewBindings.findChildViewById(root, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.img_sort;
      AppCompatImageView imgSort = ViewBindings.findChildViewById(root, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.iv_rotate_cam;
      AppCompatImageView ivRotateCam = ViewBindings.findChildViewById(root, id);
      if (ivRotateCam == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      ConstraintLayout layoutCamera = ViewBindings.findChildViewById(root, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layout_history;
      ConstraintLayout layoutHistory = ViewBindings.findChildViewById(root, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(root, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_permission;
      LinearLayout layoutPermission = ViewBindings.findChildViewById(root, id);
      if (layoutPermission == null) {
        break missingId;
      }

      id = R.id.rcv_barcode;
      RecyclerView rcvBarcode = ViewBindings.findChildViewById(root, id);
      if (rcvBarcode == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(root, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(root, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ActivityScanBinding((ConstraintLayout) root, barcodeScanner, btnAllow, btnBack,
          btnDelete, btnFlash, btnScan, btnSelectAll, btnSort, btnZoomIn, btnZoomOut, imgDelete,
          imgFlash, imgSort, ivRotateCam, layoutCamera, layoutHistory, layoutLoading,
          layoutPermission, rcvBarcode, seekBar, tvDelete);
    }
    // Reached only by a break. If, say, layout_loading were absent, id would still hold
    // R.id.layout_loading, the lookups after it would be skipped, and the message would end with
    // that resource name.
    String missingId = root.getResources().getResourceName(id);
    // Raises the failure at inflate time with the view's name, rather than later as a null field
    // in use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
