package zalravik.dualplaylauncher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import anywheresoftware.b4a.keywords.Common;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

public class AppTest extends Start {
	ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

	@Before
	public void newProcess() {
		main.processBA = starter.processBA = null;
		main.processGlobalsRun = false;
	}

	@Test
	public void launcherStartsMainAndStarter() throws Exception {
		var c = run();
		assertTrue(starter.processGlobalsRun);
		assertFalse(Common.IsPaused(null, main.class));
		assertNull(app.getNextStartedActivity());
		c.pause();
		assertTrue(Common.IsPaused(null, main.class));
	}

	@Test
	public void firstStartDateSurvivesNewProcess() throws Exception {
		Robolectric.buildService(starter.class).create();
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
}
