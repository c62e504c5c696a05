// Stand-in for the B4A runtime.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.collections.List;

public class Common {
	public static float Density;

	/**
	 * Empty here; in B4A it processes waiting UI messages.
	 */
	public static void DoEvents() {}
	public static boolean IsPaused(BA ba, Object component) throws Exception {
		BA other = (BA) ((Class<?>) component).getField("processBA").get(null);
		return other == null || other.isActivityPaused();
	}
	public static void StartActivity(BA ba, Object activity) {
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(ba.context, (Class<?>) activity);
		ba.context.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
	/**
	 * checkedItem is ignored here; B4A shows that item as preselected.
	 */
	public static void InputListAsync(List items, CharSequence title, int checkedItem, BA ba, boolean cancelable) {
		new android.app.AlertDialog.Builder(ba.context).setTitle(title).setCancelable(cancelable)
				.setItems(items.getObject().toArray(new CharSequence[0]), (d, i) -> ba.raiseEvent(null, "inputlist_result", i))
				.setOnCancelListener(d -> ba.raiseEvent(null, "inputlist_result", DialogResponse.CANCEL)).show();
	}
}
