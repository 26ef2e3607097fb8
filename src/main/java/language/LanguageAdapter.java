/*
 * Shows a list of languages in a RecyclerView, one row per LanguageContent. createBinding inflates
 * each row and looks up its three child views. bindItem fills the icon, name and radio state, then
 * gives both the radio button and the whole row a listener that calls selectPosition with the
 * row's position. selectPosition rewrites every item's flag so that at most one is selected and
 * refreshes the list, and selectedLocale reads the result back.
 */
package language;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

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

import java.util.List;
import java.util.Locale;

import com.bumptech.glide.Glide;

import kotlin.collections.CollectionsKt;

public final class LanguageAdapter extends BaseBindingAdapter {
    @Override
    public final void bindItem(ViewBinding viewBinding, Object data, int i, Context context) {
        ItemLanguageBinding itemLanguageBinding = (ItemLanguageBinding) viewBinding;
        LanguageContent languageContent = (LanguageContent) data;
        Intrinsics.checkNotNullParameter(itemLanguageBinding, "binding");
        Intrinsics.checkNotNullParameter(languageContent, "data");
        Glide.with(context).load(languageContent.iconId).into(itemLanguageBinding.imgLan);
        // A nameId of -1 means there is no string resource, so the name comes from the locale
        // itself, shown in the device's default language.
        if (languageContent.nameId != -1) {
            itemLanguageBinding.tevLan.setText(context.getString(languageContent.nameId));
        } else {
            itemLanguageBinding.tevLan.setText(languageContent.locale.getDisplayLanguage());
        }
        itemLanguageBinding.radCheck.setChecked(languageContent.isSelected);
        // The position is captured at bind time; the full refresh in selectPosition rebinds the
        // visible rows, which replaces these listeners.
        itemLanguageBinding.radCheck.setOnClickListener(new LanguageCheckClickListener(this, i));
        itemLanguageBinding.rootView.setOnClickListener(new LanguageRowClickListener(this, i));
    }

    @Override
    public final ViewBinding createBinding(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View inflate = from.inflate(R.layout.item_language, parent, false);
        // i tracks the id being looked up, so the exception below names the first view that was
        // missing.
        int i = R.id.img_lan;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img_lan);
        if (appCompatImageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.rad_check;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rad_check);
            if (radioButton != null) {
                i = R.id.tev_lan;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tev_lan);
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
        // If several items are flagged the last one wins; with none flagged, for example after
        // selectPosition(-1), the result is English.
        Locale locale = new Locale("en");
        for (LanguageContent item : (List<LanguageContent>) items) {
            if (item.isSelected) {
                locale = item.locale;
            }
        }
        return locale;
    }

    /**
     * Marks only index i as selected and clears all others; an i outside the list, such as -1 or
     * the list size, clears every item.
     */
    public final void selectPosition(int i) {
        int index = 0;
        for (LanguageContent item : (List<LanguageContent>) items) {
            int i2 = index;
            index++;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            item.isSelected = i2 == i;
        }
        // Full refresh so that the previously checked radio button is redrawn unchecked.
        notifyDataSetChanged();
    }
}
