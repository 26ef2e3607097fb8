package language;

import ah.j_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemLanguageBinding;
import app.health.LanguageContent;
import app.ui.BaseBindingAdapter;

import com.heartmonitor.bloodpressuretracker.R;

import java.util.Locale;

import s8.c_2;

public final class LanguageAdapter extends BaseBindingAdapter {
    @Override
    public final void bindItem(v1.a_2 viewBinding, Object data, int i, Context context) {
        ItemLanguageBinding itemLanguageBinding = (ItemLanguageBinding) viewBinding;
        LanguageContent languageContent = (LanguageContent) data;
        j_2.e(itemLanguageBinding, "binding");
        j_2.e(languageContent, "data");
        com.bumptech.glide.b_2.c(context).f(context).l(languageContent.iconId).u(itemLanguageBinding.imgLan);
        // A value of -1 means there is no name resource. The name then comes from the locale and
        // is shown in the device's default language.
        if (languageContent.nameId != -1) {
            itemLanguageBinding.tevLan.setText(context.getString(languageContent.nameId));
        } else {
            itemLanguageBinding.tevLan.setText(languageContent.locale.getDisplayLanguage());
        }
        itemLanguageBinding.radCheck.setChecked(languageContent.isSelected);
        itemLanguageBinding.radCheck.setOnClickListener(new LanguageCheckClickListener(this, i));
        itemLanguageBinding.rootView.setOnClickListener(new LanguageRowClickListener(this, i));
    }

    @Override
    public final v1.a_2 createBinding(RecyclerView parent) {
        j_2.e(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View inflate = from.inflate(R.layout.item_language, parent, false);
        // i holds the ID being looked up, so the exception names the first view that is missing.
        int i = R.id.img_lan;
        AppCompatImageView appCompatImageView = (AppCompatImageView) a1.a_2.j(inflate, R.id.img_lan);
        if (appCompatImageView != null) {
            // The layout root must be a ConstraintLayout, or this cast throws.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.rad_check;
            RadioButton radioButton = (RadioButton) a1.a_2.j(inflate, R.id.rad_check);
            if (radioButton != null) {
                i = R.id.tev_lan;
                TextView textView = (TextView) a1.a_2.j(inflate, R.id.tev_lan);
                if (textView != null) {
                    return new ItemLanguageBinding(constraintLayout, appCompatImageView, radioButton, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public LanguageAdapter() {
        super(false, 3);
    }

    // Falls back to English when no item is selected
    public final Locale selectedLocale() {
        Locale locale = new Locale("en");
        // If more than one item is selected, the last one wins.
        for (LanguageContent item : items) {
            if (item.isSelected) {
                locale = item.locale;
            }
        }
        return locale;
    }

    public final void selectPosition(int i) {
        int index = 0;
        for (LanguageContent item : items) {
            int i2 = index;
            index++;
            if (i2 < 0) {
                c_2.n();
                throw null;
            }
            // When i is in range, exactly one item ends up selected. An out-of-range i clears them
            // all, and selectedLocale then returns English.
            item.isSelected = i2 == i;
        }
        f();
    }
}
