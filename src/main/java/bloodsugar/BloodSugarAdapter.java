/*
 * Shows WrapBloodSugarType entries as expandable cards in a RecyclerView, each with a name and
 * low, normal, pre-diabetes and diabetes values. onCreateViewHolder inflates the card layout and
 * checks that each required child view is present. Each ViewHolder wires its row, edit button and
 * expand button to click listener classes, passing them the adapter and the holder.
 * onBindViewHolder copies an item's text into the binding and shows or hides the detail section by
 * the item's expanded flag. The item list and the two Function1 listener fields are public and are
 * not filled in here.
 */
package bloodsugar;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.heartmonitor.bloodpressuretracker.R;

import app.bloodsugar.WrapBloodSugarType;
import app.pager.FilterClickListener;
import app.pager.OptionClickListener;
import app.pager.RecordClickListener;
import app.ui.binding.ItemRangleBloodSugarBinding;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;


public final class BloodSugarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Backing list for getItemCount and onBindViewHolder. Callers that change it need to notify the
    * adapter, since nothing here does.
    */
   public final ArrayList<WrapBloodSugarType> items = new ArrayList<>();
   public Function1<? super WrapBloodSugarType, Unit> onItemClickListener;
   public Function1<? super WrapBloodSugarType, Unit> onEditClickListener;

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ViewHolder holder = (ViewHolder)viewHolder;
      WrapBloodSugarType item = this.items.get(position);
      // Both holder fields get the same item, so listeners that read either one see the row that
      // is currently bound.
      holder.item = item;
      holder.wrapBloodSugarType = item;
      holder.binding.tvName.setText(item.getName());
      holder.binding.tvLowValue.setText(item.getLowValue());
      holder.binding.tvNoramlValue.setText(item.getNormalValue());
      holder.binding.tvPreDiabetesValue.setText(item.getPreDiabetesValue());
      holder.binding.tvDiabetesValue.setText(item.getDiabetesValue());
      // The selection state and the detail section's visibility both follow expanded. A recycled
      // card that was open is therefore closed again when it is bound to a collapsed item.
      holder.itemView.setSelected(item.getExpanded());
      if (item.getExpanded()) {
         View layoutDetail = holder.binding.layoutDetail;
         layoutDetail.setVisibility(View.VISIBLE);
      } else {
         View layoutDetail = holder.binding.layoutDetail;
         layoutDetail.setVisibility(View.GONE);
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the view itself; parent is passed only for
      // its layout params.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rangle_blood_sugar, parent, false);
      // missingId always holds the ID about to be looked up, so when a lookup returns null the
      // exception names the first missing view. For example, a layout without tv_name fails naming
      // tv_name.
      int missingId = R.id.btn_edit;
      AppCompatImageView btnEdit = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.btn_edit);
      if (btnEdit != null) {
         missingId = R.id.btn_expanded;
         FrameLayout btnExpanded = (FrameLayout)ViewBindings.findChildViewById(view, R.id.btn_expanded);
         if (btnExpanded != null) {
            missingId = R.id.iv_drop_down;
            // iv_drop_down must exist, but it is not kept in the binding.
            if ((AppCompatImageView)ViewBindings.findChildViewById(view, R.id.iv_drop_down) != null) {
               missingId = R.id.layout_detail;
               LinearLayout layoutDetail = (LinearLayout)ViewBindings.findChildViewById(view, R.id.layout_detail);
               if (layoutDetail != null) {
                  missingId = R.id.tv_diabetes_value;
                  TextView tvDiabetesValue = (TextView)ViewBindings.findChildViewById(view, R.id.tv_diabetes_value);
                  if (tvDiabetesValue != null) {
                     missingId = R.id.tv_low_value;
                     TextView tvLowValue = (TextView)ViewBindings.findChildViewById(view, R.id.tv_low_value);
                     if (tvLowValue != null) {
                        missingId = R.id.tv_name;
                        TextView tvName = (TextView)ViewBindings.findChildViewById(view, R.id.tv_name);
                        if (tvName != null) {
                           missingId = R.id.tv_noraml_value;
                           TextView tvNoramlValue = (TextView)ViewBindings.findChildViewById(view, R.id.tv_noraml_value);
                           if (tvNoramlValue != null) {
                              missingId = R.id.tv_pre_diabetes_value;
                              TextView tvPreDiabetesValue = (TextView)ViewBindings.findChildViewById(view, R.id.tv_pre_diabetes_value);
                              if (tvPreDiabetesValue != null) {
                                 // The root is cast to CardView, so the layout's root view must be
                                 // one.
                                 CardView root = (CardView)view;
                                 ItemRangleBloodSugarBinding binding = new ItemRangleBloodSugarBinding(root, btnEdit, btnExpanded, layoutDetail, tvDiabetesValue, tvLowValue, tvName, tvNoramlValue, tvPreDiabetesValue);
                                 return new ViewHolder(binding);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   public final class ViewHolder extends RecyclerView.ViewHolder {
      /** Position the row click listeners start from. */
      public static final int DEFAULT_POSITION = 0;
      public WrapBloodSugarType item;
      /** The bound item under the name the row click listeners (app.pager) read. */
      public WrapBloodSugarType wrapBloodSugarType;
      public final ItemRangleBloodSugarBinding binding;

      public ViewHolder(ItemRangleBloodSugarBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
         // The listeners are attached once, when the holder is created, not on each bind. All
         // three get the code 1 along with the adapter and this holder.
         binding.getRoot().setOnClickListener(new RecordClickListener(BloodSugarAdapter.this, this, 1));
         binding.btnEdit.setOnClickListener(new OptionClickListener(1, BloodSugarAdapter.this, this));
         binding.btnExpanded.setOnClickListener(new FilterClickListener(1, this, BloodSugarAdapter.this));
      }
   }
}
