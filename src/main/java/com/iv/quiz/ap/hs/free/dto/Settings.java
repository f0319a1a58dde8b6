package com.iv.quiz.ap.hs.free.dto;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

/**
 * Holds the selected settings as a list that is stored as one string with ";" after each entry.
 */
public class Settings implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<String> selectedSettings = new Vector<String>();

	public Settings(final String serializedSettings) {
		// deserialize settings
		if (serializedSettings != null && serializedSettings.length() > 0) {
			// String.split drops trailing empty entries, so the trailing ";" written by toString
			// does not add an empty entry when parsing it back; "" itself would split into one.
			final String[] arr = serializedSettings.split(";");
			for (int i = 0; i < arr.length; i++) {
				selectedSettings.add(arr[i]);
			}
		}
	}

	public List<String> getSelectedSettings() {
		return selectedSettings;
	}

	public void setSelectedSettings(final List<String> selectedSettings) {
		this.selectedSettings = selectedSettings;
	}

	// serialize settings
	@Override
	public String toString() {
		// Each entry is followed by ";", for example ["a", "b"] becomes "a;b;"; an empty list
		// gives "".
		String serializedSettings = "";
		for (final String setting : selectedSettings) {
			serializedSettings += setting + ";";
		}
		return serializedSettings;
	}
}
