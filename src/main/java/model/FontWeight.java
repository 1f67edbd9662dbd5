/*
 * Names four font weights, declared from lightest to boldest.
 */
package model;

public enum FontWeight {
    LIGHT, REGULAR, MEDIUM, BOLD
}
