package com.google.android.material.button;

/** Listens to a toggle group's buttons; its holders implement no callback. */
public interface ButtonStateListener {
}
