package app.rules;

/**
 * The list of the filter's tag popup (popup_filter_tag): the same text rows as SelectDelegate.
 * A click hands the label, its binding and its position to bindFunction.
 */
public final class FilterTagAdapter extends SelectDelegate {
}
