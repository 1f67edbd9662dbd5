package fragments;

import app.errors.ModelFragment;

/** The model page, as MainActivity names it. */
public class SettingsFragment extends ModelFragment {}
