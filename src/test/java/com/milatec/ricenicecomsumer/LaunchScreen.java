/*
 * Runs as one Robolectric test on a 360×640dp xhdpi screen with native graphics. It asks the
 * package manager for this package's launcher activity, starts that activity, and lets pending
 * work settle. It then writes a PNG of the activity's window to the path in the launch.screenshot
 * property, or to target/screenshots/launch.png when the property is unset.
 */
package com.milatec.ricenicecomsumer;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a surefire test (the name does not end in Test): Launch runs it to start the server
 * replacement and the manifest's launcher activity, and to save a screenshot of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchScreen extends AppTestBase {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        // The intent is limited to this package, so only its own launcher activity can match. The
        // same intent, with the class name added, is later handed to the activity it starts.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // With no match there is nothing to start, so the run fails with a message instead of an
        // index error further down.
        if (found.isEmpty()) {
            throw new AssertionError("no launcher activity in the manifest");
        }
        // If the manifest declares several launcher activities, the first one the package manager
        // returns is used.
        String name = found.get(0).activityInfo.name;
        System.out.println("Launching " + name);
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(cls, main.setClassName(RuntimeEnvironment.getApplication(), name)).setup().get();
        // Waits for work started by setup to finish, so the screenshot shows loaded content rather
        // than an empty first frame.
        settle();
        // A relative default is resolved against the working directory; Screenshots.save creates
        // any missing parent folders.
        File out = new File(System.getProperty("launch.screenshot", "target/screenshots/launch.png"));
        Screenshots.save(Screenshots.capture(activity), out);
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
