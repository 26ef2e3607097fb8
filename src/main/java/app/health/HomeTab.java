/*
 * Holds a tab's position and name, and equality is object identity.
 */
package app.health;

public final class HomeTab {
    public final String name;
    public final int position;

    public HomeTab(int position, String name) {
        this.name = name;
        this.position = position;
    }
}
