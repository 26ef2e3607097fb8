/*
 * Screen that shows one knowledge topic passed in its intent: a coloured header with the topic's
 * title and image, and a list that starts with an ad item followed by the topic's sections, chosen
 * by its title resource. inflateBinding builds the view binding, and initView reads the intent
 * extras, styles the header, fills the adapter and passes that list to the native ad helper's load
 * callback. bindListeners sets listeners on the back button, the system back press and the
 * language button. When opened with is_change_info, back starts the main screen before finishing.
 * IntentBuilder writes the three extras that initView reads.
 */
package com.torvozo.p41_bloodpressure.ui.feature.info.infodetail;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.info.InfoAdapter;

import nativead.WrapNativeAd;

import app.analytics.AnalyticsBundle;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.App;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import com.torvozo.p41_bloodpressure.ui.feature.setting.language.LanguageActivity;
import com.torvozo.p41_bloodpressure.ui.main.MainActivity;

import app.ui.binding.ActivityInfoDetailBinding;

import app.common.ViewClickUtils;

import info.PressureInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.base.ClickDispatcher2;

import app.health.DataSelection;
import app.health.InfoKnowledge;
import app.health.LanguageContent;

import app.prefs.BloodPressureSettings;

import app.infodetail.InfoDetailLoadSuspend;
import app.infodetail.InjectableActivity;

import app.bloodpressure.LanguageOptions;


public final class InfoDetailActivity extends InjectableActivity {
    /**
     * Must be set before initView runs, which throws when it is null.
     */
    public BloodPressureSettings sharePref;
    /**
     * Taken from the is_change_info extra in initView and read by the back handling.
     */
    public boolean isChangeInfo;
    public InfoAdapter infoAdapter;
    public InfoKnowledge infoDetail;
    public static final int DEFAULT_VALUE;

