/*
 * Click handler for a whole language row: it keeps the adapter and the position captured at bind
 * time and, on click, makes that row the only selected language.
 */
package language;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class LanguageRowClickListener implements View.OnClickListener {

    public final LanguageAdapter adapter;
    public final int position;

    public LanguageRowClickListener(LanguageAdapter languageAdapter, int i) {
        this.adapter = languageAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter languageAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
        languageAdapter.selectPosition(i);
    }
}
