package app.health;

/**
 * Marker for the rows of the app's RecyclerView lists; it has no members.
 */
public interface ListItem {
}
