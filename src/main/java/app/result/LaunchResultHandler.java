package app.result;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import app.setting.SettingFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Answer to the ACTIVITY_RECOGNITION request made by the Google Fit switch. A granted permission
 * toggles the sync setting, as the switch does when the permission is already held; a refusal
 * leaves the setting as it is.
 */
public final class LaunchResultHandler implements ActivityResultCallback<Boolean> {
    public final SettingFragment fragment;

    public LaunchResultHandler(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Log.d("hehe111", "requestPermission: " + granted);
        if (Boolean.TRUE.equals(granted)) {
            this.fragment.getSettingViewModel().toggleSynchronizedGoogleFit();
        }
    }
}
