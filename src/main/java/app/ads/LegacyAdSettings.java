/*
 * Final subclass of BaseAdSettings that declares no members of its own.
 */
package app.ads;

public final class LegacyAdSettings extends BaseAdSettings {
}
