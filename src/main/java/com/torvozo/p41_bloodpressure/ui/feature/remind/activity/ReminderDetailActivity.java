package com.torvozo.p41_bloodpressure.ui.feature.remind.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import base.BindingActivity;

import binding.ReminderDetailBinding;

import charts.ChartUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderDetailViewModel;

import app.common.CommonUtils;
import app.common.LifecycleScopes;

import continuation.Continuation;

import core.UnitValue;

import coroutine.CoroutineInfo;
import coroutine.CoroutineLambda;

import history.dialog.ActionClickListener;

import eventbus.EventSubscribe;

import events.FinishEvent;
import events.ReminderEvent;
import events.UpdateEvent;

import app.functions.Function1;
import app.functions.Function2;

import internal.Intrinsics;
import internal.KotlinLambda;
import internal.Reflection;

import app.ui.base2.ChartObserverAdapter;

import org.greenrobot.eventbus.ThreadMode;

import queue.CoroutineScope;

import app.reminder2.Reminder;

import viewbinding.ViewBinding;

import views.ViewFinder;

import java.util.Objects;

public final class ReminderDetailActivity extends BindingActivity {
    public static final int DEFAULT_VALUE = 0;
    public final ViewModelLazy viewModel;

    @Override
    public final boolean isBackEnabled() {
        return true;
    }

    public ReminderDetailActivity() {
        // The view model is resolved lazily. The store, factory and extras all come from this
        // activity.
        this.viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(ReminderDetailViewModel.class),
                new ViewModelStoreProvider(this),
                new ViewModelFactoryProvider(this),
                new CreationExtrasProvider(this));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached. The binding's root is the whole inflated view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_reminder_detail, null, false);
        // id always names the view being looked up. If a lookup returns null, the error message
        // names that view and the later ones are not checked.
        int id = R.id.btn_stop;
        CardView cardView = (CardView) ViewFinder.findChildViewById(inflate, R.id.btn_stop);
        if (cardView != null) {
            id = R.id.guideline1;
            Guideline guideline = (Guideline) ViewFinder.findChildViewById(inflate, R.id.guideline1);
            if (guideline != null) {
                id = R.id.iv_remind;
                AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.iv_remind);
                if (imageView != null) {
                    id = R.id.tv_description;
                    TextView descriptionView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_description);
                    if (descriptionView != null) {
                        id = R.id.tv_title;
                        TextView titleView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_title);
                        if (titleView != null) {
                            // guideline1 must be present, but the binding does not keep it. The
                            // root view must be a ConstraintLayout, or this cast throws.
                            return (ViewBinding) (new ReminderDetailBinding((ConstraintLayout) inflate, cardView, imageView, descriptionView, titleView));
                        }
                    }
                }
            }
        }
        String viewId = inflate.getResources().getResourceName(id);
        // The message is this prefix plus the full resource name from getResourceName.
        String resourceId = "Missing required view with ID: ".concat(viewId);
        throw new NullPointerException(resourceId);
    }

    @Override
    public final void observeViewModel() {
        // getValue creates the view model on first access, using the three providers given in the
        // constructor.
        LiveData reminderLiveData = ((ReminderDetailViewModel) this.viewModel.getValue()).reminder;
        final class ReminderObserver extends KotlinLambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                Reminder reminder = (Reminder) value;
                RequestManager requestManager = Glide.with(ReminderDetailActivity.this);
                // A null reminder fails here, before any view is touched.
                Intrinsics.checkNotNullExpressionValue(reminder, "reminder");
                Object icon = CommonUtils.getReminderImage(reminder);
                Objects.requireNonNull(requestManager);
                // The request is built from requestManager's own glide instance and context. It
                // loads whatever getReminderImage returns for this reminder.
                RequestBuilder<Drawable> request = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(icon);
                request.into(((ReminderDetailBinding) ReminderDetailActivity.this.getBinding()).ivRemind);
                ((ReminderDetailBinding) ReminderDetailActivity.this.getBinding()).tvTitle.setText(reminder.title);
                ((ReminderDetailBinding) ReminderDetailActivity.this.getBinding()).tvDescription.setText(reminder.description);
                return UnitValue.INSTANCE;
            }

            public ReminderObserver() {
                super(1);
            }
        }

        ReminderObserver observer = new ReminderObserver();
        ChartObserverAdapter transformedObserver = new ChartObserverAdapter(5, observer);
        // With this activity as owner, updates follow the activity's lifecycle.
        reminderLiveData.observe(this, transformedObserver);
    }

    @Override
    public final void setupListeners() {
        ((ReminderDetailBinding) this.getBinding()).btnStop.setOnClickListener(new ActionClickListener(6, this));
    }

    /**
     * ThreadMode.MAIN means the event is handled on the main thread.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ReminderEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // FinishEvent is tested before UpdateEvent. Any other ReminderEvent type is ignored.
        if (event instanceof FinishEvent) {
            // finish runs in a coroutine on the activity's lifecycle scope, not directly inside
            // the event handler.
            LifecycleScopes.scopeOf(this).launch(new FinishActivityCoroutine(null));
        } else {
            if (event instanceof UpdateEvent) {
                LifecycleScopes.scopeOf(this).launch(new UnhandledEventCoroutine(event, null));
            }
        }
    }

    @CoroutineInfo(c = "com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderDetailActivity$onMessageEvent$1", f = "ReminderDetailActivity.kt", l = {}, m = "invokeSuspend")
    final class FinishActivityCoroutine extends CoroutineLambda
            implements Function2 {

        public FinishActivityCoroutine(Continuation<? super FinishActivityCoroutine> $completion) {
            super($completion);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            ChartUtils.throwOnFailure($result);
            ReminderDetailActivity.this.finish();
            return UnitValue.INSTANCE;
        }

        @Override
        public final Continuation<UnitValue> create(Object value, Continuation<?> $completion) {
            return (Continuation<UnitValue>) (Continuation) new FinishActivityCoroutine((Continuation) $completion);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((FinishActivityCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @CoroutineInfo(c = "com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderDetailActivity$onMessageEvent$2", f = "ReminderDetailActivity.kt", l = {}, m = "invokeSuspend")
    final class UnhandledEventCoroutine extends CoroutineLambda
            implements Function2 {
        // Only UpdateEvent instances are passed in, and invokeSuspend casts to that type.
        private final ReminderEvent event;

        public UnhandledEventCoroutine(ReminderEvent event, Continuation<? super UnhandledEventCoroutine> $completion) {
            super($completion);
            this.event = event;
        }

        // Always ends in a NullPointerException.
        @Override
        public final Object invokeSuspend(Object $result) {
            ChartUtils.throwOnFailure($result);
            TextView titleView = ((ReminderDetailBinding) ReminderDetailActivity.this.getBinding()).tvTitle;
            ((UpdateEvent) this.event).getClass();
            throw null;
        }

        @Override
        public final Continuation<UnitValue> create(Object value, Continuation<?> $completion) {
            // The copy keeps the same event.
            return (Continuation<UnitValue>) (Continuation) new UnhandledEventCoroutine(event, (Continuation) $completion);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((UnhandledEventCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }
}
