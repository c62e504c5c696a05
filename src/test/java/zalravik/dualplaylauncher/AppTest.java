/*
 * Robolectric tests of main, the starter service and saved settings, using Start's helpers. Each
 * test starts from reset process state. _started and _error replace subs in starter's table and
 * record what they receive in seen.
 */
package zalravik.dualplaylauncher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.*;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

public class AppTest extends Start {
	ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
	static Object seen;

	@Before
	public void newProcess() {
		// A null processBA makes the next onCreate count as a first start; clearing
		// processGlobalsRun lets initializeProcessGlobals run again, which also empties
		// statemanager's cached settings.
		main.processBA = starter.processBA = null;
		main.processGlobalsRun = false;
	}

	/**
	 * Static because the BA invokes subs with a null target.
	 */
	public static void _started(IntentWrapper i) { seen = i.getObject(); }
	/**
	 * Returning false makes the handler from ServiceHelper.init stop without calling the previous
	 * handler.
	 */
	public static boolean _error(B4AException e, String trace) { seen = e.getObject(); return false; }

	@Test
	public void launcherStartsMainAndStarter() throws Exception {
		var c = run();
		assertFalse(Common.IsPaused(null, main.class));
		assertNull(app.getNextStartedActivity());
		c.pause();
		assertTrue(Common.IsPaused(null, main.class));
	}

	@Test
	public void firstStartDateSurvivesNewProcess() throws Exception {
		Robolectric.buildService(starter.class).create();
		// A null BA works only once the cache is loaded, since _getsetting reads the BA only to
		// load; "0" marks a missing key.
		String first = statemanager._getsetting(null, "StartDate", "0");
		newProcess();
		Robolectric.buildService(starter.class).create();
		assertNotEquals("0", first);
		assertEquals(first, statemanager._getsetting(null, "StartDate", "0"));
	}

	@Test
	public void layoutPlacesButtons() {
		var b = run().get()._but2.getObject();
		assertArrayEquals(new int[] {192, 195, 80, 80}, new int[] {b.getLeft(), b.getTop(), b.getWidth(), b.getHeight()});
	}

	@Test
	public void choiceSetsIconAndLaunchesAppCancelChangesNothing() {
		main m = run().get();
		m._but1.getObject().performClick();
		// Item 1 is the second label, which the test expects to belong to example.two, the second
		// package run installs.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertSame(((starter._myapp) starter._myapps.Get(1)).Icon.getObject(), ((BitmapDrawable) m._but1.getObject().getBackground()).getBitmap());
		assertEquals("example.two", app.getNextStartedActivity().getComponent().getPackageName());
		m._but2.getObject().performClick();
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		// Dialog cancel reaches its listener through a posted message, so the looper must run
		// before checking.
		ShadowLooper.idleMainLooper();
		assertFalse(m._but2.getObject().getBackground() instanceof BitmapDrawable);
		assertNull(app.getNextStartedActivity());
	}

	@Test
	public void appListHoldsLaunchableAppsAndStartsPausedMain() {
		install("example.one", true, true);
		install("example.nolaunch", false, true);
		install("example.noicon", true, false);
		Robolectric.buildService(starter.class).create().startCommand(0, 1);
		starter._myapp a = (starter._myapp) starter._myapps.Get(0);
		assertEquals(1, starter._myapps.getSize());
		assertEquals("example.one", a.Label);
		assertTrue(starter.processBA.lastException instanceof android.content.pm.PackageManager.NameNotFoundException);
		// main has not run in this test, so main.processBA is null and Common.IsPaused reports it
		// paused; the test expects the starter to start it.
		assertEquals(main.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bootBroadcastReachesServiceStart() throws Exception {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		ShadowLooper.idleMainLooper();
		var s = Robolectric.buildService(starter.class, app.getNextStartedService()).create();
		starter.processBA.htSubs.put("service_start", getClass().getMethod("_started", IntentWrapper.class));
		s.startCommand(0, 1);
		assertEquals(Intent.ACTION_BOOT_COMPLETED, ((Intent) seen).getAction());
	}

	@Test
	public void uncaughtExceptionGoesToApplicationError() throws Exception {
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> seen = t);
		Robolectric.buildService(starter.class).create();
		var handler = Thread.getDefaultUncaughtExceptionHandler();
		Exception boom = new Exception();
		// In ServiceHelper's handler with no application_error sub, raiseEvent gives null,
		// unboxing it throws, the catch swallows that and the earlier handler runs.
		handler.uncaughtException(Thread.currentThread(), boom);
		assertSame(Thread.currentThread(), seen);
		starter.processBA.htSubs.put("application_error", getClass().getMethod("_error", B4AException.class, String.class));
		handler.uncaughtException(Thread.currentThread(), boom);
		assertSame(boom, seen);
	}
}
