/*
 * Shows one reminder's image, title and description, taken from a ReminderDetailViewModel that
 * ViewModelLazy builds on first use from the three provider functions. createBinding inflates the
 * layout and builds the binding. The observer, setupListeners and the event coroutines all reach
 * that binding through getBinding(), so it must exist before any of them runs. EventBus
 * ReminderEvents delivered on the main thread become lifecycle-bound coroutines: a FinishEvent
 * closes the screen and an UpdateEvent replaces the shown title.
 */
package com.torvozo.p41_bloodpressure.ui.feature.remind.activity;

import androidx.viewbinding.ViewBindings;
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

import app.ui.binding.ActivityReminderDetailBinding;

import kotlin.ResultKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderDetailViewModel;

import image.ReminderImage;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import history.dialog.ActionClickListener;

import org.greenrobot.eventbus.Subscribe;

import events.FinishEvent;
import events.ReminderEvent;
import events.UpdateEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.bloodsugar.ui.FunctionObserver;

import org.greenrobot.eventbus.ThreadMode;

import kotlinx.coroutines.CoroutineScope;

import app.reminder.Reminder;

import androidx.viewbinding.ViewBinding;


import java.util.Objects;

public final class ReminderDetailActivity extends BindingActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Resolved on the first getValue, which reads the activity's ViewModelStore, so it must not be
     * read before the activity is attached to its Application.
     */
    public final ViewModelLazy viewModel;

    @Override
    public final boolean isBackEnabled() {
        return true;
    }

    /**
     * Only records the class and the providers; nothing is looked up yet, which is why this can
     * run in the constructor.
     */
    public ReminderDetailActivity() {
        this.viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(ReminderDetailViewModel.class),
                new ViewModelStoreProvider(this),
                new ViewModelFactoryProvider(this),
                new CreationExtrasProvider(this));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent (root null, attachToRoot false), so the layout's own root
        // becomes the binding's root view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_reminder_detail, null, false);
        // id always names the lookup in progress, so when one fails the exception below reports
        // exactly that view.
        int id = R.id.btn_stop;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.btn_stop);
        if (cardView != null) {
            id = R.id.guideline1;
            // guideline1 must be present for the binding to be built, although
            // ActivityReminderDetailBinding is not given it.
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline1);
            if (guideline != null) {
                id = R.id.iv_remind;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_remind);
                if (imageView != null) {
                    id = R.id.tv_description;
                    TextView descriptionView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_description);
                    if (descriptionView != null) {
                        id = R.id.tv_title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                        if (titleView != null) {
                            // The root is cast to ConstraintLayout, so the layout's top element
                            // must be one.
                            return (ViewBinding) (new ActivityReminderDetailBinding((ConstraintLayout) inflate, cardView, imageView, descriptionView, titleView));
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, a layout without iv_remind throws
        // with a message ending in the full resource name of R.id.iv_remind.
        String viewId = inflate.getResources().getResourceName(id);
        String resourceId = "Missing required view with ID: ".concat(viewId);
        throw new NullPointerException(resourceId);
    }

    @Override
    public final void observeViewModel() {
        LiveData reminderLiveData = ((ReminderDetailViewModel) this.viewModel.getValue()).reminder;
        // Applies each emitted Reminder to the three views. Every emission overwrites the image,
        // title and description, including any title set earlier by an UpdateEvent.
        final class ReminderObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                Reminder reminder = (Reminder) value;
                RequestManager requestManager = Glide.with(ReminderDetailActivity.this);
                // A null reminder fails here, before any view is changed.
                Intrinsics.checkNotNullExpressionValue(reminder, "reminder");
                // Glide loads whatever getReminderImage returns into ivRemind asynchronously, so
                // the image may appear after the texts.
                Object icon = ReminderImage.getReminderImage(reminder);
                Objects.requireNonNull(requestManager);
                RequestBuilder<Drawable> request = requestManager.asDrawable().load(icon);
                request.into(((ActivityReminderDetailBinding) ReminderDetailActivity.this.getBinding()).ivRemind);
                ((ActivityReminderDetailBinding) ReminderDetailActivity.this.getBinding()).tvTitle.setText(reminder.title);
                ((ActivityReminderDetailBinding) ReminderDetailActivity.this.getBinding()).tvDescription.setText(reminder.description);
                return Unit.INSTANCE;
            }

            public ReminderObserver() {
                super(1);
            }
        }

        ReminderObserver observer = new ReminderObserver();
        // The Kotlin function is wrapped in a FunctionObserver, which is what LiveData.observe
        // receives.
        FunctionObserver transformedObserver = new FunctionObserver(observer, 5);
        // With the activity as owner, values arrive only while it is at least STARTED, the latest
        // value is redelivered on becoming active, and the observer is removed on destroy.
        reminderLiveData.observe(this, transformedObserver);
    }

    /**
     * The stop button's click handling lives in ActionClickListener, constructed with this
     * activity.
     */
    @Override
    public final void setupListeners() {
        ((ActivityReminderDetailBinding) this.getBinding()).btnStop.setOnClickListener(new ActionClickListener(6, this));
    }

    /**
     * EventBus calls this on the main thread. FinishEvent is tested first and UpdateEvent second;
     * any other ReminderEvent subtype is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ReminderEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof FinishEvent) {
            // launchWhenStarted defers the finish until the activity is STARTED; lifecycleScope
            // cancels it if the activity is destroyed first.
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new FinishActivityCoroutine(null));
        } else {
            if (event instanceof UpdateEvent) {
                // The coroutine later casts the event back to UpdateEvent, which holds because
                // only this branch launches it.
                LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new UnhandledEventCoroutine(event, null));
            }
        }
    }

    /**
     * Inner class so its body can call finish() on the enclosing activity.
     */
    @DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderDetailActivity$onMessageEvent$1", f = "ReminderDetailActivity.kt", l = {}, m = "invokeSuspend")
    final class FinishActivityCoroutine extends SuspendLambda
            implements Function2<Object, Object, Object> {

        public FinishActivityCoroutine(Continuation<? super FinishActivityCoroutine> $completion) {
            super(2, (Continuation) $completion);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            ResultKt.throwOnFailure($result);
            ReminderDetailActivity.this.finish();
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
            // A new instance per run; it carries no state besides the enclosing activity.
            return (Continuation<Unit>) (Continuation) new FinishActivityCoroutine((Continuation) $completion);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            // Creates the runnable copy and runs its body in the same call; the body never
            // suspends.
            return ((FinishActivityCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderDetailActivity$onMessageEvent$2", f = "ReminderDetailActivity.kt", l = {}, m = "invokeSuspend")
    final class UnhandledEventCoroutine extends SuspendLambda
            implements Function2<Object, Object, Object> {
        private final ReminderEvent event;

        public UnhandledEventCoroutine(ReminderEvent event, Continuation<? super UnhandledEventCoroutine> $completion) {
            super(2, (Continuation) $completion);
            this.event = event;
        }

        // Shows the title that the event carries.
        @Override
        public final Object invokeSuspend(Object $result) {
            ResultKt.throwOnFailure($result);
            // Reads the binding through getBinding(), so the binding from createBinding must
            // already exist when this runs.
            TextView titleView = ((ActivityReminderDetailBinding) ReminderDetailActivity.this.getBinding()).tvTitle;
            titleView.setText(((UpdateEvent) this.event).title);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
            // The copy keeps the same event, so the title shown is the one the event carried when
            // it was posted.
            return (Continuation<Unit>) (Continuation) new UnhandledEventCoroutine(event, (Continuation) $completion);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((UnhandledEventCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
