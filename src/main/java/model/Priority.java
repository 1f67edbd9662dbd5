/*
 * Three priority levels, with DEFAULT first in declaration order.
 */
package model;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
