/*
 * Tab-switch callback tied to one MainActivity. For a given position it takes the HomePage at that
 * index in homePageDataSource for the toolbar title, then moves the view pager to that index
 * without a scroll animation.
 */
package mainhome;

import kotlin.jvm.functions.Function1;
import app.health.HomePage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.binding.MainActivityBinding;
import kotlin.Unit;
import com.torvozo.p41_bloodpressure.ui.common.ToolBarView;
import com.torvozo.p41_bloodpressure.ui.main.MainActivity;
import com.torvozo.p41_bloodpressure.ui.main.MainViewModel;
import navigation.NavigationTabs;

/**
 * Called with a tab position; sets the toolbar title and the tab layout, then returns Unit.INSTANCE.
 */
public final class MainTabSelectAction extends Lambda implements Function1{
    public final MainActivity activity;

    @Override
    public final Object invoke(Object fromItem) {
        int position = ((Number)fromItem).intValue();
        ToolBarView toolBar = ((MainActivityBinding)this.activity.getBinding()).toolBarView;
        MainViewModel viewModel = this.activity.getMainViewModel();
        NavigationTabs dataSource = this.activity.homePageDataSource;
        // homePageDataSource is late-initialized; reading it while unset throws an
        // uninitialized-property error.
        if (dataSource == null){
            Intrinsics.throwUninitializedPropertyAccessException("homePageDataSource");
            throw null;
        }
        viewModel.getClass();
        // An out-of-range position throws here, before the pager is moved.
        toolBar.setTitle(((HomePage)dataSource.getTabs().get(position)).name);
        ((MainActivityBinding)this.activity.getBinding()).viewPager.setCurrentItem(position, false);
        return Unit.INSTANCE;
    }

    public MainTabSelectAction(MainActivity activity) {
        // Arity 1: the function takes a single argument.
        super(1);
        this.activity = activity;
    }
}
