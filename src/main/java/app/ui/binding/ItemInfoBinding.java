/*
 * Binds the item_info tile and, unlike the view-only bindings nearby, inflates the layout itself.
 * inflate finds each required child by id and fails fast if one is absent, so every binding it
 * returns holds non-null views. The constructor can also be called directly with views found
 * elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Row binding for item_info, one health-article tile.
 */
public final class ItemInfoBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView imgInfo;

  public final TextView tvInfo;

  public ItemInfoBinding(ConstraintLayout rootView, AppCompatImageView imgInfo, TextView tvInfo) {
    this.root = rootView;
    this.imgInfo = imgInfo;
    this.tvInfo = tvInfo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates item_info, optionally attaches it to parent, then finds img_info and tv_info. It
   * returns the binding or throws NullPointerException naming the first id it could not find.
   */
  public static ItemInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false applies the parent's layout params without attaching, and makes
    // inflate return the new row itself rather than parent.
    View root = inflater.inflate(R.layout.item_info, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of in inflate. With attachToParent true and a null parent,
      // this call throws NullPointerException.
      parent.addView(root);
    }

    // id is set before each lookup, so after a break it names the view that came back null.
    int id;
    // The label and the later String share the name missingId; Java keeps labels and variables
    // apart, so both compile.
    missingId: {
      id = R.id.img_info;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(root, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(root, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast assumes item_info has a ConstraintLayout root; any other root type throws
      // ClassCastException here.
      return new ItemInfoBinding((ConstraintLayout) root, imgInfo, tvInfo);
    }
    // getResourceName turns the int id into a readable "package:id/name" string, so a missing text
    // view gives a message ending in id/tv_info.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
