package history.dialog;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

public final class ParentStoreGetter extends ah.k_2 implements zg.a_2 {
    public final rg.c_2 owner;

    public ParentStoreGetter(rg.c_2 owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Resolves the owner on every call and returns its ViewModelStore, which holds
     * HistoryViewModel.
     */
    @Override
    public final Object a(){
        ViewModelStore parentViewModel =  FragmentViewModelLazyKt.d(this.owner).getViewModelStore();
        ah.j_2.d(parentViewModel, "owner.viewModelStore");
        return parentViewModel;
    }
}
