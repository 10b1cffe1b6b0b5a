/*
 * Immutable row data: the preset's label and whether the row is the chosen one.
 */
package app.equalizer;

/**
 * One row of the equalizer's preset list.
 */
public class PresetItem {
    public final String name;
    public final boolean selected;

    public PresetItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
