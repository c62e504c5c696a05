// Stand-in for the B4A runtime.
package anywheresoftware.b4a.keywords;

public class B4AApplication {
	public static String getPackageName() { return anywheresoftware.b4a.BA.applicationContext.getPackageName(); }
}
