/*
 * Builds and drives a form for one blood pressure reading: it makes its view binding by hand,
 * shows the current record from a view model, and lets the user pick date, time, body position,
 * arm and tag. The view model lives in the host activity's store, because its lazy gets the
 * activity's store, extras and factory from the three producer classes. Every getBinding call is
 * cast to RecordBinding, so the other methods depend on the binding that createBinding returns.
 * onReady subscribes updateRecordView to the record, and setupObservers wires the clickable views.
 * A tag chosen in SelectDialogFragment comes back through onItemSelected, which writes the index
 * into the record and notifies the view model.
 */
package app.ui.base;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.datepicker.DateFormatUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;

import app.bloodsugar.ui.ActionClickListener2;
import app.bloodsugar.ui.IndexedObserver;
import app.bloodpressure.ReadingStore;
import app.dialog.SelectDialogFragment;
import app.health.BloodPressure;
import app.ui.binding.RecordBinding;
import app.ui.option.OptionClickListener;
import app.common.ToastUtils;
import app.common.ViewClickUtils;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordViewModel;

import java.util.ArrayList;
import java.util.Calendar;

public final class AddRecordFragment extends ComponentFragmentBase implements SelectDialogFragment.SelectListener {
    /**
     * Sets up only what needs no view. The calendar starts at the current moment. The tag labels
     * load lazily, because requireActivity throws before the fragment is attached. The date and
     * time listeners are created once and reused by both pickers.
     */
    public AddRecordFragment() {
        this.calendar = Calendar.getInstance();
        final class TagLoader extends Lambda implements Function0 {
            public TagLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ReadingStore.getTimingLabels(AddRecordFragment.this.requireActivity());
            }
        }
        TagLoader tagLoader = new TagLoader();
        // The Lazy caches the list after its first use, so the selection dialog and onItemSelected
        // index into the same list object.
        this.tagItems = LazyKt.lazy(tagLoader);
        this.dateSetListener = new DateSetListener(this);
        this.timeSetListener = new TimeSetListener(this);
    }


    /**
     * Repaints the form from a record. All five icons are switched off first, so only the ones
     * matching the current position and arm end up lit. Both output labels are reset to primary10
     * before an unmatched code turns them to primary20.
     */
    private final void updateRecordView(final BloodPressure record) {
        ((RecordBinding) this.getBinding()).ivStand.setActivated(false);
        ((RecordBinding) this.getBinding()).ivSit.setActivated(false);
        ((RecordBinding) this.getBinding()).ivBad.setActivated(false);
        ((RecordBinding) this.getBinding()).ivHandLeft.setActivated(false);
        ((RecordBinding) this.getBinding()).ivHandRight.setActivated(false);
        ((RecordBinding) this.getBinding()).tvDate.setText(DateFormatUtil.format("MM-dd-yyyy", record.date));
        ((RecordBinding) this.getBinding()).tvTime.setText(DateFormatUtil.format("HH:mm", record.date));
        TextView positionLabel = ((RecordBinding) this.getBinding()).tvBodyPositionOutput;
        positionLabel.setTextColor(ContextCompat.getColor(this.requireActivity(), R.color.primary10));
        ((RecordBinding) this.getBinding()).tvMeasuredOutput.setTextColor(ContextCompat.getColor(this.requireActivity(), R.color.primary10));
        TextView positionView = ((RecordBinding) this.getBinding()).tvBodyPositionOutput;
        // Position codes: 1 is standing, 2 sitting and 3 supine. Any other value, such as 0, shows
        // the none string in the dimmer colour and leaves every posture icon off.
        int position = record.bodyPosition;
        String positionText;
        if (position != 1) {
            if (position != 2) {
                if (position != 3) {
                    ((RecordBinding) this.getBinding()).tvBodyPositionOutput.setTextColor(ContextCompat.getColor(this.requireActivity(), R.color.primary20));
                    positionText = this.getString(R.string.none);
                } else {
                    ((RecordBinding) this.getBinding()).ivBad.setActivated(true);
                    positionText = this.getString(R.string.supine);
                }
            } else {
                ((RecordBinding) this.getBinding()).ivSit.setActivated(true);
                positionText = this.getString(R.string.sitting);
            }
        } else {
            ((RecordBinding) this.getBinding()).ivStand.setActivated(true);
            positionText = this.getString(R.string.standing);
        }

        positionView.setText(positionText);
        TextView armView = ((RecordBinding) this.getBinding()).tvMeasuredOutput;
        // Arm codes: 1 is left and 2 is right. Anything else, such as 0, shows none in primary20
        // with neither hand icon active.
        int arm = record.arm;
        String tmp;
        if (arm != 1) {
            if (arm != 2) {
                ((RecordBinding) this.getBinding()).tvMeasuredOutput.setTextColor(ContextCompat.getColor(this.requireActivity(), R.color.primary20));
                tmp = this.getString(R.string.none);
            } else {
                ((RecordBinding) this.getBinding()).ivHandRight.setActivated(true);
                tmp = this.getString(R.string.right);
            }
        } else {
            ((RecordBinding) this.getBinding()).ivHandLeft.setActivated(true);
            tmp = this.getString(R.string.left);
        }

        armView.setText(tmp);
    }

    /**
     * Supplies the initial year, month, day, hour and minute for the date and time pickers; it
     * starts at the time the fragment was constructed.
     */
    public Calendar calendar;

    /**
     * Holds the tag labels from ReadingStore; the dialog factory and onItemSelected both cast the
     * value to ArrayList.
     */
    public final Lazy tagItems;

    /**
     * Resolving the lazy creates or fetches the model from the activity's store, so fragments of
     * the same activity get the same AddRecordViewModel instance.
     */
    public final AddRecordViewModel getRecordViewModel() {
        return (AddRecordViewModel) recordViewModel.getValue();
    }


    @Override
    public final void onReady() {
        LiveData recordData = this.getRecordViewModel().currentRecord;
        final class RecordUpdater extends Lambda implements Function1 {
            public RecordUpdater() {
                super(1);
            }

            @Override
            public final Object invoke(Object record) {
                AddRecordFragment.this.updateRecordView((BloodPressure) record);
                return Unit.INSTANCE;
            }
        }
        RecordUpdater recordUpdater = new RecordUpdater();
        // Using this fragment as the lifecycle owner ties the subscription to its lifecycle;
        // IndexedObserver wraps the updater that passes each record to updateRecordView.
        recordData.observe(this, new IndexedObserver(recordUpdater, 4));

    }

    /**
     * index is a position in tagItems, so an out-of-range index throws from get before anything
     * else changes. The label is shown at once, and the record is changed only when one exists.
     * notifyChanged runs even when the record is null.
     */
    @Override
    public final void onItemSelected(int index) {

        ((RecordBinding) this.getBinding()).spinnerTag.setText(((ArrayList<String>) this.tagItems.getValue()).get(index));
        AddRecordViewModel temp = this.getRecordViewModel();
        BloodPressure record = (BloodPressure) temp.currentRecord.getValue();
        if (record != null) {
            record.tag = index;

        }
        AddRecordViewModel.notifyChanged(temp);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with a null parent and attachToRoot false, so the root is returned detached.
        View rootView = this.getLayoutInflater().inflate(R.layout.fragment_note_record, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.guideline;
        // Each lookup first stores its view id in id, so a failed lookup falls through to the
        // throw below, which names that exact view. guideline, lnGroupTime, rlGroup1, rlGroup2,
        // tv1, tv2 and tvTag are only checked for presence and are not kept in the binding.
        if ((Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline) != null) {
            id = R.id.ivBad;
            AppCompatImageView ivBad = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivBad);
            if (ivBad != null) {
                id = R.id.ivHandLeft;
                AppCompatImageView ivHandLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivHandLeft);
                if (ivHandLeft != null) {
                    id = R.id.ivHandRight;
                    AppCompatImageView ivHandRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivHandRight);
                    if (ivHandRight != null) {
                        id = R.id.ivSit;
                        AppCompatImageView ivSit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivSit);
                        if (ivSit != null) {
                            id = R.id.ivStand;
                            AppCompatImageView ivStand = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivStand);
                            if (ivStand != null) {
                                id = R.id.lnGroupTime;
                                if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnGroupTime) != null) {
                                    id = R.id.rlGroup1;
                                    if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlGroup1) != null) {
                                        id = R.id.rlGroup2;
                                        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlGroup2) != null) {
                                            id = R.id.spinnerTag;
                                            AppCompatTextView spinnerTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.spinnerTag);
                                            if (spinnerTag != null) {
                                                id = R.id.tv1;
                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv1) != null) {
                                                    id = R.id.tv2;
                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv2) != null) {
                                                        id = R.id.tvBodyPositionOutput;
                                                        TextView tvBodyPositionOutput = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBodyPositionOutput);
                                                        if (tvBodyPositionOutput != null) {
                                                            id = R.id.tvDate;
                                                            TextViewRun tvDate = (TextViewRun) ViewBindings.findChildViewById(rootView, R.id.tvDate);
                                                            if (tvDate != null) {
                                                                id = R.id.tvMeasuredOutput;
                                                                TextView tvMeasuredOutput = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMeasuredOutput);
                                                                if (tvMeasuredOutput != null) {
                                                                    id = R.id.tvTag;
                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvTag) != null) {
                                                                        id = R.id.tvTime;
                                                                        TextViewRun tvTime = (TextViewRun) ViewBindings.findChildViewById(rootView, R.id.tvTime);
                                                                        if (tvTime != null) {
                                                                            // The root is cast to LinearLayout, so the layout's
                                                                            // top element must be one.
                                                                            RecordBinding temp = new RecordBinding((LinearLayout) rootView, ivBad, ivHandLeft, ivHandRight, ivSit, ivStand, spinnerTag, tvBodyPositionOutput, tvDate, tvMeasuredOutput, tvTime);
                                                                            return temp;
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

        // Reached only when a lookup returned null. For example, if tvDate is absent, id still
        // holds R.id.tvDate and the message names it.
        String resourceName = rootView.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);

    }

    /**
     * Attaches the five posture and arm icons to listener classes that take an int code and this
     * fragment, then hooks the tag, date and time views through ViewClickUtils with local lambdas.
     */
    @Override
    public final void setupObservers() {

        ((RecordBinding) this.getBinding()).ivStand.setOnClickListener(new DetailClickListener(3, this));
        ((RecordBinding) this.getBinding()).ivSit.setOnClickListener(new ActionClickListener(4, this));
        ((RecordBinding) this.getBinding()).ivBad.setOnClickListener(new OptionClickListener(6, this));
        ((RecordBinding) this.getBinding()).ivHandLeft.setOnClickListener(new history.dialog.ActionClickListener(3, this));
        ((RecordBinding) this.getBinding()).ivHandRight.setOnClickListener(new ActionClickListener2(4, this));
        final AppCompatTextView spinnerTag = ((RecordBinding) this.getBinding()).spinnerTag;
        final class TagClickListener extends Lambda implements Function1 {
            public TagClickListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object view) {
                // The dialog is built from the same cached list. It is shown with this fragment,
                // which implements SelectListener and receives the chosen index in onItemSelected.
                SelectDialogFragment dialog = SelectDialogFragment.SelectDialogFactory.newInstance((ArrayList) tagItems.getValue());
                ToastUtils.showDialog(AddRecordFragment.this, dialog);
                return Unit.INSTANCE;
            }
        }
        TagClickListener tagListener = new TagClickListener();
        ViewClickUtils.setOnClick(spinnerTag, tagListener);

        final TextViewRun tvDate = ((RecordBinding) this.getBinding()).tvDate;
        final class DateClickListener extends Lambda implements Function1 {
            public DateClickListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object view) {
                // Calendar fields 1, 2 and 5 are year, zero-based month and day of month;
                // DatePickerDialog also takes a zero-based month, so the value needs no
                // adjustment.
                new DatePickerDialog(requireActivity(), dateSetListener, calendar.get(1), calendar.get(2), calendar.get(5)).show();
                return Unit.INSTANCE;
            }
        }
        DateClickListener dateListener = new DateClickListener();
        ViewClickUtils.setOnClick(tvDate, dateListener);



        final TextViewRun tvTime = ((RecordBinding) this.getBinding()).tvTime;
        final class TimeClickListener extends Lambda implements Function1 {
            public TimeClickListener() {
                super(1);
            }

            /**
             * The minute comes from Calendar field 12, and the false flag opens the picker in
             * 12-hour mode.
             */
            @Override
            public final Object invoke(Object view) {
                // the picker expects the hour of day (0-23)
                new TimePickerDialog(requireActivity(), timeSetListener, calendar.get(11), calendar.get(12), false).show();
                return Unit.INSTANCE;
            }
        }
        TimeClickListener timeListener = new TimeClickListener();
        ViewClickUtils.setOnClick(tvTime, timeListener);

    }

    /**
     * Built once in the constructor with this fragment and passed to every DatePickerDialog opened
     * from tvDate.
     */
    public final DateSetListener dateSetListener;

    /**
     * Built once in the constructor with this fragment and passed to every TimePickerDialog opened
     * from tvTime.
     */
    public final TimeSetListener timeSetListener;

    /**
     * All three producers read from requireActivity, so the model is scoped to the activity and
     * outlives this fragment's view; resolving it before attach throws.
     */
    public final Lazy recordViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddRecordViewModel.class), (new StoreProducer(this)), (new ExtrasProducer(this)), (new FactoryProducer(this)));




    public static final int DEFAULT_SELECTION = 0;


}
