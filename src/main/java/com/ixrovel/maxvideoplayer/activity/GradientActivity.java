/*
 * Lets the user pick one of 27 gradient themes: tapping a frame stores its index under "pos" in
 * the private "theme" preferences, and the static applyTheme then reads that value back and passes
 * it to applyGradientTheme. The stored index is the only state the tiles share. It stays in the
 * preferences, so any code that reads "pos" from "theme" sees the user's last choice. All 27 click
 * listeners write through the one editor made in onCreate. Each writes before it reads, so the
 * theme that gets applied is always the one just tapped.
 */
package com.ixrovel.maxvideoplayer.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

import app.listeners.GradientThemeActivity;

public class GradientActivity extends GradientThemeActivity {

    /**
     * Tile N writes the value N to "pos". themeFrame0 is bound to R.id.frm_theme, which has no
     * numeric suffix, while tiles 1 to 26 use frm_theme_N. Adding a theme needs a new field, a
     * lookup and a listener that uses the next index.
     */
    public FrameLayout themeFrame0, themeFrame1, themeFrame2, themeFrame3, themeFrame4, themeFrame5, themeFrame6, themeFrame7, themeFrame8, themeFrame9, themeFrame10, themeFrame11, themeFrame12, themeFrame13, themeFrame14, themeFrame15, themeFrame16, themeFrame17, themeFrame18, themeFrame19, themeFrame20, themeFrame21, themeFrame22, themeFrame23, themeFrame24, themeFrame25, themeFrame26;
    public LinearLayout rootLayout;
    public ImageView backButton;
    /**
     * Filled only by applyTheme from the stored "pos" value. It stays 0 until applyTheme runs, and
     * it is also 0 when nothing has been saved yet.
     */
    public int chosenThemePosition;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. Otherwise the lookups find
        // nothing, and the setOnClickListener calls fail.
        setContentView(R.layout.activity_gradient);
        themeFrame0 = findViewById(R.id.frm_theme);
        themeFrame1 = findViewById(R.id.frm_theme_1);
        themeFrame2 = findViewById(R.id.frm_theme_2);
        themeFrame3 = findViewById(R.id.frm_theme_3);
        themeFrame4 = findViewById(R.id.frm_theme_4);
        themeFrame5 = findViewById(R.id.frm_theme_5);
        themeFrame6 = findViewById(R.id.frm_theme_6);
        themeFrame7 = findViewById(R.id.frm_theme_7);
        themeFrame8 = findViewById(R.id.frm_theme_8);
        themeFrame9 = findViewById(R.id.frm_theme_9);
        themeFrame10 = findViewById(R.id.frm_theme_10);
        themeFrame11 = findViewById(R.id.frm_theme_11);
        themeFrame12 = findViewById(R.id.frm_theme_12);
        themeFrame13 = findViewById(R.id.frm_theme_13);
        themeFrame14 = findViewById(R.id.frm_theme_14);
        themeFrame15 = findViewById(R.id.frm_theme_15);
        themeFrame16 = findViewById(R.id.frm_theme_16);
        themeFrame17 = findViewById(R.id.frm_theme_17);
        themeFrame18 = findViewById(R.id.frm_theme_18);
        themeFrame19 = findViewById(R.id.frm_theme_19);
        themeFrame20 = findViewById(R.id.frm_theme_20);
        themeFrame21 = findViewById(R.id.frm_theme_21);
        themeFrame22 = findViewById(R.id.frm_theme_22);
        themeFrame23 = findViewById(R.id.frm_theme_23);
        themeFrame24 = findViewById(R.id.frm_theme_24);
        themeFrame25 = findViewById(R.id.frm_theme_25);
        themeFrame26 = findViewById(R.id.frm_theme_26);
        rootLayout = findViewById(R.id.ll_root);
        backButton = findViewById(R.id.img_back);
        // One editor is shared by every listener. Each click replaces the pending "pos" value and
        // commits it, so an earlier tap never leaks into a later one.
        final SharedPreferences.Editor editor = getSharedPreferences("theme", MODE_PRIVATE).edit();
        themeFrame0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 belongs to the frame bound to R.id.frm_theme.
                editor.putInt("pos", 0);
                // commit writes synchronously and returns only when the write has finished. The
                // value is therefore stored before applyTheme reads it back on the next line.
                editor.commit();
                // GradientActivity.this is needed because plain this here would be the anonymous
                // listener, not the activity.
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 1);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 2);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 3);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });
        themeFrame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 4);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });
        themeFrame5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 5);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });
        themeFrame6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 6);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 7);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 8);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 9);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });
        // Two-digit indices follow the same pattern. Tapping themeFrame10 stores 10, and
        // applyTheme then passes 10 on.
        themeFrame10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 10);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });
        themeFrame11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 11);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });
        themeFrame12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 12);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 13);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 14);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 15);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });
        themeFrame16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 16);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });
        themeFrame17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 17);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });
        themeFrame18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 18);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 19);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 20);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 21);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });
        themeFrame22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 22);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });
        themeFrame23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 23);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });
        themeFrame24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 24);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 25);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        // Index 26 is the highest one any tile writes, so the stored "pos" values run from 0 to
        // 26.
        themeFrame26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 26);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back handling goes to the back-pressed dispatcher instead of finishing here.
                GradientActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });

    }

    /**
     * Static and takes the activity explicitly, so the anonymous listeners can call it without an
     * instance reference. Tap themeFrame7, "pos" becomes 7, chosenThemePosition becomes 7, and
     * applyGradientTheme(activity, 7) runs.
     */
    public static void applyTheme(GradientActivity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("theme", MODE_PRIVATE);
        // Falls back to 0 when no "pos" key exists, which gives the same result as choosing the
        // first tile.
        activity.chosenThemePosition = prefs.getInt("pos", 0);
        // applyGradientTheme is not declared in this class and is not statically imported, so it
        // is a static method reached through GradientThemeActivity. It receives both the activity
        // and the position just read.
        applyGradientTheme(activity, activity.chosenThemePosition);
    }

}
