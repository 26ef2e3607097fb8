package permission;

import android.os.Bundle;

import app.ui.BaseDialogFragment;
import app.ui.base.TabClickListener;
import app.ui.binding.DialogPermissionBinding;

/**
 * Shown by the feedback screen when it comes back after a send. Its one button closes it
 * (TabClickListener's default branch).
 */
public final class PermissionDialog extends BaseDialogFragment<DialogPermissionBinding> {

    @Override
    public final DialogPermissionBinding createBinding() {
        return DialogPermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
    }

    @Override
    public final void setupObservers() {
        getBinding().btnOk.setOnClickListener(new TabClickListener(this, 3));
    }
}
