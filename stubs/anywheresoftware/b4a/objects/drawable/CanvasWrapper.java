// Stand-in for the B4A runtime.
package anywheresoftware.b4a.objects.drawable;

public class CanvasWrapper {
	public static class BitmapWrapper extends anywheresoftware.b4a.AbsObjectWrapper<android.graphics.Bitmap> {
		public void Initialize3(android.graphics.Bitmap bitmap) { setObject(bitmap); }
	}
}
