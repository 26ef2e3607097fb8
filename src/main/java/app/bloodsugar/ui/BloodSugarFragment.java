/*
 * Shows a blood sugar summary screen. createBinding inflates the layout and checks that each
 * required view exists. onReady connects view model LiveData to texts, text colors, layout
 * visibility and two charts. getAds returns the two native ad templates. The list of readings
 * switches between the content and empty layouts and starts chart building in the view model's
 * scope, whose output comes back through statistics and summary to draw the charts. Every
 * getBinding cast assumes createBinding has already produced the binding.
 */
package app.bloodsugar.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelKt;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ads.native_ad.BloodNativeTemplate;
import com.torvozo.p41_bloodpressure.ui.common.VerticalTextView;
import com.torvozo.p41_bloodpressure.ui.common.chartcustom.BarChartLine;
import com.torvozo.p41_bloodpressure.ui.common.chartcustom.RangeBarChart;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.BloodSugarViewModel;

import app.bloodsugar.BloodSugarUtils;
import app.bloodsugar.CallbackObserver;
import app.bloodsugar.ValueObserver;
import app.bloodsugar.coroutines.BloodSugarChartsContinuation;
import app.bloodsugar.BloodSugarAnalysisChart;
import app.bloodsugar.BloodSugarChart;
import app.bloodsugar.EmptyItem;
import app.charts.ChartUtils;
import app.bloodsugar.ui.FunctionObserver;
import nativead.CallbackAdapter;
import nativead.NativeAdCallback;
import app.ui.binding.FragmentBloodSugarBinding;

import java.util.Iterator;
import java.util.List;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.viewbinding.ViewBindings;

/**
 * createBinding is declared to return ViewBinding, so every access casts getBinding() back to
 * FragmentBloodSugarBinding.
 */
public final class BloodSugarFragment extends ViewBindingHiltDialogFragment {
   public static final int DEFAULT_INDEX = 0;

