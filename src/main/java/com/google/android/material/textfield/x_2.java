package com.google.android.material.textfield;

/** A role of SwitchHandler whose calls are not in the tree; it adds no method. */
public interface x_2 {
}
