// Stand-in for the B4A runtime.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public ServiceHelper(android.app.Service service) {}

	public static void init() {}

	public static class StarterHelper {
		public static Runnable waitForLayout;

		// No start waits for a layout here.
		public static boolean onStartCommand(BA processBA) { return true; }
	}
}
