// Stand-in for the Reflection library.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetContext(BA ba) { return BA.applicationContext; }
	public Object GetField(String field) throws Exception { return Target.getClass().getField(field).get(Target); }
	public Object RunMethod(String method) throws Exception { return RunMethod4(method, new Object[0], new String[0]); }
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		return RunMethod4(method, new Object[] {type.equals("java.lang.int") ? Integer.valueOf(arg) : arg}, new String[] {type});
	}
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		// Only "java.lang.int" maps to a primitive here; the library also accepts the other
		// primitive names.
		for (int i = 0; i < types.length; i++) classes[i] = types[i].equals("java.lang.int") ? int.class : Class.forName(types[i]);
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}
}
