/*
 * Robolectric tests that the app started from its manifest has the expected label and theme, and
 * that the ids in the generated R classes point back to resources with the same names. Each test
 * reads resources through the shared app and res fields.
 */
package com.evmerel.vivomusic.orange_61;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app as Robolectric starts it from its manifest, and its resources looked up through R. */
@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

	/**
	 * JUnit builds a new instance for each test, so each test gets the application Robolectric set
	 * up for that run.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private final Resources res = app.getResources();

	@Test
	public void appStartsWithItsLabelAndTheme() {
		assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
		assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
		Resources.Theme theme = res.newTheme();
		theme.applyStyle(app.getApplicationInfo().theme, true);
		TypedValue actionBar = new TypedValue();
		// resolveAttribute returns false when no style in the theme chain defines the attribute,
		// so this checks that the attribute is set.
		assertTrue(theme.resolveAttribute(android.R.attr.windowActionBar, actionBar, true));
		assertEquals("AppTheme's parent has no action bar", 0, actionBar.data);
	}

	@Test
	public void everyFieldOfRNamesItsResource() throws IllegalAccessException {
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// getResourceName returns "package:type/entry", so the nested class name must
				// match the type and the field name must match the entry, for example
				// "...:color/switchview_shadow_color".
				assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(), res.getResourceName(field.getInt(null)));
			}
		}
	}

	@Test
	public void colourLooksUpToItsValue() {
		// getColor returns a packed ARGB int, compared here with the colour resource's value.
		assertEquals(0x33000000, res.getColor(R.color.switchview_shadow_color, null));
	}

	@Test
	public void drawableLoads() {
		assertTrue(res.getDrawable(R.drawable.ic_music, null) instanceof BitmapDrawable);
	}

	@Test
	public void interpolatorLoads() {
		assertTrue(AnimationUtils.loadInterpolator(app, R.anim.vigour_move_button_interpolator) instanceof AccelerateDecelerateInterpolator);
	}

	@Test
	public void idPastTheLastOfEachTypeIsNotFound() throws IllegalAccessException {
		for (Class<?> type : R.class.getClasses()) {
			int last = 0;
			for (Field field : type.getFields()) {
				last = Math.max(last, field.getInt(null));
			}
			// Adding one to the highest id gives an id past the end of this type's range; for a
			// type with no fields, last stays 0 and next is 1.
			int next = last + 1;
			// The type name is the failure message, so a failure shows which nested R class it
			// came from.
			assertThrows(type.getSimpleName(), Resources.NotFoundException.class, () -> res.getResourceName(next));
		}
	}
}
