/*
 * Handles one pager page change on the main activity. It logs an analytics event for page 1 and
 * sets the toolbar title from the matching tab. It then moves the highlight in the tab adapter
 * from the old tab to the new one. MainActivity starts a new instance for each selected position
 * through its lifecycle scope.
 */
package com.torvozo.p41_bloodpressure.ui.main;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import app.analytics.AnalyticsBundle;

import app.health.HomePage;
import app.health.HomeTab;
import app.ui.binding.MainActivityBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torvozo.p41_bloodpressure.App;
import com.torvozo.p41_bloodpressure.ui.common.ToolBarView;

import kotlinx.coroutines.CoroutineScope;

import mainhome.HomeTabAdapter;

import navigation.NavigationTabs;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.main.MainActivity$initListener$1$onPageSelected$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class PageSelectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int position;

    public final MainActivity activity;

    public PageSelectedCoroutine(int i, MainActivity mainActivity, Continuation<? super PageSelectedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.position = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only page 1 is tracked; the shared analytics bundle is cleared first so that parameters
        // left over from other events are not sent with info_view.
        if (this.position == 1) {
            Bundle bundle = AnalyticsBundle.bundle;
            bundle.clear();
            FirebaseAnalytics.getInstance(App.Companion.getInstance()).logEvent("info_view", bundle);
        }

        ToolBarView toolBarView = ((MainActivityBinding) activity.getBinding()).toolBarView;
        final MainViewModel mainViewModel = this.activity.getMainViewModel();
        final NavigationTabs tabsSource = activity.homePageDataSource;
        if (tabsSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homePageDataSource");
            throw null;
        }

        // Uses position both for the tab list and for the adapter's tabs, which works only because
        // MainActivity built them in the same order; a position outside the list throws.
        toolBarView.setTitle(((HomePage) tabsSource.getTabs().get(position)).name);
        final HomeTabAdapter adapter = activity.tabLayoutAdapter;
        if (adapter != null) {
            HomeTab tab = adapter.tabs.get(this.position);
            HomeTab previousTab = adapter.selectedTab;
            // Refresh the previously selected tab before marking the new one
            if (previousTab != null) {
                adapter.notifyItemChanged(adapter.tabs.indexOf(previousTab));
            }
            adapter.selectedTab = tab;
            adapter.notifyItemChanged(adapter.tabs.indexOf(tab));
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance that carries the same position and activity, bound to
        // the new completion.
        return (Continuation<Unit>) (Continuation) new PageSelectedCoroutine(this.position, this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a new coroutine instance and runs its body right away, passing Unit as a
        // successful result so throwOnFailure lets it through.
        return ((PageSelectedCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
