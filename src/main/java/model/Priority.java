package model;

public enum Priority {
    DEFAULT
}
