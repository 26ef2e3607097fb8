/*
 * Click handler for a language row's radio button: it stores the adapter and the row position
 * given at bind time and, on click, selects that position through the adapter.
 */
package language;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class LanguageCheckClickListener implements View.OnClickListener {

    public final LanguageAdapter adapter;
    public final int position;

    public LanguageCheckClickListener(LanguageAdapter LanguageAdapter, int i) {
        this.adapter = LanguageAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter LanguageAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(LanguageAdapter, "this$0");
        LanguageAdapter.selectPosition(i);
    }
}