   /**
    * Runs the base onReady first, then registers one observer per LiveData with the fragment as
    * lifecycle owner, so callbacks arrive only while it is at least started and are removed when
    * it is destroyed.
    */
   @Override
   public final void onReady() {
      super.onReady();
      // minValue is written to tvTotal as String.valueOf of BloodSugarUtils.roundOneDecimal; the
      // callback expects a non-null Float, and unboxing a null would throw.
      this.getBloodSugarViewModel().minValue.observe(this, new CallbackObserver(new Function1() {

      @Override
      public Object invoke(Object o){
         Float it = (Float) o;
         ((FragmentBloodSugarBinding) getBinding()).tvTotal.setText(String.valueOf(BloodSugarUtils.roundOneDecimal(it.floatValue())));
         return Unit.INSTANCE;
      }
            }, 2));
      // maxValue is shown in tvMax in the same way.
      this.getBloodSugarViewModel().maxValue.observe(this, new CallbackAdapter(new Function1() {
      @Override
      public Object invoke(Object o){
         Float it = (Float) o;
         ((FragmentBloodSugarBinding) getBinding()).tvMax.setText(String.valueOf(BloodSugarUtils.roundOneDecimal(it.floatValue())));
         return Unit.INSTANCE;
      }
            }, 2));
      // averageValue goes to tvMin, so tvMin does not show minValue.
      this.getBloodSugarViewModel().averageValue.observe(this, new ReminderNavObserver(new Function1() {

      @Override
      public Object invoke(Object o){
         Float it = (Float) o;
         ((FragmentBloodSugarBinding) getBinding()).tvMin.setText(String.valueOf(BloodSugarUtils.roundOneDecimal(it.floatValue())));
         return Unit.INSTANCE;
      }
            }, 0));
      // deviation goes to tvLast.
      this.getBloodSugarViewModel().deviation.observe(this, new ValueObserver(new Function1() {
      
      @Override
      public Object invoke(Object o){
         Float it = (Float) o;
         ((FragmentBloodSugarBinding) getBinding()).tvLast.setText(String.valueOf(BloodSugarUtils.roundOneDecimal(it.floatValue())));
         return Unit.INSTANCE;
      }
            }, 2));
      // The four integer streams are used as color ints on the same four views: normalCount sets
      // the text color of tvTotal.
      this.getBloodSugarViewModel().normalCount.observe(this, new ObserverRouter(new Function1() {
      
      @Override
      public Object invoke(Object o){
         Integer it = (Integer) o;
         ((FragmentBloodSugarBinding) getBinding()).tvTotal.setTextColor(it.intValue());
         return Unit.INSTANCE;
      }
            }, 1));
      // highCount colors tvMax.
      this.getBloodSugarViewModel().highCount.observe(this, new ScreenObserverRouter(new Function1() {
      
      @Override
      public Object invoke(Object o){
         Integer it = (Integer) o;
         ((FragmentBloodSugarBinding) getBinding()).tvMax.setTextColor(it.intValue());
         return Unit.INSTANCE;
      }
            }, 1));
      // lowCount colors tvMin.
      this.getBloodSugarViewModel().lowCount.observe(this, new IndexedObserver(new Function1() {
      
      @Override
      public Object invoke(Object o){
         Integer it = (Integer) o;
         ((FragmentBloodSugarBinding) getBinding()).tvMin.setTextColor(it.intValue());
         return Unit.INSTANCE;
      }
            }, 1));
      // totalCount colors tvLast; this wrapper takes its integer before the function, unlike the
      // other wrappers.
      this.getBloodSugarViewModel().totalCount.observe(this, new PickerValueObserver(1, new Function1() {
      
      @Override
      public Object invoke(Object o){
         Integer it = (Integer) o;
         ((FragmentBloodSugarBinding) getBinding()).tvLast.setTextColor(it.intValue());
         return Unit.INSTANCE;
      }
            }));
      // The readings list controls chart building and decides which of the three layout groups are
      // visible.
      this.getBloodSugarViewModel().bloodSugars.observe(this, new ActivityNavObserver(new Function1() {
      
      @Override
      public Object invoke(Object o){
         List list = (List) o;
         BloodSugarViewModel model = getBloodSugarViewModel();
         // Rebuild the charts in the view model's scope when there is data
         if (!list.isEmpty()) {
            // viewModelScope ties the job to the view model's lifetime, not to this fragment; an
            // empty list starts no job and leaves the charts as they are.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BloodSugarChartsContinuation(model, list, null));
         }
         // The analysis group follows the selected type alone: it is hidden for an EmptyItem and
         // shown for any other type, whether or not the list is empty.
         if (getBloodSugarViewModel().selectedType instanceof EmptyItem) {
            ConstraintLayout groupSystolicAnalysis = ((FragmentBloodSugarBinding) getBinding()).groupSystolicAnalysis;
            
            groupSystolicAnalysis.setVisibility(View.GONE);
         } else {
            ConstraintLayout groupSystolicAnalysis = ((FragmentBloodSugarBinding) getBinding()).groupSystolicAnalysis;
      
            groupSystolicAnalysis.setVisibility(View.VISIBLE);
         }
      
         // Exactly one of layoutContent and cslEmpty is visible after each update: cslEmpty for an
         // empty list, layoutContent otherwise.
         if (list.isEmpty()) {
            LinearLayoutCompat layoutContent = ((FragmentBloodSugarBinding) getBinding()).layoutContent;
      
            layoutContent.setVisibility(View.GONE);
            ConstraintLayout cslEmpty = ((FragmentBloodSugarBinding) getBinding()).cslEmpty;
      
            cslEmpty.setVisibility(View.VISIBLE);
         } else {
            LinearLayoutCompat layoutContent = ((FragmentBloodSugarBinding) getBinding()).layoutContent;
      
            layoutContent.setVisibility(View.VISIBLE);
            ConstraintLayout cslEmpty = ((FragmentBloodSugarBinding) getBinding()).cslEmpty;
      
            cslEmpty.setVisibility(View.GONE);
         }
      
         return Unit.INSTANCE;
      }
            }, 1));
      // Each statistics value redraws the range bar chart with an axis top derived from its
      // largest value.
      this.getBloodSugarViewModel().statistics.observe(this, new StatisticsObserver(1, new Function1() {
      
      @Override
      public Object invoke(Object o){
         BloodSugarChart chart = (BloodSugarChart) o;
         RangeBarChart chartBloodPressure = ((FragmentBloodSugarBinding) getBinding()).chartBloodPressure;
         Iterable values = chart.values;
         Iterator iterator = values.iterator();
         // highest is the largest of chart.values, or null when there are none. For values 95, 140
         // and 120 it is 140, so 170 goes to ChartUtils.axisMaximum; an empty list gives 210.
         Float highest;
         if (!iterator.hasNext()) {
            highest = null;
         } else {
            // Seeding with the first element rather than zero keeps the maximum correct even when
            // every value is negative.
            float floatValue = ((Number) iterator.next()).floatValue();
            while (iterator.hasNext()) {
               floatValue = Math.max(floatValue, ((Number) iterator.next()).floatValue());
            }
            highest = floatValue;
         }
         // Axis top: the highest value (180 when there is none) plus 30 of headroom
         ChartUtils.setupRangeBarChart(chartBloodPressure, ChartUtils.axisMaximum((highest != null ? highest.floatValue() : 180.0F) + 30.0F), chart.rangeBarEntries, chart.dates, chart.times, chart.colors);
         return Unit.INSTANCE;
      }
            }));
      this.getBloodSugarViewModel().summary.observe(this, new FunctionObserver(new Function1() {
      
      @Override
      public Object invoke(Object o){
         BloodSugarAnalysisChart analysis = (BloodSugarAnalysisChart) o;
         BarChartLine chartSystolic = ((FragmentBloodSugarBinding) getBinding()).chartSystolic;
         // Draws chartSystolic from the three percent lists of the analysis; the other arguments
         // are fixed, including the "%" string.
         ChartUtils.setupBarChart(chartSystolic, analysis.listSystolicPercent, analysis.listSystolicPercentRule, analysis.listSystolicPercentColor, null, 0.0F, "%", 120);
         return Unit.INSTANCE;
      }
            }, 1));
   }

