// Stand-in for the B4A runtime.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() { return object; }
	public void setObject(T o) { object = o; }
	public boolean IsInitialized() { return object != null; }
}
