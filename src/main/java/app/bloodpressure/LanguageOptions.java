/*
 * Holds the fixed language choices the app offers, each one pairing a flag drawable, a Locale and
 * a name string id. The static block builds them once at class load into a full list and a shorter
 * list of common languages that reuses the same objects. The getters hand out those shared lists
 * themselves.
 */
package app.bloodpressure;

import com.heartmonitor.bloodpressuretracker.R;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

import app.health.LanguageContent;

import java.util.ArrayList;
import java.util.Locale;

public final class LanguageOptions {
    /**
     * All 17 languages in display order; getLanguages returns this list itself, so a change made
     * by a caller is seen everywhere.
     */
    public static final ArrayList<LanguageContent> languages;
    /**
     * Five of those languages. The entries are the same instances as in languages, so an entry
     * from one list matches the other by reference.
     */
    public static final ArrayList<LanguageContent> commonLanguages;

    @NotNull
    public static final ArrayList<LanguageContent> getLanguages() {
        return languages;
    }

    @NotNull
    public static final ArrayList<LanguageContent> getCommonLanguages() {
        return commonLanguages;
    }

    static {
        LanguageContent english = new LanguageContent(R.drawable.ic_flag_english, new Locale("en"), R.string.lan_english);
        LanguageContent spanish = new LanguageContent(R.drawable.ic_flag_spanish, new Locale("es"), R.string.lan_spanish);
        LanguageContent german = new LanguageContent(R.drawable.ic_flag_germany, new Locale("de"), R.string.lan_german);
        LanguageContent portuguese = new LanguageContent(R.drawable.ic_flag_portuguese, new Locale("pt"), R.string.lan_portuguese);
        LanguageContent hindi = new LanguageContent(R.drawable.ic_flag_hindi, new Locale("hi"), R.string.lan_hindi);
        LanguageContent vietnamese = new LanguageContent(R.drawable.ic_flag_vietnam, new Locale("vi"), R.string.lan_vietnamese);
        LanguageContent arabic = new LanguageContent(R.drawable.ic_flag_arabic, new Locale("ar"), R.string.lan_arabic);
        LanguageContent french = new LanguageContent(R.drawable.ic_flag_french, new Locale("fr"), R.string.lan_french);
        // Indonesian uses the code "in" and Filipino the three-letter code "fil".
        LanguageContent indonesian = new LanguageContent(R.drawable.ic_flag_indonesian, new Locale("in"), R.string.lan_indonesian);
        LanguageContent filipino = new LanguageContent(R.drawable.ic_flag_filipino, new Locale("fil"), R.string.lan_filipino);
        LanguageContent thai = new LanguageContent(R.drawable.ic_flag_thai, new Locale("th"), R.string.lan_thai);
        LanguageContent chinese = new LanguageContent(R.drawable.ic_flag_chinese, new Locale("zh"), R.string.lan_chinese);
        LanguageContent japanese = new LanguageContent(R.drawable.ic_flag_japanese, new Locale("ja"), R.string.lan_japanese);
        LanguageContent korean = new LanguageContent(R.drawable.ic_flag_korean, new Locale("ko"), R.string.lan_korean);
        LanguageContent italian = new LanguageContent(R.drawable.ic_flag_italian, new Locale("it"), R.string.lan_italian);
        LanguageContent dutch = new LanguageContent(R.drawable.ic_flag_netherland, new Locale("nl"), R.string.lan_dutch);
        LanguageContent turkish = new LanguageContent(R.drawable.ic_flag_turkish, new Locale("tr"), R.string.lan_turkish);
        // arrayListOf copies the array into a new mutable ArrayList, so the order written here is
        // the order both lists return.
        languages = CollectionsKt.arrayListOf(new LanguageContent[]{
                english, spanish, german, portuguese, hindi, vietnamese,
                arabic, french, indonesian, filipino, thai, chinese,
                japanese, korean, italian, dutch, turkish
        });
        commonLanguages = CollectionsKt.arrayListOf(new LanguageContent[]{
                english, spanish, german, portuguese, french
        });
    }
}
