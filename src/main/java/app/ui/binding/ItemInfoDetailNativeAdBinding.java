package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ads.native_ad.BigNativeTemplate;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Row binding for item_info_detail_native_ad. The root is a FrameLayout because NativeAdViewHolder
 * takes one.
 */
public final class ItemInfoDetailNativeAdBinding implements ViewBinding {
  public final FrameLayout root;

  public final BigNativeTemplate nativeTemplate;

  public ItemInfoDetailNativeAdBinding(FrameLayout rootView, BigNativeTemplate nativeTemplate) {
    this.root = rootView;
    this.nativeTemplate = nativeTemplate;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static ItemInfoDetailNativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_detail_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    // id is set before each lookup, so after a break it names the view that came back null.
    int id;
    missingId: {
      id = R.id.native_template;
      BigNativeTemplate nativeTemplate = ViewBindings.findChildViewById(root, id);
      if (nativeTemplate == null) {
        break missingId;
      }

      return new ItemInfoDetailNativeAdBinding((FrameLayout) root, nativeTemplate);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
