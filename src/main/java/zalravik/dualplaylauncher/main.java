/*
 * Shows two buttons from layout "1", and each one launches an app picked from starter's _myapps
 * list. onCreate builds one process-wide BA per process with this class's subs, runs the process
 * globals once, and builds an activity BA that shares those subs. It then sets an AbsoluteLayout
 * as the content view, starts the starter service and raises activity_create. A click stores its
 * button in _chosen and opens the list; inputlist_result then sets that button's icon and starts
 * the app.
 */
package zalravik.dualplaylauncher;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class main extends android.app.Activity {
	static main mostCurrent;
	public static boolean processGlobalsRun;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;

	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// True only on the first creation in this process, and passed on as activity_create's
		// firsttime flag.
		boolean isFirst = processBA == null;
		if (isFirst) {
			processBA = new BA(getApplicationContext(), null, null, "zalravik.dualplaylauncher", "zalravik.dualplaylauncher.main");
			processBA.loadHtSubs(main.class);
		}
		initializeProcessGlobals();
		// Built with processBA as the shared BA, so events raised here find the subs loaded above.
		activityBA = new BA(this, null, processBA, "zalravik.dualplaylauncher", "zalravik.dualplaylauncher.main");
		_activity = new ActivityWrapper();
		_activity.setObject(new android.widget.AbsoluteLayout(this));
		setContentView(_activity.getObject());
		startService(new android.content.Intent(this, starter.class));
		activityBA.raiseEvent(null, "activity_create", isFirst);
	}
	public void onResume() { super.onResume(); processBA.setActivityPaused(false); }
	public void onPause() { super.onPause(); processBA.setActivityPaused(true); }
	public static Class<?> getObject() { return main.class; }
	public static void initializeProcessGlobals() {
		if (!processGlobalsRun) {
			processGlobalsRun = true;
			try {
				main._process_globals();
				starter._process_globals();
				statemanager._process_globals();
			} catch (Exception e) { throw new RuntimeException(e); }
		}
	}
public ButtonWrapper _but1 = null;
public ButtonWrapper _but2 = null;
/**
 * Set by _chooseapp and read by _inputlist_result; there is one slot, so the latest click decides
 * which button gets the icon.
 */
public ButtonWrapper _chosen = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
return "";
}
public static String  _but1_click() throws Exception{
return _chooseapp(mostCurrent._but1);
}
public static String  _but2_click() throws Exception{
return _chooseapp(mostCurrent._but2);
}
public static String  _chooseapp(ButtonWrapper _b) throws Exception{
List _labels = new List();
mostCurrent._chosen = _b;
_labels.Initialize();
// Labels keep the order of _myapps, so the dialog's item index maps straight back to an entry.
for (int _i = 0; _i < starter._myapps.getSize(); _i++) {
_labels.Add(((starter._myapp)starter._myapps.Get(_i)).Label);
}
Common.InputListAsync(_labels,"Choose an app",-1,mostCurrent.activityBA,true);
return "";
}
public static String  _inputlist_result(int _index) throws Exception{
// Cancel arrives as DialogResponse.CANCEL; any other value is a list index, e.g. the second label
// gives 1 and so _myapps.Get(1).
if (_index != anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL) {
starter._myapp _ma = (starter._myapp)starter._myapps.Get(_index);
mostCurrent._chosen.SetBackgroundImage(_ma.Icon.getObject());
Common.StartActivity(mostCurrent.activityBA,new anywheresoftware.b4a.phone.PackageManagerWrapper().GetApplicationIntent(_ma.PackName).getObject());
}
return "";
}
}
