package com.evmerel.vivomusic.orange_61;

import android.app.Application;
import android.content.res.Resources;
import android.view.animation.AnimationUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric and prints its label, its theme and, for each type/name in the
 * system property "names", the id and what loads from it. Not run by the plain test command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() {
		Application app = RuntimeEnvironment.getApplication();
		Resources res = app.getResources();
		System.out.println("label: " + app.getApplicationInfo().loadLabel(app.getPackageManager()));
		System.out.println("theme: " + res.getResourceEntryName(app.getApplicationInfo().theme));
		// The default list ends with a colour that is expected to print "not found".
		String names = System.getProperty("names", "color/switchview_shadow_color drawable/ic_music anim/vigour_move_button_interpolator id/on color/no_such_colour");
		// trim first so that leading whitespace does not yield an empty first name; names may be
		// split by spaces or commas.
		for (String name : names.trim().split("[\\s,]+")) {
			// A null type lets getIdentifier read "type/name" itself; it returns 0 when nothing
			// matches.
			int id = res.getIdentifier(name, null, app.getPackageName());
			// %08x pads the id to eight hex digits.
			System.out.println(name + ": " + (id == 0 ? "not found" : String.format("0x%08x ", id) + load(app, res.getResourceTypeName(id), id)));
		}
	}

	/**
	 * Anything other than color, drawable, anim or string falls back to printing its full resource
	 * name.
	 */
	private static Object load(Application app, String type, int id) {
		switch (type) {
			case "color":
				// ARGB, alpha first: 0x33000000 prints as #33000000.
				return String.format("#%08X", app.getColor(id));
			case "drawable":
				return app.getDrawable(id).getClass().getName();
			case "anim":
				return AnimationUtils.loadInterpolator(app, id).getClass().getName();
			case "string":
				return app.getString(id);
			default:
				return app.getResources().getResourceName(id);
		}
	}
}
