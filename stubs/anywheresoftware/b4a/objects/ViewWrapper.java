// Stand-in for the B4A runtime.
package anywheresoftware.b4a.objects;

import android.widget.AbsoluteLayout.LayoutParams;

public class ViewWrapper extends anywheresoftware.b4a.AbsObjectWrapper<android.view.View> {
	private LayoutParams lp() { return (LayoutParams) getObject().getLayoutParams(); }
	/**
	 * These setters change the layout params without requestLayout, which B4A's setters call.
	 */
	public void setLeft(int left) { lp().x = left; }
	public void setTop(int top) { lp().y = top; }
	public void setWidth(int width) { lp().width = width; }
	public int getWidth() { return lp().width; }
	public void setHeight(int height) { lp().height = height; }
	public int getHeight() { return lp().height; }
	public void SetBackgroundImage(android.graphics.Bitmap bitmap) {
		getObject().setBackground(new android.graphics.drawable.BitmapDrawable(getObject().getResources(), bitmap));
	}
}
