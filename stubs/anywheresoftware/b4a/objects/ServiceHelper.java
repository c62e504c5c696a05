// Stand-in for the B4A runtime.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public ServiceHelper(android.app.Service service) {}

	public static void init() {
		var before = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
			B4AException error = new B4AException();
			error.setObject(e);
			try {
				BA ba = (BA) Class.forName(BA.applicationContext.getPackageName() + ".starter").getField("processBA").get(null);
				if (!(Boolean) ba.raiseEvent(null, "application_error", error, android.util.Log.getStackTraceString(e))) return;
			} catch (Exception ignored) {}
			if (before != null) before.uncaughtException(t, e);
		});
	}

	public static class StarterHelper {
		public static Runnable waitForLayout;

		// No start waits for a layout here.
		public static boolean onStartCommand(BA processBA) { return true; }
	}
}
