// Stand-in for the B4A runtime.
package anywheresoftware.b4a.keywords;

public class LayoutBuilder {
	public static class ViewWrapperAndAnchor {
		public final anywheresoftware.b4a.objects.ViewWrapper vw;

		public ViewWrapperAndAnchor(anywheresoftware.b4a.objects.ViewWrapper vw) { this.vw = vw; }
	}

	/**
	 * Does nothing here; B4A keeps the rate for AutoScale.
	 */
	public static void setScaleRate(double rate) {}
}
