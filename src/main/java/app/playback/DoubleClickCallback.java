package app.playback;

/**
 * The host of a DebouncedClickListener: the player whose playback a double tap toggles.
 */
public interface DoubleClickCallback {
}
