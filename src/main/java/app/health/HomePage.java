/*
 * Describes one home-screen page: an id and name, the HomeTab it sits under and the fragment that
 * shows it. It is a plain value holder with field-wise equals, hashCode and toString.
 */
package app.health;

import app.ui.MainViewModelFragment;

import java.util.Objects;

public final class HomePage {
    public final long id;
    public final HomeTab homeTab;
    public final MainViewModelFragment<?> page;
    public final String name;

    public HomePage(long id, String name, HomeTab homeTab, MainViewModelFragment<?> page) {
        this.id = id;
        this.name = name;
        this.homeTab = homeTab;
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared with Objects.equals. HomeTab declares no equals of its own, so two
        // tabs match only when they are the same object.
        if (this != obj) {
            if (obj instanceof HomePage) {
                if (this.id == ((HomePage) obj).id) {
                    if (Objects.equals(this.name, ((HomePage) obj).name)) {
                        if (Objects.equals(this.homeTab, ((HomePage) obj).homeTab)) {
                            if (Objects.equals(this.page, ((HomePage) obj).page)) {
                                return true;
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

    public final int hashCode() {
        long idValue = this.id;
        // Unlike equals, this calls hashCode on name, homeTab and page directly, so a null in any
        // of them throws NullPointerException.
        return this.page.hashCode() + ((this.homeTab.hashCode() + ((this.name.hashCode() + (((int) (idValue ^ (idValue >>> 32))) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("HomePage(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", homeTab=");
        builder.append(this.homeTab);
        builder.append(", page=");
        builder.append(this.page);
        builder.append(')');
        return builder.toString();
    }
}
