/*
 * Base activity that themes each screen before its content is built. onCreate applies the saved
 * general theme and the app style, sets the status bar colour, and copies the current text and
 * accent colours into the shared Material dialog theme. It then reads a saved gradient index and
 * passes it to applyGradientTheme. That static method maps the index to a gradient drawable, makes
 * both system bars transparent and sets the drawable as the window background, so the gradient
 * shows behind the content and the bars.
 */
package app.listeners;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.afollestad.materialdialogs.internal.ThemeSingleton;
import com.ixrovel.maxvideoplayer.prefs.AppPreferences;

import com.kabouzeid.appthemehelper.ThemeStore;
import com.kabouzeid.appthemehelper.common.ATHToolbarActivity;
import com.kabouzeid.appthemehelper.util.ATHUtil;
import com.kabouzeid.appthemehelper.util.ColorUtil;
import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

public class GradientThemeActivity extends ATHToolbarActivity {
    /**
     * This activity's window, cached in onCreate; it is null until onCreate runs.
     */
    public Window window;
    /**
     * Gradient index read from the "theme" preferences in onCreate; the same value is passed to
     * applyGradientTheme.
     */
    public int themePosition;

    /**
     * Needs API 21, where Window.setStatusBarColor and setNavigationBarColor first exist.
     * Positions 0 and 2 to 26 each pick their own drawable, while 1, negative values and values
     * above 26 keep gradient_theme_1. For example, position 27 falls to the default branch and
     * shows the same gradient as position 1.
     */
    @TargetApi(21)
    public static void applyGradientTheme(Activity activity, int position) {
        Window window = activity.getWindow();
        int gradient = R.drawable.gradient_theme_1;
        switch (position) {
            case 0:
                gradient = R.drawable.gradient_theme;
                activity.getResources();
                break;
            case 2:
                gradient = R.drawable.gradient_theme_2;
                activity.getResources();
                break;
            case 3:
                gradient = R.drawable.gradient_theme_3;
                activity.getResources();
                break;
            case 4:
                gradient = R.drawable.gradient_theme_4;
                activity.getResources();
                break;
            case 5:
                gradient = R.drawable.gradient_theme_5;
                activity.getResources();
                break;
            case 6:
                gradient = R.drawable.gradient_theme_6;
                activity.getResources();
                break;
            case 7:
                gradient = R.drawable.gradient_theme_7;
                activity.getResources();
                break;
            case 8:
                gradient = R.drawable.gradient_theme_8;
                activity.getResources();
                break;
            case 9:
                gradient = R.drawable.gradient_theme_9;
                activity.getResources();
                break;
            case 10:
                gradient = R.drawable.gradient_theme_10;
                activity.getResources();
                break;
            case 11:
                gradient = R.drawable.gradient_theme_11;
                activity.getResources();
                break;
            case 12:
                gradient = R.drawable.gradient_theme_12;
                activity.getResources();
                break;
            case 13:
                gradient = R.drawable.gradient_theme_13;
                activity.getResources();
                break;
            case 14:
                gradient = R.drawable.gradient_theme_14;
                activity.getResources();
                break;
            case 15:
                gradient = R.drawable.gradient_theme_15;
                activity.getResources();
                break;
            case 16:
                gradient = R.drawable.gradient_theme_16;
                activity.getResources();
                break;
            case 17:
                gradient = R.drawable.gradient_theme_17;
                activity.getResources();
                break;
            case 18:
                gradient = R.drawable.gradient_theme_18;
                activity.getResources();
                break;
            case 19:
                gradient = R.drawable.gradient_theme_19;
                activity.getResources();
                break;
            case 20:
                gradient = R.drawable.gradient_theme_20;
                activity.getResources();
                break;
            case 21:
                gradient = R.drawable.gradient_theme_21;
                activity.getResources();
                break;
            case 22:
                gradient = R.drawable.gradient_theme_22;
                activity.getResources();
                break;
            case 23:
                gradient = R.drawable.gradient_theme_23;
                activity.getResources();
                break;
            case 24:
                gradient = R.drawable.gradient_theme_24;
                activity.getResources();
                break;
            case 25:
                gradient = R.drawable.gradient_theme_25;
                activity.getResources();
                break;
            case 26:
                gradient = R.drawable.gradient_theme_26;
                activity.getResources();
                break;

            default:
                activity.getResources();
        }
        Drawable drawable = activity.getResources().getDrawable(gradient);
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the window does not draw the bar colours set
        // below.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Both bars are made fully transparent, so the window background drawable set next is what
        // shows through them.
        window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(drawable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The general theme is read from this activity's AppPreferences, with "light" as the
        // default, and passed to AppPreferences.applyTheme before any view exists.
        String theme = AppPreferences.getInstance(this).preferences.getString("general_theme", "light");
        AppPreferences.applyTheme(theme);
        // setTheme has to come before super.onCreate and before any content view is set; otherwise
        // the views are inflated with the manifest theme.
        setTheme(R.style.Theme_Phonograph);
        super.onCreate(savedInstanceState);
        this.window = getWindow();
        // The status bar colour is taken from ThemeStore for this activity, and applyGradientTheme
        // later overwrites it with transparent.
        this.window.setStatusBarColor(ThemeStore.statusBarColor(this));
        // The ThemeSingleton is created once and shared. Its fields are overwritten on every
        // onCreate, so the most recently created activity's colours apply.
        ThemeSingleton dialogTheme = ThemeSingleton.get();
        dialogTheme.titleColor = ThemeStore.textColorPrimary(this);
        dialogTheme.contentColor = ThemeStore.textColorSecondary(this);
        dialogTheme.itemColor = dialogTheme.titleColor;
        // linkColor and the three button colours all come from the one colour stored in widgetColor.
        dialogTheme.linkColor = ColorStateList.valueOf(dialogTheme.widgetColor = ThemeStore.accentColor(this));
        dialogTheme.positiveColor = ColorStateList.valueOf(dialogTheme.widgetColor);
        dialogTheme.neutralColor = ColorStateList.valueOf(dialogTheme.widgetColor);
        dialogTheme.negativeColor = ColorStateList.valueOf(dialogTheme.widgetColor);
        // Dark mode for dialogs is inferred from the window background: a background that is not
        // light marks the dialog theme as dark.
        dialogTheme.darkTheme = !ColorUtil.isColorLight(ATHUtil.resolveColor(this, android.R.attr.windowBackground));
        // Defaults to 1 when nothing is saved, which selects gradient_theme_1.
        this.themePosition = getSharedPreferences("theme", MODE_PRIVATE).getInt("pos", 1);
        applyGradientTheme(this, this.themePosition);
    }
}
