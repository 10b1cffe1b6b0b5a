/*
 * Detects double taps on a view and flips the host player's play state on each one. Each tap
 * raises a shared counter and posts a delayed check, which reads the counter and then resets it.
 */
package app.playback;

import android.os.Handler;
import android.view.View;

import com.ixrovel.maxvideoplayer.activity.PlayerHostHolder;

public class DebouncedClickListener implements View.OnClickListener {
    public long delayMillis;
    public int clickCount;
    public final Handler handler = new Handler();
    public boolean clickPending = false;
    public final DoubleClickCallback host;

    public DebouncedClickListener(DoubleClickCallback host) {
        this.host = host;
        this.delayMillis = 200L;
    }

    @Override
    public void onClick(View view) {
        if (!this.clickPending) {
            this.clickPending = true;
            ++this.clickCount;
            // clickPending is cleared before onClick returns, so each tap posts its own check.
            // Taps at 0 and 100 ms give a count of 2; the check at 200 ms toggles the player and
            // resets the count, and the check at 300 ms sees 0.
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Two or more taps within the delay toggle the player
                    if (DebouncedClickListener.this.clickCount >= 2) {
                        // host must be a PlayerHostHolder, or this cast throws.
                        PlayerHostHolder holder = (PlayerHostHolder) DebouncedClickListener.this.host;
                        // The inverse of isPlaying is passed, and stored back so the next double
                        // tap flips it again.
                        boolean playing = !holder.activity.isPlaying;
                        holder.activity.player.setPlayWhenReady(playing);
                        holder.activity.isPlaying = playing;
                    }

                    if (DebouncedClickListener.this.clickCount == 1) {
                        if (DebouncedClickListener.this.host == null) throw null;
                    }

                    DebouncedClickListener.this.clickCount = 0;
                }
            }, this.delayMillis);
            this.clickPending = false;
        }
    }
}
