// Stand-in for the B4A runtime.
package anywheresoftware.b4a;

import android.content.Context;
import java.lang.reflect.*;
import java.util.HashMap;

public class BA {
	public static Context applicationContext;
	public static android.os.Handler handler;
	public final Context context;
	public final HashMap<String, Method> htSubs;
	public Object service;
	public Exception lastException;
	private boolean paused = true;

	public BA(Context context, Object layout, BA shared, String packageName, String className) {
		this.context = context;
		applicationContext = context.getApplicationContext();
		htSubs = shared == null ? new HashMap<>() : shared.htSubs;
	}
	public static boolean isShellModeRuntimeCheck(BA ba) { return false; }
	public void loadHtSubs(Class<?> c) {
		for (Method m : c.getDeclaredMethods())
			if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1), m);
	}
	public Object raiseEvent(Object sender, String event, Object... params) { return raiseEvent2(sender, false, event, false, params); }
	/**
	 * This stub ignores allowDuringPause and throwErrorIfMissing, so a missing sub gives null,
	 * while the B4A runtime skips events during a pause unless allowDuringPause is set.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		Method m = htSubs.get(event);
		try { return m == null ? null : m.invoke(null, params); } catch (Exception e) { throw new RuntimeException(e); }
	}
	public void runHook(String name, Object target, Object[] args) {}
	public void setActivityPaused(boolean value) { paused = value; }
	public boolean isActivityPaused() { return paused; }
	public void setLastException(Exception e) { lastException = e; }
	public static void LogInfo(String text) { android.util.Log.i("B4A", text); }
	public static String NumberToString(long value) { return String.valueOf(value); }
	public static double ObjectToNumber(Object o) { return Double.parseDouble(String.valueOf(o)); }
	public static String ObjectToString(Object o) { return String.valueOf(o); }
	public static String TypeToString(Object o, boolean withClassName) {
		String s = "";
		for (Field f : o.getClass().getFields())
			try { s += ", " + f.getName() + "=" + f.get(o); } catch (IllegalAccessException e) {}
		return "[" + s.replaceFirst(", ", "") + "]";
	}
}
