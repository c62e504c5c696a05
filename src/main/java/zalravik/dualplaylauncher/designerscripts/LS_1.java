/*
 * Sizes two square buttons, each a quarter of the screen width, and places them side by side and
 * vertically centred.
 */
package zalravik.dualplaylauncher.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_1 {
	public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		views.get("but1").vw.setWidth((int)(width*0.25));
		// Height copies the width, so the button stays square.
		views.get("but1").vw.setHeight(views.get("but1").vw.getWidth());
		views.get("but1").vw.setLeft((int)((1.0*width-views.get("but1").vw.getWidth())/5.0));
		views.get("but1").vw.setTop((int)((1.0*height-views.get("but1").vw.getHeight())/2.0));
		views.get("but2").vw.setWidth(views.get("but1").vw.getWidth());
		views.get("but2").vw.setHeight(views.get("but1").vw.getWidth());
		// With width 1000, each button is 250 wide: but1 starts at 150 and but2 at 600, which
		// leaves equal 150 margins on both sides.
		views.get("but2").vw.setLeft((int)((1.0*width-views.get("but2").vw.getWidth())/5.0*4.0));
		views.get("but2").vw.setTop((int)((1.0*height-views.get("but2").vw.getHeight())/2.0));
	}
	}
