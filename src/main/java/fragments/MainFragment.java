package fragments;

import app.errors.LogoFragment;

/** The brand page, as MainActivity names it. */
public class MainFragment extends LogoFragment {}
