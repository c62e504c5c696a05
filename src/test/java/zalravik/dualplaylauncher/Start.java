/*
 * Base test class with the shared helpers. install registers a package in the shadow package
 * manager, optionally with a MAIN/LAUNCHER activity and an icon. run installs two launchable apps,
 * starts main through setup from this app's launch intent, then creates and starts the service
 * main asked for. The start test prints each root child's place and size.
 */
package zalravik.dualplaylauncher;

import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.drawable.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Start {
	static void install(String pkg, boolean launchable, boolean icon) {
		var s = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		s.addPackage(pkg);
		ComponentName cn = new ComponentName(pkg, pkg + ".Main");
		if (launchable) {
			IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
			f.addCategory(Intent.CATEGORY_LAUNCHER);
			s.addActivityIfNotPresent(cn);
			s.addIntentFilterForActivity(cn, f);
		}
		if (icon) s.setApplicationIcon(pkg, new AdaptiveIconDrawable(null, new ColorDrawable()));
	}

	static ActivityController<main> run() {
		install("example.one", true, true);
		install("example.two", true, true);
		android.app.Application app = RuntimeEnvironment.getApplication();
		var c = Robolectric.buildActivity(main.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
		// Robolectric only records startService, so the recorded intent is used to create and
		// start the starter by hand.
		Robolectric.buildService(starter.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		return c;
	}

	@Test
	public void start() {
		android.view.ViewGroup root = run().get()._activity.getObject();
		for (int i = 0; i < root.getChildCount(); i++) {
			var v = root.getChildAt(i);
			System.out.println(v.getClass().getSimpleName() + " at " + v.getLeft() + "," + v.getTop() + " size " + v.getWidth() + "x" + v.getHeight());
		}
	}
}
