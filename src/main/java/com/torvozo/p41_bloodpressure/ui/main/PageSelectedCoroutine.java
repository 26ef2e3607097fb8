package com.torvozo.p41_bloodpressure.ui.main;

import ah.j_2;

import android.os.Bundle;

import analytics.AnalyticsBundle;

import app.health.HomePage;
import app.health.HomeTab;
import app.ui.binding.MainActivityBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torvozo.p41_bloodpressure.App;
import com.torvozo.p41_bloodpressure.ui.common.ToolBarView;

import app.task.queue.z_2;

import mainhome.HomeTabAdapter;

import navigation.NavigationTabs;

import p6.a_2;

import tg.d_2;

import vg.e_2;
import vg.i_2;

import app.functions.p_2;

/**
 * Coroutine body that runs once for each selected pager page.
 */
@e_2(c = "com.torvozo.p41_bloodpressure.ui.main.MainActivity$initListener$1$onPageSelected$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class PageSelectedCoroutine extends i_2 implements p_2 {
    public final int position;

    public final MainActivity activity;

    public PageSelectedCoroutine(int i, MainActivity mainActivity, d_2<? super PageSelectedCoroutine> continuation) {
        super(continuation);
        this.position = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object j(Object result) {
        a_2.x(result);
        // Page 1 logs an "info_view" analytics event. The shared bundle is cleared first so no
        // earlier parameters are sent with it.
        if (this.position == 1) {
            Bundle bundle = AnalyticsBundle.bundle;
            bundle.clear();
            FirebaseAnalytics.getInstance(App.Companion.getInstance()).a(bundle, "info_view");
        }

        ToolBarView toolBarView = ((MainActivityBinding) activity.getBinding()).toolBarView;
        final MainViewModel mainViewModel = this.activity.getMainViewModel();
        final NavigationTabs tabsSource = activity.homePageDataSource;
        if (tabsSource == null) {
            j_2.g("homePageDataSource");
            throw null;
        }

        // position indexes the tab list directly, which relies on the pager and tab list having
        // the same order and length.
        toolBarView.setTitle(((HomePage) tabsSource.getTabs().get(position)).name);
        final HomeTabAdapter adapter = activity.tabLayoutAdapter;
        if (adapter != null) {
            HomeTab tab = adapter.tabs.get(this.position);
            HomeTab previousTab = adapter.selectedTab;
            // Refresh the previously selected tab before marking the new one
            if (previousTab != null) {
                adapter.g(adapter.tabs.indexOf(previousTab));
            }
            adapter.selectedTab = tab;
            adapter.g(adapter.tabs.indexOf(tab));
        }

        return rg.j_2.a;
    }

    @Override
    public final d_2<rg.j_2> b(Object value, d_2<?> completion) {
        // Each invocation gets a new instance carrying the same position and activity.
        return (d_2<rg.j_2>) (d_2) new PageSelectedCoroutine(this.position, this.activity, (d_2) completion);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        // Creates the coroutine and runs its body straight away with the unit value.
        return ((PageSelectedCoroutine) b((z_2) p1, (d_2) p2)).j(rg.j_2.a);
    }
}