   /**
    * Inflates fragment_blood_sugar with no parent and checks each required id in turn. i is set to
    * the id before each lookup, so when any lookup returns null the nested ifs fall through and
    * the exception names that first missing view.
    */
   @Override
   public final ViewBinding createBinding() {
      View inflate = this.getLayoutInflater().inflate(R.layout.fragment_blood_sugar, null, false);
      int i = R.id.big_native_template;
      // Views the binding keeps are held in locals. Others, such as cv_1, groupBloodPressure, the
      // image views and the title views, are only checked for presence and then dropped.
      BloodNativeTemplate bigNativeTemplate = (BloodNativeTemplate)ViewBindings.findChildViewById(inflate, R.id.big_native_template);
      if (bigNativeTemplate != null) {
         i = R.id.bloodNativeTemplate;
         BloodNativeTemplate bloodNativeTemplate = (BloodNativeTemplate)ViewBindings.findChildViewById(inflate, R.id.bloodNativeTemplate);
         if (bloodNativeTemplate != null) {
            i = R.id.chartBloodPressure;
            RangeBarChart rangeBarChart = (RangeBarChart)ViewBindings.findChildViewById(inflate, R.id.chartBloodPressure);
            if (rangeBarChart != null) {
               i = R.id.chartSystolic;
               BarChartLine barChartLine = (BarChartLine)ViewBindings.findChildViewById(inflate, R.id.chartSystolic);
               if (barChartLine != null) {
                  i = R.id.cslEmpty;
                  ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(inflate, R.id.cslEmpty);
                  if (constraintLayout != null) {
                     i = R.id.cv_1;
                     if ((CardView)ViewBindings.findChildViewById(inflate, R.id.cv_1) != null) {
                        i = R.id.groupBloodPressure;
                        if ((ConstraintLayout)ViewBindings.findChildViewById(inflate, R.id.groupBloodPressure) != null) {
                           i = R.id.groupDiary;
                           if ((LinearLayout)ViewBindings.findChildViewById(inflate, R.id.groupDiary) != null) {
                              i = R.id.groupSystolicAnalysis;
                              ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(inflate, R.id.groupSystolicAnalysis);
                              if (constraintLayout2 != null) {
                                 i = R.id.ivDetailBlood;
                                 if ((ImageView)ViewBindings.findChildViewById(inflate, R.id.ivDetailBlood) != null) {
                                    i = R.id.ivDetailSystolic;
                                    if ((ImageView)ViewBindings.findChildViewById(inflate, R.id.ivDetailSystolic) != null) {
                                       i = R.id.ivPrintBlood;
                                       if ((ImageView)ViewBindings.findChildViewById(inflate, R.id.ivPrintBlood) != null) {
                                          i = R.id.ivPrintSystolic;
                                          if ((ImageView)ViewBindings.findChildViewById(inflate, R.id.ivPrintSystolic) != null) {
                                             i = R.id.layout_content;
                                             LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)ViewBindings.findChildViewById(inflate, R.id.layout_content);
                                             if (linearLayoutCompat != null) {
                                                i = R.id.layout_type;
                                                FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(inflate, R.id.layout_type);
                                                if (frameLayout != null) {
                                                   i = R.id.spinnerType;
                                                   if ((AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.spinnerType) != null) {
                                                      i = R.id.text1;
                                                      if ((VerticalTextView)ViewBindings.findChildViewById(inflate, R.id.text1) != null) {
                                                         // text2 is resolved through com.karumi.dexter.R, not
                                                         // the app's R class.
                                                         i = com.karumi.dexter.R.id.text2;
                                                         if ((VerticalTextView)ViewBindings.findChildViewById(inflate, com.karumi.dexter.R.id.text2) != null) {
                                                            i = R.id.tv_drop_down;
                                                            if ((AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.tv_drop_down) != null) {
                                                               i = R.id.tv_last;
                                                               TextView textView = (TextView)ViewBindings.findChildViewById(inflate, R.id.tv_last);
                                                               if (textView != null) {
                                                                  i = R.id.tv_max;
                                                                  TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, R.id.tv_max);
                                                                  if (textView2 != null) {
                                                                     i = R.id.tv_min;
                                                                     TextView textView3 = (TextView)ViewBindings.findChildViewById(inflate, R.id.tv_min);
                                                                     if (textView3 != null) {
                                                                        i = R.id.tvNoRecord;
                                                                        if ((TextView)ViewBindings.findChildViewById(inflate, R.id.tvNoRecord) != null) {
                                                                           i = R.id.tvTitle1;
                                                                           if ((TextView)ViewBindings.findChildViewById(inflate, R.id.tvTitle1) != null) {
                                                                              i = R.id.tvTitle2;
                                                                              if ((TextView)ViewBindings.findChildViewById(inflate, R.id.tvTitle2) != null) {
                                                                                 i = R.id.tv_total;
                                                                                 TextView textView4 = (TextView)ViewBindings.findChildViewById(inflate, R.id.tv_total);
                                                                                 if (textView4 != null) {
                                                                                    // Reached only when every check passed; the root
                                                                                    // must be a NestedScrollView, and the argument order
                                                                                    // must match the FragmentBloodSugarBinding
                                                                                    // constructor.
                                                                                    return new FragmentBloodSugarBinding((NestedScrollView)inflate, bigNativeTemplate, bloodNativeTemplate, rangeBarChart, barChartLine, constraintLayout, constraintLayout2, linearLayoutCompat, frameLayout, textView, textView2, textView3, textView4);
                                                                                 }

                                                                              }

                                                                           }

                                                                        }

                                                                     }

                                                                  }

                                                               }

                                                            }

                                                         }

                                                      }

                                                   }

                                                }

                                             }

                                          }

                                       }

                                    }

                                 }

                              }

                           }

                        }

                     }

                  }

               }

            }

         }

      }

      // getResourceName turns the recorded id into its full resource name for the error message.
      String msg = inflate.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(msg));
   }

   /**
    * Returns a fixed two-element list, big template first; it reads the binding, so it must run
    * after createBinding.
    */
   @Override
   public final List<NativeAdCallback> getAds() {
      return CollectionsKt.listOf(new BloodNativeTemplate[]{((FragmentBloodSugarBinding) this.getBinding()).bigNativeTemplate, ((FragmentBloodSugarBinding) this.getBinding()).bloodNativeTemplate});
   }
}
