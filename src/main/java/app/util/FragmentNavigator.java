package app.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Opens a screen fragment over a container of the activity, on the back stack, and closes it
 * again by popping that back stack.
 */
public final class FragmentNavigator {
    private FragmentNavigator() {
    }

    /**
     * The tag is the fragment's class name, so two instances of one class share a tag.
     */
    public static void addFragment(FragmentActivity activity, Fragment fragment, int containerId) {
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(containerId, fragment, fragment.getClass().getName())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Throws IllegalStateException when the fragment is not attached to a manager.
     */
    public static void closeFragment(Fragment fragment) {
        fragment.getParentFragmentManager().popBackStack();
    }
}