    static {
        new InfoDetailActivity.IntentBuilder();
        DEFAULT_VALUE = 0;
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent; the root is cast to ConstraintLayout when the binding is
        // built.
        View inflate = getLayoutInflater().inflate(R.layout.activity_info_detail, null, false);
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names that id.
        int i = R.id.btn_back;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btn_back);
        if (frameLayout != null) {
            i = R.id.btn_lan;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_lan);
            if (linearLayout != null) {
                i = R.id.guideline;
                // The guidelines and the two layouts are only checked for presence; the binding
                // does not keep them.
                if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline)) != null) {
                    i = R.id.guideline1;
                    if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline1)) != null) {
                        i = R.id.img_back;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img_back);
                        if (appCompatImageView != null) {
                            i = R.id.img_flag;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img_flag);
                            if (appCompatImageView2 != null) {
                                i = R.id.img_info;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img_info);
                                if (appCompatImageView3 != null) {
                                    i = R.id.layout_info;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_info)) != null) {
                                        i = R.id.layout_title;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_title)) != null) {
                                            i = R.id.rec_info_detail;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rec_info_detail);
                                            if (recyclerView != null) {
                                                i = R.id.tv_info;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_info);
                                                if (appCompatTextView != null) {
                                                    i = R.id.tv_lan;
                                                    TextViewRun textViewRun = (TextViewRun) ViewBindings.findChildViewById(inflate, R.id.tv_lan);
                                                    if (textViewRun != null) {
                                                        i = R.id.view_content;
                                                        View view = ViewBindings.findChildViewById(inflate, R.id.view_content);
                                                        if (view != null) {
                                                            return new ActivityInfoDetailBinding((ConstraintLayout) inflate, frameLayout, linearLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, recyclerView, appCompatTextView, textViewRun, view);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing view, with i still set to its id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initView(Bundle bundle) {
        // The shared analytics bundle is cleared so the view event carries no parameters left from
        // an earlier event.
        Bundle bundle2 = AnalyticsBundle.bundle;
        bundle2.clear();
        FirebaseAnalytics.getInstance(App.AppAccessor.getContext()).logEvent("info_detail_view", bundle2);
        infoAdapter = new InfoAdapter(this);
        RecyclerView recyclerView = ((ActivityInfoDetailBinding) getBinding()).recInfoDetail;
        InfoAdapter infoAdapter = this.infoAdapter;
        if (infoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("infoAdapter");
            throw null;
        }
        recyclerView.setAdapter(infoAdapter);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Parcelable parcelableExtra;
        // API 33 and later use the typed getParcelableExtra; older versions read the untyped extra
        // and keep it only if it is an InfoKnowledge, else null.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = intent.getParcelableExtra("info_knowledge_detail", InfoKnowledge.class);
        } else {
            Parcelable legacyExtra = intent.getParcelableExtra("info_knowledge_detail");
            parcelableExtra = legacyExtra instanceof InfoKnowledge ? legacyExtra : null;
        }
        // A missing or wrongly typed extra throws here, so callers must always pass
        // info_knowledge_detail.
        Intrinsics.checkNotNull(parcelableExtra);
        this.infoDetail = (InfoKnowledge) parcelableExtra;
        getInfoDetail();
        ((ActivityInfoDetailBinding) getBinding()).getRoot().setBackgroundColor(getColor(getInfoDetail().getColor()));
        ((ActivityInfoDetailBinding) getBinding()).tvInfo.setText(getString(getInfoDetail().getName()));
        Glide.with(this).load(getInfoDetail().getImage()).into(((ActivityInfoDetailBinding) getBinding()).imgInfo);
        ((ActivityInfoDetailBinding) getBinding()).tvInfo.setTextColor(getColor(getInfoDetail().isColorContract() ? R.color.primary11 : R.color.white));
        ((ActivityInfoDetailBinding) getBinding()).tvLan.setTextColor(getColor(getInfoDetail().isColorContract() ? R.color.primary11 : R.color.white));
        AppCompatImageView appCompatImageView = ((ActivityInfoDetailBinding) getBinding()).imgBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imgBack");
        // The tint is primary11 when isColorContract is true and white otherwise, matching the two
        // text colours above.
        ViewClickUtils.setTint(appCompatImageView, getColor(!getInfoDetail().isColorContract() ? R.color.white : R.color.primary11));
        // The second argument is true for every topic colour except primary12.
        setStatusBar(getInfoDetail().getColor(), getInfoDetail().getColor() != R.color.primary12);
        // The list holds one ad item at index 0 and then DataSelection rows, so an adapter
        // position is a section index plus one.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new WrapNativeAd(System.currentTimeMillis(), null));
        ArrayList<DataSelection> details = new ArrayList<>();
        // Sections are picked by the title string resource; a title outside info_title_1 to
        // info_title_7 leaves only the ad item in the list.
        switch (getInfoDetail().getName()) {
            case R.string.info_title_1:
                details = PressureInfo.sectionGroup1;
                break;
            case R.string.info_title_2:
                details = PressureInfo.pressureSections;
                break;
            case R.string.info_title_3:
                details = PressureInfo.sectionGroup3;
                break;
            case R.string.info_title_4:
                details = PressureInfo.sectionGroup4;
                break;
            case R.string.info_title_5:
                details = PressureInfo.sectionGroup5;
                break;
            case R.string.info_title_6:
                details = PressureInfo.sectionGroup6;
                break;
            case R.string.info_title_7:
                details = PressureInfo.sectionGroup7;
                break;
        }
        // Copies the items of the shared static list into this list; the static list itself is not
        // changed.
        arrayList.addAll(details);
        InfoAdapter infoAdapter2 = this.infoAdapter;
        if (infoAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("infoAdapter");
            throw null;
        }
        infoAdapter2.setItems(arrayList);
        // The helper gets the same list instance that the adapter shows.
        getNativeHelper().loadWithCallback(new InfoDetailLoadSuspend(this, arrayList));
        int intExtra = getIntent().getIntExtra("info_pressure_detail", 0);
        // 0 is the default, so there is no scroll when the extra is missing or is 0; otherwise the
        // +1 skips the ad item, and extra 2 scrolls to position 3, section index 2.
        if (intExtra != 0) {
            ((ActivityInfoDetailBinding) getBinding()).recInfoDetail.scrollToPosition(intExtra + 1);
        }
        // Defaults to false when the extra is absent.
        this.isChangeInfo = getIntent().getBooleanExtra("is_change_info", false);
        BloodPressureSettings bloodPressureSettings = this.sharePref;
        if (bloodPressureSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }
        // A locale made from the stored language setting is compared with each option's locale;
        // the first match sets the label and the flag, and with no match both are left unchanged.
        Locale locale = new Locale(bloodPressureSettings.getLanguageSetting());
        for (LanguageContent languageContent : LanguageOptions.languages) {
            if (Intrinsics.areEqual(languageContent.locale, locale)) {
                ((ActivityInfoDetailBinding) getBinding()).tvLan.setText(getString(languageContent.nameId));
                ((ActivityInfoDetailBinding) getBinding()).imgFlag.setImageResource(languageContent.iconId);
                return;
            }
        }
    }

    @Override
    public final void bindListeners() {
        ((ActivityInfoDetailBinding) getBinding()).btnBack.setOnClickListener(new ClickDispatcher2(7, this));
        // Registered with this activity as its lifecycle owner, so it is removed when the activity
        // is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // After a language change the main screen is started before this one finishes.
                if (InfoDetailActivity.this.isChangeInfo) {
                    InfoDetailActivity infoDetailActivity = InfoDetailActivity.this;
                    infoDetailActivity.startActivity(MainActivity.IntentLauncher.createIntent(infoDetailActivity, true, 2));
                }
                InfoDetailActivity.this.finish();
            }
        });
        LinearLayout linearLayout = ((ActivityInfoDetailBinding) getBinding()).btnLan;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.btnLan");
        // Click handler for the language button: opens the language screen and passes along the
        // current topic.
        class LanguageClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                // Throws if the click delivers a null view.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                InfoDetailActivity infoDetailActivity = InfoDetailActivity.this;
                infoDetailActivity.startActivity(LanguageActivity.LanguageLauncher.getLauncher(infoDetailActivity, false, true, InfoDetailActivity.this.getInfoDetail(), 4));
                return Unit.INSTANCE;
            }

            public LanguageClick() {
                super(1);
            }
        }
        ViewClickUtils.setOnClick(linearLayout, new LanguageClick());
    }

    /** True when the screen was opened after a language change; back then returns to the main screen. */
    public final boolean getShouldOpenMain() {
        return isChangeInfo;
    }

    /**
     * Throws UninitializedPropertyAccessException until initView has read the intent extra.
     */
    public final InfoKnowledge getInfoDetail() {
        InfoKnowledge infoKnowledge = this.infoDetail;
        if (infoKnowledge != null) {
            return infoKnowledge;
        }
        Intrinsics.throwUninitializedPropertyAccessException("infoDetail");
        throw null;
    }

    public static final class IntentBuilder {
        /**
         * i is a mask of arguments left at their defaults: bit 4 replaces info_pressure_detail
         * with 0 and bit 8 replaces is_change_info with false, so a mask of 12 uses both defaults.
         */
        public static Intent createIntent(Context context, InfoKnowledge infoKnowledge, int info_pressure_detail, boolean is_change_info, int i) {
            int i2 = InfoDetailActivity.DEFAULT_VALUE;
            int info_pressure_detail2 = (i & 4) != 0 ? 0 : info_pressure_detail;
            boolean is_change_info2 = (i & 8) != 0 ? false : is_change_info;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(infoKnowledge, "data");
            Intent intent = new Intent(context, InfoDetailActivity.class);
            // These extra names must match the keys that initView reads.
            intent.putExtra("info_knowledge_detail", infoKnowledge);
            intent.putExtra("info_pressure_detail", info_pressure_detail2);
            intent.putExtra("is_change_info", is_change_info2);
            return intent;
        }

        /** The call with is_change_info left at its default, false (mask 8). */
        public static Intent createIntent(Context context, InfoKnowledge infoKnowledge, int info_pressure_detail) {
            return createIntent(context, infoKnowledge, info_pressure_detail, false, 8);
        }
    }
}
