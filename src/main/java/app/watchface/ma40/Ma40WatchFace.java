/*
 * Declares the MA40 face definition: one FaceEntry tied to Ma40FaceBuilder, the settings
 * properties it offers, and the face ids and names the host uses to list and resolve faces.
 */
package app.watchface.ma40;

import net.ddroid.aw.watchface.face01.WatchFaceDefinition;
import net.ddroid.render.builder.base.entry.FaceEntry;

public class Ma40WatchFace extends WatchFaceDefinition {
	public static final FaceEntry FACE = new FaceEntry(
			"WatchFace MA40",
			Ma40FaceBuilder.class,
			true, false, false);

	public Ma40WatchFace() {
		addProperty(clockFormatProperty);
		addProperty(dateFormatProperty);
		addProperty(batteryProperty);
		// These values must match the names compared in Ma40FaceBuilder.createFaces, where any
		// other value falls back to the default colour; labels pair with values by index.
		digitsColorProperty.setValues(new String[]{"DIGITS_COLOR_DEFAULT", "DIGITS_COLOR_MANDARIN_ORANGE", "DIGITS_COLOR_RED"})
				.setLabels(new String[]{"Default", "Orange", "Red"});
		addProperty(digitsColorProperty);
	}

	// Both face ids resolve to the same face.
	@Override
	public FaceEntry getFace(String id) {
		if ("1".equals(id)) {
			return FACE;
		}
		if ("2".equals(id)) {
			return FACE;
		}
		// Any other id, null included, returns null.
		return null;
	}

	@Override
	public boolean isFaceListEnabled() {
		return true;
	}

	@Override
	public boolean isHiddenFaceSettingShown() {
		return false;
	}

	@Override
	public String[] getFaceNames() {
		return new String[]{"AUTO"};
	}

	@Override
	public String[] getFaceIds() {
		return new String[]{"0"};
	}

	@Override
	public String getDefaultFaceId() {
		return "0";
	}

	@Override
	public String getFirstFaceId() {
		return "1";
	}

	@Override
	public String getLastFaceId() {
		return "2";
	}
}
