/*
 * Runs the single Launch test through JUnitCore from a plain main method. Launch resolves the
 * launcher activity through the package manager and builds it under Robolectric on a fixed 360×640
 * dp xhdpi screen. It hands the window's view tree to Screens, once for a text dump and once for a
 * PNG. main prints the trace of each failure and sets the exit code from the outcome.
 */
package inc.techxonia.digitalcard.dev;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app outside the test phase: resolves the LAUNCHER activity from the
 * manifest, runs it under Robolectric, prints its view tree and writes a PNG.
 * mvn -q test-compile exec:exec@run-app
 */
public final class RunApp {
    public static void main(String[] args) {
        // Request.method runs only launch, under the runner named on Launch, so its Robolectric
        // configuration and graphics mode apply.
        Result result = new JUnitCore().run(Request.method(Launch.class, "launch"));
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        // Exit code 0 when the launch passed, 1 when it failed, so a calling script can tell the
        // two apart.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics mode makes drawing produce real pixels, which the screenshot depends on.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Context ctx = RuntimeEnvironment.getApplication();
            // Limited to the app's own package, so only this app's launcher activity can resolve;
            // null from resolveActivity becomes a clear error.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
            ResolveInfo info = ctx.getPackageManager().resolveActivity(main, 0);
            if (info == null) {
                throw new IllegalStateException("no LAUNCHER activity in the manifest");
            }
            // The resolved name is loaded by reflection, and asSubclass throws ClassCastException
            // if it is not an Activity.
            Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // The same launcher intent is passed in, so the activity starts with what a
            // home-screen launch would give it.
            Activity activity = Robolectric.buildActivity(cls, main).setup().get();
            StringBuilder sb = new StringBuilder();
            Screens.dump(activity.getWindow().getDecorView(), "", sb);
            File png = Screens.capture(activity, new File("target/run-app.png"));
            System.out.println("Launched " + cls.getName() + " (" + activity.getTitle() + ")");
            System.out.print(sb);
            System.out.println("Screenshot: " + png.getAbsolutePath());
        }
    }
}
