package app.ui.items;

/**
 * A row of the blood sugar advice list: header, section or footer.
 */
public abstract class BaseListItem implements app.health.ListItem {
}
