package com.example.admin.workout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.workout.activity.Main2Activity;
import com.example.admin.workout.stubs.ContentServer;
import com.example.admin.workout.util.Constant;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its host here: the content server from stubs/ on this machine,
 * the server setting pointed at it, then Main2Activity. Saves a screenshot to target/main2.png and
 * prints the texts on the screen. Run it with
 * mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 * The tests set the app up the same way through host().
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private static ContentServer server;

    /**
     * What the host does before the app runs: the content server, the setting and Picasso's
     * provider, which Robolectric does not create from the manifest.
     */
    public static ContentServer host() throws Exception {
        if (server == null) {
            server = ContentServer.start(new File("stubs/data"));
        }
        Constant.SERVER_URL = server.url();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.example.admin.workout.com.squareup.picasso");
        return server;
    }

    /**
     * Runs the main looper until the condition holds, as the app's background loads finish. The
     * clock moves on with real time, so that delayed messages, such as Picasso's, come due.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        if (!condition.call()) {
            throw new AssertionError("timed out");
        }
    }

    @Test
    public void start() throws Exception {
        host();
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        ViewGroup list = activity.findViewById(R.id.listView);
        waitFor(() -> list.getChildCount() > 0);

        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(bitmap));
        File file = new File("target/main2.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        printTexts(content);
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
