/*
 * Inflates a native-ad list item whose CardView root holds a BloodNativeTemplate. It fails fast
 * with a NullPointerException naming native_template if that child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ads.native_ad.BloodNativeTemplate;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBloodNativeAdBinding implements ViewBinding {
  public final CardView root;

  public final BloodNativeTemplate nativeTemplate;

  public ItemBloodNativeAdBinding(CardView rootView,
      BloodNativeTemplate nativeTemplate) {
    this.root = rootView;
    this.nativeTemplate = nativeTemplate;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ItemBloodNativeAdBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams suited to the
    // parent's type without adding it. A RecyclerView adapter needs this, since the RecyclerView
    // attaches item views itself.
    View root = inflater.inflate(R.layout.item_blood_native_ad, parent, false);

    BloodNativeTemplate nativeTemplate = ViewBindings.findChildViewById(root, R.id.native_template);
    if (nativeTemplate == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          root.getResources().getResourceName(R.id.native_template)));
    }

    // The CardView cast runs only after the child check, so a wrong root type shows up as
    // ClassCastException rather than the missing-id message.
    return new ItemBloodNativeAdBinding((CardView) root, nativeTemplate);
  }
}
