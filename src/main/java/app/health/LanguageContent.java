/*
 * Describes one language choice: an icon id, a Locale, a name id, and two flags marking the
 * default and the selected entry. It is a value holder only, not Parcelable, with equals, hashCode
 * and toString over all five fields.
 */
package app.health;

import java.util.Locale;
import java.util.Objects;

public final class LanguageContent {
    public int iconId;
    public Locale locale;
    public int nameId;
    public boolean defaultLanguage;
    public boolean isSelected;

    public LanguageContent(int iconId, Locale locale, int nameId) {
        // Both flags start false.
        this(iconId, locale, nameId, false, false);
    }

    public LanguageContent(int iconId, Locale locale, int nameId, boolean defaultLanguage, boolean isSelected) {
        this.iconId = iconId;
        this.locale = locale;
        this.nameId = nameId;
        this.defaultLanguage = defaultLanguage;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        // isSelected is part of equality, so the same language compares unequal before and after
        // it is selected.
        if (this != obj) {
            if (obj instanceof LanguageContent) {
                if (this.iconId == ((LanguageContent) obj).iconId) {
                    if (Objects.equals(this.locale, ((LanguageContent) obj).locale)) {
                        if (this.nameId == ((LanguageContent) obj).nameId) {
                            if (this.defaultLanguage == ((LanguageContent) obj).defaultLanguage) {
                                return this.isSelected == ((LanguageContent) obj).isSelected;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // locale.hashCode() is called directly, so a null locale throws NullPointerException here
        // even though equals accepts it. Example: iconId 1, nameId 2 and a locale hash h give
        // ((h+31)*31+2)*31 before the flags are added.
        int result = (((this.locale.hashCode() + (this.iconId * 31)) * 31) + this.nameId) * 31;
        int defaultValue = this.defaultLanguage ? 1 : 0;
        // Each flag adds 1 when true and 0 when false at its step of the chain.
        return ((result + defaultValue) * 31) + (this.isSelected ? 1 : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("LanguageContent(iconId=");
        builder.append(this.iconId);
        builder.append(", locale=");
        builder.append(this.locale);
        builder.append(", nameId=");
        builder.append(this.nameId);
        builder.append(", defaultLanguage=");
        builder.append(this.defaultLanguage);
        builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(')');
        return builder.toString();
    }
}
