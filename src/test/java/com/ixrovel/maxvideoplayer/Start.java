/*
 * Runs the app under Robolectric for a quick look at a screen: main passes its arguments to the
 * nested Run test through a system property, runs it with JUnitCore and exits with 0 on success or
 * 1 on failure. Run registers the media provider, optionally copies a folder of videos to external
 * storage, builds the launch intent, follows the chain of started activities, and prints the last
 * screen's visible text.
 */
package com.ixrovel.maxvideoplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Starts the app under Robolectric, its host here, and prints what the shown screen holds.
 * Arguments: [folder of video files] [activity class name [key=value extras...]]. The videos are
 * put into the device's external storage under the folder's name first. Without an activity, the
 * launcher starts and the screens it opens are followed (splash, then the main screen).
 */
public class Start {
    public static void main(String[] args) {
        // Run's class is loaded again inside Robolectric's sandbox: the arguments go by system property.
        System.setProperty("start.args", String.join("\n", args));
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Run.class);
        // Failures are printed as stack traces to standard error so a failing run shows why.
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void start() throws Exception {
            String joined = System.getProperty("start.args", "");
            // The arguments were joined with newlines, so one containing a newline comes back
            // split; an empty property means no arguments.
            String[] args = joined.isEmpty() ? new String[0] : joined.split("\n");
            Robolectric.setupContentProvider(host.MediaStoreProvider.class, "media");
            int next = 0;
            // The first argument counts as the video folder only if it is an existing directory;
            // otherwise it is read as the activity class name. Only plain files directly inside
            // are copied, replacing same-named files, and subfolders are skipped.
            if (args.length > next && new File(args[next]).isDirectory()) {
                File from = new File(args[next++]);
                File to = new File(Environment.getExternalStorageDirectory(), from.getName());
                to.mkdirs();
                for (File file : from.listFiles()) {
                    if (file.isFile()) Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            Intent intent = new Intent();
            if (args.length > next) {
                intent.setClassName("com.video.simple.rocks.player.rocksplayer.simplerocksplayer", args[next++]);
                for (; next < args.length; next++) {
                    // Each extra is split at its first "=", so a value may itself contain "=", and
                    // every extra is put as a string; an argument without "=" throws.
                    String[] extra = args[next].split("=", 2);
                    intent.putExtra(extra[0], extra[1]);
                }
            } else {
                intent.setClassName("com.video.simple.rocks.player.rocksplayer.simplerocksplayer",
                        "com.ixrovel.maxvideoplayer.activity.SplashScreenActivity");
            }
            Activity activity = follow(intent);
            System.out.println("== " + activity.getClass().getName() + ": " + activity.getTitle());
            print(activity.getWindow().getDecorView(), "");
        }

        /** Starts the activity and, for a few seconds, any activity that it starts in turn; an intent naming no activity is printed. */
        private static Activity follow(Intent intent) throws Exception {
            // Each activity gets its own six-second window counted from its setup, and each
            // started activity adds one level of recursion.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            long end = System.currentTimeMillis() + 6000;
            while (System.currentTimeMillis() < end) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
                // An intent without a component, such as a chooser or an implicit action, cannot
                // be built as an activity here, so following stops and the current activity is
                // returned.
                if (started != null && started.getComponent() == null) {
                    System.out.println("== " + activity.getClass().getSimpleName() + " asked for " + started);
                    return activity;
                }
                if (started != null) {
                    System.out.println("== " + activity.getClass().getSimpleName() + " started " + started.getComponent().getShortClassName());
                    return follow(started);
                }
                Thread.sleep(100);
            }
            return activity;
        }

        private static void print(View view, String indent) {
            // An invisible or gone view hides its whole subtree, so nothing under it is printed;
            // each nesting level indents by two spaces.
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(indent + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
