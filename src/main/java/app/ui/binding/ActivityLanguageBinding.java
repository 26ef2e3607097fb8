package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ads.native_ad.BigNativeTemplate;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_language. layout_ad is an included ad placeholder bound as a
 * ShimmerBinding; layout_ads is the native ad shown on the first run.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout btnBack;

  public final TextView btnDone;

  public final ShimmerBinding layoutAd;

  public final BigNativeTemplate layoutAds;

  public final RecyclerView recStart;

  public ActivityLanguageBinding(ConstraintLayout rootView, FrameLayout btnBack, TextView btnDone,
      ShimmerBinding layoutAd, BigNativeTemplate layoutAds, RecyclerView recStart) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.layoutAd = layoutAd;
    this.layoutAds = layoutAds;
    this.recStart = recStart;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
    // No parent: the root keeps no layout params from a container and nothing is attached.
    View root = inflater.inflate(R.layout.activity_language, null, false);

    // id is set before each lookup, so after a break it names the view that came back null.
    int id;
    missingId: {
      id = R.id.btn_back;
      FrameLayout btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(root, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      View layoutAdView = ViewBindings.findChildViewById(root, id);
      if (layoutAdView == null) {
        break missingId;
      }
      ShimmerBinding layoutAd = ShimmerBinding.bind(layoutAdView);

      id = R.id.layout_ads;
      BigNativeTemplate layoutAds = ViewBindings.findChildViewById(root, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.rec_start;
      RecyclerView recStart = ViewBindings.findChildViewById(root, id);
      if (recStart == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((ConstraintLayout) root, btnBack, btnDone, layoutAd,
          layoutAds, recStart);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
