/*
 * An Android service that sets up the process-wide B4A runtime on create, then on each start
 * rebuilds a shared list of launchable installed apps (label, package name, icon bitmap) and opens
 * the main activity if it is paused. onCreate builds processBA once per process and calls main's
 * initializeProcessGlobals by reflection before raising service_create. onStartCommand either
 * handles the start at once or defers both the create event and the start into a Runnable until
 * StarterHelper reports the layout ready. handleStart raises service_start, which calls
 * _get_myapps and fills the static _myapps list.
 */
package zalravik.dualplaylauncher;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;

public class starter extends  android.app.Service{
	/**
	 * Forwards any broadcast to this service, putting the original intent under the
	 * "b4a_internal_intent" extra so that handleStart can unwrap it.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			context.startService(in);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; static subs such as _service_create reach instance
     * fields through it, so they need a live service.
     */
    static starter mostCurrent;
	public static boolean processGlobalsRun = false;
	public Common __c = null;
	public main _main = null;
	public statemanager _statemanager = null;

	public void onCreate() {
        mostCurrent = this;
        // processBA is static, so this setup runs once per process; a recreated service reuses it
        // and only rebinds the service and helper below.
        if (processBA == null) {
		processBA = new BA(this, null, null, "zalravik.dualplaylauncher", "zalravik.dualplaylauncher.starter");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
		try {
            // The process globals sub is found by class name at runtime; any failure is rethrown
            // and aborts creation.
            Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
		    c.getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        processBA.setActivityPaused(false);
		if (BA.isShellModeRuntimeCheck(processBA)) {
		    processBA.raiseEvent2(null, true, "CREATE", true, "zalravik.dualplaylauncher.starter", processBA, _service, Common.Density);
		}
		BA.LogInfo("** Service (starter) Create **");
		processBA.raiseEvent(null, "service_create");
		processBA.runHook("oncreate", this, null);
		// Posts a start that onStartCommand deferred while the layout was not ready.
		if (ServiceHelper.StarterHelper.waitForLayout != null)
			BA.handler.post(ServiceHelper.StarterHelper.waitForLayout);
	}

	public void onStart(android.content.Intent intent, int startId) {
		// The legacy callback delegates with flags and startId of zero.
		onStartCommand(intent, 0, 0);
	}

	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
        if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
		handleStart(intent);
        } else {
            // the layout is not ready yet: create and start once it is
            ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
                public void run() {
					BA.LogInfo("** Service (starter) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                }
            };
        }
		processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // The system will not recreate this service by itself after killing it.
        return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
        // The sub table was filled by loadHtSubs; without a service_start sub nothing is raised.
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // A sub with a parameter gets an IntentWrapper; a null intent leaves the wrapper
            // uninitialized.
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
                if (intent != null) {
                    if (intent.hasExtra("b4a_internal_intent"))
                        iw.setObject(intent.getParcelableExtra("b4a_internal_intent"));
                    else
                        iw.setObject(intent);
                }
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
	
	/**
	 * Binding is not supported.
	 */
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	public void onDestroy() {
        BA.LogInfo("** Service (starter) Destroy **");
    	// The destroy event is raised while processBA.service still points at this service.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
public static BA processBA;
private ServiceHelper _service;
public static Class<?> getObject() {
		return starter.class;
	}
public static boolean _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return true;
}
public static List _myapps = null;
/**
 * Needs _process_globals to have created _myapps; Initialize empties it, so each call rebuilds the
 * list rather than appending.
 */
public static String  _get_myapps() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _pm = null;
anywheresoftware.b4a.agraham.reflection.Reflection _packages = null;
anywheresoftware.b4a.agraham.reflection.Reflection _info = null;
anywheresoftware.b4a.objects.IntentWrapper _appintent = null;
anywheresoftware.b4a.objects.collections.List _activities = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d = null;
int _size = 0;
String _pname = "";
starter._myapp _ma = null;
anywheresoftware.b4a.phone.PackageManagerWrapper _pmwrap = null;
int _i1 = 0;
_pm = new anywheresoftware.b4a.agraham.reflection.Reflection();
_packages = new anywheresoftware.b4a.agraham.reflection.Reflection();
_info = new anywheresoftware.b4a.agraham.reflection.Reflection();
_pmwrap = new anywheresoftware.b4a.phone.PackageManagerWrapper();
// One wrapper is reused for every package, but each icon gets its own new Bitmap, so list entries
// do not share pixels.
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_pm.Target = _pm.GetContext(processBA);
_pm.Target = _pm.RunMethod("getPackageManager");
// Flags of zero ask for basic package info only; the list is then walked by index through
// reflection.
_packages.Target = _pm.RunMethod2("getInstalledPackages",BA.NumberToString(0),"java.lang.int");
_size = (int)(BA.ObjectToNumber(_packages.RunMethod("size")));
_myapps.Initialize();
for (_i1 = 0; _i1 <= _size - 1; _i1 = _i1 + 1) {
_info.Target = _packages.RunMethod2("get",BA.NumberToString(_i1),"java.lang.int");
_pname = BA.ObjectToString(_info.GetField("packageName"));
// skip this app itself
if (!_pname.equals(B4AApplication.getPackageName())) {
try {
// A package without a launch intent keeps the empty _activities list and is skipped below.
_appintent = _pmwrap.GetApplicationIntent(_pname);
_activities = new anywheresoftware.b4a.objects.collections.List();
_activities.Initialize();
if (_appintent.IsInitialized()) {
_activities = _findactivitiesforintent(_appintent);
}
// only apps that can be launched are listed
if (_activities.getSize() > 0) {
_ma = new starter._myapp();
_ma.Initialize();
// Any exception for one package skips only that package and is recorded on processBA.
var _icon = _pmwrap.GetApplicationIcon(_pname);
// Drawables with no intrinsic size report -1, which createBitmap would reject; Math.max turns that
// into a 1x1 bitmap.
_icon.setBounds(0, 0, Math.max(1, _icon.getIntrinsicWidth()), Math.max(1, _icon.getIntrinsicHeight()));
_d.setObject(new android.graphics.drawable.BitmapDrawable(null, android.graphics.Bitmap.createBitmap(_icon.getBounds().right, _icon.getBounds().bottom, android.graphics.Bitmap.Config.ARGB_8888)));
// Drawing onto an ARGB_8888 canvas turns any drawable type into a plain bitmap.
_icon.draw(new android.graphics.Canvas(_d.getBitmap()));
_ma.Label = _pmwrap.GetApplicationLabel(_pname);
_ma.PackName = _pname;
_ma.Icon.Initialize3(_d.getBitmap());
_myapps.Add(_ma);
}
} catch (Exception e) {
processBA.setLastException(e);
}
}
// keep the UI responsive while scanning
if (_i1 % 20 == 0) {
Common.DoEvents();
}
}
return "";
}
public static String  _process_globals() throws Exception{
processGlobalsRun = true;
_myapps = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Returns the activities that can handle the intent, using query flags of zero; an empty list
 * means nothing can launch it.
 */
public static anywheresoftware.b4a.objects.collections.List  _findactivitiesforintent(anywheresoftware.b4a.objects.IntentWrapper _i) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _pm = null;
anywheresoftware.b4a.objects.collections.List _activities = null;
_pm = new anywheresoftware.b4a.agraham.reflection.Reflection();
_pm.Target = _pm.GetContext(processBA);
_pm.Target = _pm.RunMethod("getPackageManager");
_activities = new anywheresoftware.b4a.objects.collections.List();
_activities.setObject((java.util.List)(_pm.RunMethod4("queryIntentActivities",new Object[]{_i.getObject(),0},new String[]{"android.content.Intent","java.lang.int"})));
return _activities;
}
public static String  _service_create() throws Exception{
// remember the date of the first start
if ((long) Double.parseDouble(mostCurrent._statemanager._getsetting(processBA,"StartDate","0")) == 0L) { 
// The current time is stored in milliseconds and saved at once.
mostCurrent._statemanager._setsetting(processBA,"StartDate",BA.NumberToString(DateTime.getNow()));
mostCurrent._statemanager._savesettings(processBA);
 };
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * The full scan runs on every start before main is brought forward.
 */
public static  String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
_get_myapps();
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._main.getObject())) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main.getObject());
 };
return "";
}

/**
 * Record for one launchable app; call Initialize first so Icon is not null.
 */
public static class _myapp{
		public boolean IsInitialized;
public String PackName;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper Icon;
public String Label;
public void Initialize() {
IsInitialized = true;
PackName = "";
Icon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
Label = "";
}
@Override
		public String toString() {
			// Formats the fields through BA.TypeToString.
			return BA.TypeToString(this, false);
		}}
}
