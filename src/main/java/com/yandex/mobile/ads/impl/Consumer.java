/*
 * A one-method callback that takes a value of any type and returns nothing.
 */
package com.yandex.mobile.ads.impl;

public interface Consumer {
    void accept(Object value);
}
