// Stand-in for B4A's Phone library.
package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PackageManagerWrapper {
	private final android.content.pm.PackageManager pm = BA.applicationContext.getPackageManager();

	public IntentWrapper GetApplicationIntent(String packageName) {
		IntentWrapper i = new IntentWrapper();
		i.setObject(pm.getLaunchIntentForPackage(packageName));
		return i;
	}
	public android.graphics.drawable.Drawable GetApplicationIcon(String packageName) throws Exception { return pm.getApplicationIcon(packageName); }
	public String GetApplicationLabel(String packageName) throws Exception { return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString(); }
}
