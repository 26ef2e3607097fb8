/*
 * Shows the blood sugar target ranges for the selected unit and lets the user pick or edit one.
 * The constructor sets up a ListEditRangeViewModel that is created lazily and scoped to this
 * fragment through the provider chain. observeData wires two LiveData streams. When unitType
 * changes, it highlights the mg or mmol button and launches a coroutine that loads range types for
 * that unit. When bloodSugarTypes changes, it refills the list adapter and restores the saved
 * selection into selectedType. initView creates that adapter, so it must run before
 * bloodSugarTypes delivers a value, and sharePref must be assigned before initView runs.
 */
package app.bloodsugar.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.bloodsugar.coroutines.WrapBloodSugarTypesContinuation;
import app.bloodsugar.WrapBloodSugarType;
import kotlin.jvm.functions.Function1;
import app.pager.ActionClickListener2;
import app.prefs.BloodPressureSettings;
import app.ui.BaseDialogFragment;
import app.ui.base.DialogClickHandler;
import app.ui.base.EditRangeDialog;
import app.ui.base.RangeInfoDialog;
import app.ui.binding.EditRangeDialogBinding;
import app.ui.binding.FragmentEditRangeBloodSugarBinding;
import app.ui.binding.RangeInfoBinding;
import bloodsugar.BloodSugarAdapter;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.ListEditRangeViewModel;
import kotlinx.coroutines.BuildersKt;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class EditRangeFragment extends ViewBindingHiltPreferenceFragment {
   public static final int ARG_ID = 0;
   /**
    * Created in initView; the types callback and initView throw if it is still unset when they
    * read it.
    */
   public BloodSugarAdapter rangeAdapter;
   /**
    * Must be assigned before initView runs; it supplies, and then clears, the first-visit flag for
    * the range info dialog.
    */
   public BloodPressureSettings sharePref;
   /**
    * Resolved on the first getViewModel call, not in the constructor.
    */
   public final Lazy viewModelLazy;

   public EditRangeFragment() {
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      // LazyThreadSafetyMode.NONE skips locking, so the owner must first be read from a single
      // thread. The owner is this fragment itself, passed through FragmentProvider and
      // OwnerProvider, so the view model lives in this fragment's store.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
      // The store, the creation extras and the factory are all resolved from the same owner lazy,
      // with the factory falling back to this fragment's default.
      this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ListEditRangeViewModel.class), new ViewModelStoreProvider(owner),
            new CreationExtrasProvider(owner), new ViewModelFactoryProvider(this, owner));
   }

   public final ListEditRangeViewModel getViewModel() {
      return (ListEditRangeViewModel) this.viewModelLazy.getValue();
   }

   @Override
   public final void observeData() {
      // Highlights the selected unit and reloads the ranges for it
      final class UnitTypeCallback extends Lambda implements Function1 {

         UnitTypeCallback() {
            super(1);
         }

         @Override
         public final Object invoke(Object object) {
            // A unit of 0 selects mg and 1 selects mmol, and any other value clears both buttons;
            // a null unit also clears both, but the not-null check below then throws.
            Integer unit = (Integer)object;
            ((FragmentEditRangeBloodSugarBinding)EditRangeFragment.this.getBinding()).btnTypeMg.setSelected(unit != null && unit == 0);
            ((FragmentEditRangeBloodSugarBinding)EditRangeFragment.this.getBinding()).btnTypeMmol.setSelected(unit != null && unit == 1);
            ListEditRangeViewModel viewModel = EditRangeFragment.this.getViewModel();
            Intrinsics.checkNotNullExpressionValue(unit, "it");
            int value = unit.intValue();
            viewModel.getClass();
            // Starts the load for this unit in the view model's scope, which cancels it when the
            // view model is cleared; each unit emission starts another launch.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WrapBloodSugarTypesContinuation(viewModel, value, null));
            return Unit.INSTANCE;
         }
      }
      this.getViewModel().unitType.observe(this, new FunctionObserver(new UnitTypeCallback(), 0));

      // Fills the adapter and selects the type stored under "blood_sugar_type_id"
      final class TypesCallback extends Lambda implements Function1 {

         TypesCallback() {
            super(1);
         }

         @Override
         public final Object invoke(Object object) {
            List load = (List)object;
            EditRangeFragment fragment = EditRangeFragment.this;
            BloodSugarAdapter adapter = fragment.rangeAdapter;
            Object selected = null;
            // The adapter comes from initView; an emission that arrives before initView makes this
            // callback throw.
            if(adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("editRangeAdapter");
               throw null;
            }
            else {
               Intrinsics.checkNotNullExpressionValue(load, "wrapBloodSugarTypes");
               // The list is replaced wholesale, and notifyDataSetChanged redraws every row.
               adapter.items.clear();
               adapter.items.addAll(load);
               adapter.notifyDataSetChanged();
               ListEditRangeViewModel viewModel = fragment.getViewModel();
               viewModel.getClass();
               MutableLiveData mutableLiveData = viewModel.selectedType;
               // Picks the first item whose type id equals the saved id: with saved id 3 and ids
               // [1, 3, 5], the second item wins. No match, a saved value that is not an Integer,
               // or an empty list leaves selected null, which is still published and clears the
               // selection.
               Iterator iterator = load.iterator();

               do {
                  if(!iterator.hasNext()) {
                     break;
                  }

                  Object item = iterator.next();
                  int typeId = ((WrapBloodSugarType)item).type.id;
                  // The saved id is read once per item; if the key is missing, checkNotNull throws
                  // on the first item, but an empty list never reaches this line.
                  Object savedId = viewModel.savedState.get("blood_sugar_type_id");
                  Intrinsics.checkNotNull(savedId);
                  int matches = savedId instanceof Integer && typeId == (int)(Integer)savedId ? 1 : 0;
                  if(matches == 0) {
                     continue;
                  }

                  selected = item;
                  break;
               }
               while(true);

               mutableLiveData.setValue(selected);
               return Unit.INSTANCE;
            }
         }
      }
      this.getViewModel().bloodSugarTypes.observe(this, new FunctionObserver(new TypesCallback(), 0));
   }

   @Override
   public final ViewBinding inflateBinding() {
      // Each required child is looked up in turn, and id always holds the one just looked up, so
      // the exception names whichever is missing. The guideline and the select-type layout are
      // checked but are not kept in the binding.
      View root = this.getLayoutInflater().inflate(R.layout.fragment_edit_range_blood_sugar, null, false);
      int id = R.id.btn_close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.btn_close);
      if(close != null) {
         id = R.id.btnQuestion;
         AppCompatImageView question = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.btnQuestion);
         if(question != null) {
            id = R.id.btn_type_mg;
            TextView mg = (TextView) ViewBindings.findChildViewById(root, R.id.btn_type_mg);
            if(mg != null) {
               id = R.id.btn_type_mmol;
               TextView mmol = (TextView) ViewBindings.findChildViewById(root, R.id.btn_type_mmol);
               if(mmol != null) {
                  id = R.id.guideline;
                  if((Guideline) ViewBindings.findChildViewById(root, R.id.guideline) != null) {
                     id = R.id.layout_header;
                     FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(root, R.id.layout_header);
                     if(header != null) {
                        id = R.id.layout_select_type;
                        if((LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.layout_select_type) != null) {
                           id = R.id.rv_target_range;
                           RecyclerView rvRange = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_target_range);
                           if(rvRange != null) {
                              return new FragmentEditRangeBloodSugarBinding(((ConstraintLayout)root), close, question, mg, mmol, header, rvRange);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
   }

   @Override
   public final void initView() {
      BloodPressureSettings settings = this.sharePref;
      if(settings != null) {
         // The range info dialog opens only on the first visit, because the flag is cleared right
         // after the dialog is shown.
         if(settings.isSugarFirstEditRange()) {
            BaseDialogFragment<RangeInfoBinding> rangeInfoDialog = new RangeInfoDialog();
            FragmentManager fragmentManager = this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            rangeInfoDialog.show(fragmentManager, RangeInfoDialog.class.getSimpleName());
            BloodPressureSettings settings2 = this.sharePref;
            if(settings2 != null) {
               settings2.disableSugarFirstEditRange();
            }
            else {
               Intrinsics.throwUninitializedPropertyAccessException("sharePref");
               throw null;
            }
         }

         BloodSugarAdapter adapter = new BloodSugarAdapter();
         this.rangeAdapter = adapter;

         final class ItemClickCallback extends Lambda implements Function1 {

            ItemClickCallback() {
               super(1);
            }

            @Override
            public final Object invoke(Object object) {
               WrapBloodSugarType it = (WrapBloodSugarType)object;
               Intrinsics.checkNotNullParameter(it, "it");
               EditRangeFragment fragment = EditRangeFragment.this;
               ListEditRangeViewModel viewModel = fragment.getViewModel();
               viewModel.getClass();
               // Tapping a row only updates selectedType; it opens nothing.
               viewModel.selectedType.setValue(it);
               return Unit.INSTANCE;
            }
         }
         adapter.onItemClickListener = new ItemClickCallback();

         final class EditClickCallback extends Lambda implements Function1 {

            EditClickCallback() {
               super(1);
            }

            @Override
            public final Object invoke(Object object) {
               WrapBloodSugarType it = (WrapBloodSugarType)object;
               Intrinsics.checkNotNullParameter(it, "it");
               EditRangeFragment fragment = EditRangeFragment.this;
               ListEditRangeViewModel viewModel = fragment.getViewModel();
               viewModel.getClass();
               // selectedType is set before the EditRangeDialog is shown, so it already holds the
               // tapped item when the dialog opens.
               viewModel.selectedType.setValue(it);
               BaseDialogFragment<EditRangeDialogBinding> editRangeDialog = new EditRangeDialog();
               FragmentManager fragmentManager = EditRangeFragment.this.getChildFragmentManager();
               Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
               editRangeDialog.show(fragmentManager, Reflection.getOrCreateKotlinClass(EditRangeDialog.class).getSimpleName());
               return Unit.INSTANCE;
            }
         }
         adapter.onEditClickListener = new EditClickCallback();

         // The adapter is attached after both callbacks are set, so every bound row can use the
         // listeners.
         RecyclerView recyclerView = ((FragmentEditRangeBloodSugarBinding)this.getBinding()).rvTargetRange;
         BloodSugarAdapter current = this.rangeAdapter;
         if(current != null) {
            recyclerView.setAdapter(current);
         }
         else {
            Intrinsics.throwUninitializedPropertyAccessException("editRangeAdapter");
            throw null;
         }
      }
      else {
         Intrinsics.throwUninitializedPropertyAccessException("sharePref");
         throw null;
      }
   }

   @Override
   public final void initListener() {
      ((FragmentEditRangeBloodSugarBinding)this.getBinding()).btnClose.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
      ((FragmentEditRangeBloodSugarBinding)this.getBinding()).btnTypeMg.setOnClickListener(new ActionClickListener2(4, this));
      ((FragmentEditRangeBloodSugarBinding)this.getBinding()).btnTypeMmol.setOnClickListener(new ClickHandler(2, this));
      ((FragmentEditRangeBloodSugarBinding)this.getBinding()).btnQuestion.setOnClickListener(new DialogClickHandler(3, this));
   }
}
