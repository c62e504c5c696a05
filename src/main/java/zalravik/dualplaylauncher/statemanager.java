/*
 * Settings are cached in one static Properties: _getsetting loads it, _setsetting changes only the
 * cache, and _savesettings writes all of it, so sets that are never saved are lost with the
 * process.
 */
package zalravik.dualplaylauncher;

import anywheresoftware.b4a.BA;
import java.io.*;

// The settings, in a file of the app's internal folder, read on first use.
public class statemanager {
private static java.util.Properties _settings = null;
public static String  _process_globals() throws Exception{
// Clearing the cache makes the next get reread the file.
_settings = null;
return "";
}
public static String  _getsetting(BA _ba,String _key,String _default) throws Exception{
if (_settings == null) {
_settings = new java.util.Properties();
File _f = new File(_ba.context.getFilesDir(), "settings");
if (_f.exists()) try (InputStream _in = new FileInputStream(_f)) { _settings.load(_in); }
}
return _settings.getProperty(_key, _default);
}
public static String  _setsetting(BA _ba,String _key,String _value) throws Exception{
// Called only to make sure the cache is loaded before setProperty.
_getsetting(_ba, _key, "");
_settings.setProperty(_key, _value);
return "";
}
public static String  _savesettings(BA _ba) throws Exception{
try (OutputStream _out = new FileOutputStream(new File(_ba.context.getFilesDir(), "settings"))) { _settings.store(_out, null); }
return "";
}
}
