// Stand-in for the B4A runtime.
package anywheresoftware.b4a.objects;

import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import java.util.LinkedHashMap;

public class ActivityWrapper extends anywheresoftware.b4a.AbsObjectWrapper<android.view.ViewGroup> {
	// Reads "name=Type" lines; sets the activity's _name fields.
	public void LoadLayout(String file, BA ba) throws Exception {
		var views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		// B4A reads binary .bal files with each view's properties; this stub reads only names and
		// types, leaving place and size to the designer script.
		for (String line : new String(ba.context.getAssets().open(file + ".bal").readAllBytes()).split("\n")) {
			String[] nt = line.split("=");
			ViewWrapper w = (ViewWrapper) Class.forName("anywheresoftware.b4a.objects." + nt[1] + "Wrapper").newInstance();
			w.setObject((View) Class.forName("android.widget." + nt[1]).getConstructor(android.content.Context.class).newInstance(ba.context));
			w.getObject().setOnClickListener(v -> ba.raiseEvent(v, nt[0] + "_click"));
			getObject().addView(w.getObject(), new android.widget.AbsoluteLayout.LayoutParams(0, 0, 0, 0));
			ba.context.getClass().getField("_" + nt[0]).set(ba.context, w);
			views.put(nt[0], new ViewWrapperAndAnchor(w));
		}
		var dm = ba.context.getResources().getDisplayMetrics();
		Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + file)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, dm.widthPixels, dm.heightPixels, dm.density);
	}
}
