/*
 * Hook that MainActivityInjectorAdapter casts the activity component to in order to inject a
 * MainActivity.
 */
package mainhome;

import com.torvozo.p41_bloodpressure.ui.main.MainActivity;

public interface MainComponentInjector {
    void inject(MainActivity mainActivity);
}
