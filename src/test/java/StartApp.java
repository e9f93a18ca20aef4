/*
 * Launches the app as a user would, outside the assertion-based tests. It starts ShopServer and
 * looks up the launcher activity the manifest declares, then drives that activity through
 * Robolectric's lifecycle. It lets the main looper run for two seconds so the server's replies can
 * arrive. Finally it walks the window's view tree and prints each visible, non-empty TextView,
 * indented by depth and tagged with its resource id.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ShopServer;

/**
 * Not a test: starts the app. Run with
 *   mvn -B -q test -Dtest=StartApp
 * It starts the stand-in shop server on 127.0.0.1, resolves the launcher activity from the
 * manifest, starts it under Robolectric and prints the texts of the views that are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        ShopServer.start();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new AssertionError("no launcher activity in the manifest");
        // The manifest yields only a class name, so this cast is unchecked, which is why the
        // method carries the suppression.
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible, so the views are attached
        // before the tree is dumped.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        long until = System.currentTimeMillis() + 2000; // the home page's answers from the server
        while (System.currentTimeMillis() < until) {
            // Work posted to the main looper runs here only when the looper is idled, so the loop
            // idles repeatedly while real time passes.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        View root = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("=== " + cls.getName() + " (" + root.getWidth() + "x" + root.getHeight() + ")\n");
        dump(root, 0, out);
        System.out.print(out);
    }

    private static void dump(View v, int depth, StringBuilder out) {
        // getGlobalVisibleRect is false when no part of the view lies on screen. Returning before
        // the children means a skipped parent skips its whole subtree.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return; // hidden or off screen
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text.length() > 0) {
                out.append("  ".repeat(depth)).append(v.getClass().getSimpleName())
                        .append(v.getId() != View.NO_ID ? " #" + idName(v) : "")
                        .append(": ").append(text).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out);
        }
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }
}
