/*
 * Holds typed references to the views of the edit-reminder screen so a screen can reach them
 * without repeated lookups. The static inflate builds the whole view tree with no parent. It then
 * looks up each required child by id in a fixed sequence, and the first id not found stops the
 * sequence and becomes the message of a NullPointerException. The ad area is handed on to
 * ShimmerBinding.bind, so its nested shimmer view must also be present. All fields are final and
 * are set once by the constructor, so a built binding never changes which views it points to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditReminderBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. Inflate casts it to ConstraintLayout only at the end,
   * so a layout whose root is another type fails with ClassCastException after all child lookups
   * succeed.
   */
  public final ConstraintLayout root;

  public final View bgContent;

  public final LinearLayoutCompat btnAddTime;

  public final ImageView btnBack;

  public final CardView btnEndTime;

  public final ImageView btnRemove;

  public final TextView btnSave;

  public final CardView btnStartTime;

  public final AppCompatEditText edtDes;

  public final AppCompatEditText edtTitle;

  public final AppCompatImageView ivImage;

  /**
   * Nested binding for the ad placeholder rather than a raw view. Its root is the layout_ad view,
   * and its shimmer child is already resolved when this binding is built.
   */
  public final ShimmerBinding layoutAd;

  public final RadioButton rbNever;

  public final RadioButton rbOn;

  public final RecyclerView rvRepeatTime;

  public final RecyclerView rvTimes;

  public final TextView tvDesCount;

  public final TextView tvEndTime;

  public final TextView tvName;

  public final TextView tvStartTime;

  public final TextView tvTitleCount;

  /**
   * Only stores its arguments and does no lookups or null checks, so views passed here directly
   * are kept as given.
   */
  public ActivityEditReminderBinding(ConstraintLayout rootView, View bgContent,
      LinearLayoutCompat btnAddTime, ImageView btnBack,
      CardView btnEndTime, ImageView btnRemove, TextView btnSave,
      CardView btnStartTime, AppCompatEditText edtDes,
      AppCompatEditText edtTitle, AppCompatImageView ivImage,
      ShimmerBinding layoutAd, RadioButton rbNever, RadioButton rbOn,
      RecyclerView rvRepeatTime, RecyclerView rvTimes,
      TextView tvDesCount, TextView tvEndTime, TextView tvName,
      TextView tvStartTime, TextView tvTitleCount) {
    this.root = rootView;
    this.bgContent = bgContent;
    this.btnAddTime = btnAddTime;
    this.btnBack = btnBack;
    this.btnEndTime = btnEndTime;
    this.btnRemove = btnRemove;
    this.btnSave = btnSave;
    this.btnStartTime = btnStartTime;
    this.edtDes = edtDes;
    this.edtTitle = edtTitle;
    this.ivImage = ivImage;
    this.layoutAd = layoutAd;
    this.rbNever = rbNever;
    this.rbOn = rbOn;
    this.rvRepeatTime = rvRepeatTime;
    this.rvTimes = rvTimes;
    this.tvDesCount = tvDesCount;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvTitleCount = tvTitleCount;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * The layout is inflated with a null parent and attachToRoot false. The returned root is
   * therefore detached, and its own layout_* attributes produce no parent LayoutParams, so the
   * caller must attach it, for example through setContentView.
   */
  public static ActivityEditReminderBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_edit_reminder, null, false);

    // Holds the id of the lookup in progress. It is assigned before each search, so when a break
    // leaves the labelled block it names exactly the view that was missing.
    int id;
    // Labelled block used as a single exit: each failed lookup breaks out, skipping the return,
    // and control falls to the error path below. For example, if btn_back is absent, id equals
    // R.id.btn_back at the break and the exception reports that resource name.
    missingId: {
      id = R.id.bg_content;
      View bgContent = ViewBindings.findChildViewById(root, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.btn_add_time;
      LinearLayoutCompat btnAddTime = ViewBindings.findChildViewById(root, id);
      if (btnAddTime == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_edit_image;
      AppCompatImageView btnEditImage = ViewBindings.findChildViewById(root, id);
      if (btnEditImage == null) {
        break missingId;
      }

      id = R.id.btn_end_time;
      CardView btnEndTime = ViewBindings.findChildViewById(root, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(root, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(root, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_start_time;
      CardView btnStartTime = ViewBindings.findChildViewById(root, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(root, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.edt_des;
      AppCompatEditText edtDes = ViewBindings.findChildViewById(root, id);
      if (edtDes == null) {
        break missingId;
      }

      id = R.id.edt_title;
      AppCompatEditText edtTitle = ViewBindings.findChildViewById(root, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(root, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      View layoutAd = ViewBindings.findChildViewById(root, id);
      if (layoutAd == null) {
        break missingId;
      }
      // Runs only after layout_ad is confirmed non-null. ShimmerBinding.bind casts that view to
      // LinearLayout, and it throws its own NullPointerException if shimmer_frame_layout is absent
      // inside it; that exception escapes this method directly rather than going through the
      // missing-id path.
      ShimmerBinding binding_layoutAd = ShimmerBinding.bind(layoutAd);

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(root, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.rb_never;
      RadioButton rbNever = ViewBindings.findChildViewById(root, id);
      if (rbNever == null) {
        break missingId;
      }

      id = R.id.rb_on;
      RadioButton rbOn = ViewBindings.findChildViewById(root, id);
      if (rbOn == null) {
        break missingId;
      }

      id = R.id.rv_repeat_time;
      RecyclerView rvRepeatTime = ViewBindings.findChildViewById(root, id);
      if (rvRepeatTime == null) {
        break missingId;
      }

      id = R.id.rv_times;
      RecyclerView rvTimes = ViewBindings.findChildViewById(root, id);
      if (rvTimes == null) {
        break missingId;
      }

      id = R.id.tv_des_count;
      TextView tvDesCount = ViewBindings.findChildViewById(root, id);
      if (tvDesCount == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(root, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(root, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(root, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      TextView tvTitleCount = ViewBindings.findChildViewById(root, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      // Reached only when every lookup in the block has succeeded, and the root cast happens here
      // after the checks.
      return new ActivityEditReminderBinding((ConstraintLayout) root, bgContent, btnAddTime,
          btnBack, btnEndTime, btnRemove, btnSave, btnStartTime, edtDes, edtTitle, ivImage,
          binding_layoutAd, rbNever, rbOn, rvRepeatTime, rvTimes, tvDesCount, tvEndTime, tvName,
          tvStartTime, tvTitleCount);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
